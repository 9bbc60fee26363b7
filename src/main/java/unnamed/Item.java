/*
 * Package-private holder of a single long id, with no behaviour.
 */
package unnamed;

class Item {
    long id;
}
