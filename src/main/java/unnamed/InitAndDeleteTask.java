/*
 * Runnable that runs the store's initializeNow and then deletes the given item, with
 * initialization always first.
 */
package unnamed;

final class InitAndDeleteTask implements Runnable {
    private final StoreFacade owner;
    private final Item item;

    InitAndDeleteTask(StoreFacade owner, Item item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.delete(item);
    }
}
