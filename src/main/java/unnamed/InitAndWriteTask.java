/*
 * Runnable that runs the store's initializeNow and then writes the given item with its source,
 * passing the source before the item.
 */
package unnamed;

final class InitAndWriteTask implements Runnable {
    private final StoreFacade owner;
    private final Source source;
    private final Item item;

    InitAndWriteTask(StoreFacade owner, Source source, Item item) {
        this.owner = owner;
        this.source = source;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.write(source, item);
    }
}
