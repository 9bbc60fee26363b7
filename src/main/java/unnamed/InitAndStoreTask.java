/*
 * Runnable that runs the store's initializeNow and then stores the item under the given entry
 * through storeEntry, with the entry as the first argument.
 */
package unnamed;

final class InitAndStoreTask implements Runnable {
    private final StoreFacade owner;
    private final Entry entry;
    private final Item item;

    InitAndStoreTask(StoreFacade owner, Entry entry, Item item) {
        this.owner = owner;
        this.entry = entry;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.storeEntry(entry, item);
    }
}
