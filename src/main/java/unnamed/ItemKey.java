/*
 * Package-private holder of one long itemId and nothing else.
 */
package unnamed;

class ItemKey {
    long itemId;
}
