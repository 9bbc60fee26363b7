/*
 * Runnable that runs the store's initializeNow and then removes the store entry identified by the
 * entry and name pair given at construction.
 */
package unnamed;

final class InitAndRemoveByKeyTask implements Runnable {
    private final StoreFacade owner;
    private final Entry entry;
    private final String name;

    InitAndRemoveByKeyTask(StoreFacade owner, Entry entry, String name) {
        this.owner = owner;
        this.entry = entry;
        this.name = name;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.removeEntry(entry, name);
    }
}
