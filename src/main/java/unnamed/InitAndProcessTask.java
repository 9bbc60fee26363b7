/*
 * Runnable that runs the store's initializeNow and then processes the given item, with
 * initialization always first.
 */
package unnamed;

final class InitAndProcessTask implements Runnable {
    private final StoreFacade owner;
    private final Item item;

    InitAndProcessTask(StoreFacade owner, Item item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.process(item);
    }
}
