/*
 * Runnable that first runs the store's initializeNow and then attaches the given item under the
 * given key, in that order.
 */
package unnamed;

final class InitAndAttachTask implements Runnable {
    private final StoreFacade owner;
    private final ItemKey key;
    private final Item item;

    InitAndAttachTask(StoreFacade owner, ItemKey key, Item item) {
        this.owner = owner;
        this.key = key;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.attach(key, item);
    }
}
