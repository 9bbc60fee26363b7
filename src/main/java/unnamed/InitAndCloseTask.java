/*
 * Runnable that runs the store's initializeNow and then closes the given item, with initialization
 * always first.
 */
package unnamed;

final class InitAndCloseTask implements Runnable {
    private final StoreFacade owner;
    private final Item item;

    InitAndCloseTask(StoreFacade owner, Item item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.close(item);
    }
}
