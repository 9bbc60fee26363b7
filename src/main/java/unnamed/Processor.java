/*
 * Package-private interface with one accessor returning its ResultHandler.
 */
package unnamed;

interface Processor {
    ResultHandler getResultHandler();
}
