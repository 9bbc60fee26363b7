/*
 * Runnable that runs the store's initializeNow and then saves the given item together with its
 * source, passing the source before the item.
 */
package unnamed;

final class InitAndSaveTask implements Runnable {
    private final StoreFacade owner;
    private final Source source;
    private final Item item;

    InitAndSaveTask(StoreFacade owner, Source source, Item item) {
        this.owner = owner;
        this.source = source;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.save(source, item);
    }
}
