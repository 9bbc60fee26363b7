/*
 * Package-private class holding a single DataStore reference in field store.
 */
package unnamed;

class StoreFacade {
    DataStore store;
}
