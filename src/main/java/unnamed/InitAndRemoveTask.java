/*
 * Runnable that runs the store's initializeNow, looks up the item for the key's itemId and binds
 * the key to it; when findItem returns null the task ends there.
 */
package unnamed;

final class InitAndRemoveTask implements Runnable {
    private final StoreFacade owner;
    private final ItemKey key;

    InitAndRemoveTask(StoreFacade owner, ItemKey key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        DataStore store = owner.store;
        ItemKey key = this.key;
        // Only binds when an item exists for the key
        Item item = store.findItem(key.itemId);
        if (item != null) {
            store.bind(key, item);
        }
    }
}
