/*
 * One-method interface that receives a DeliveredResult under a string key.
 */
package unnamed;

interface ResultHandler {
    void deliverResult(String key, DeliveredResult result);
}
