/*
 * Runnable that first runs the store's initializeNow and then binds the given item to the given
 * key, in that order.
 */
package unnamed;

final class InitAndBindTask implements Runnable {
    private final StoreFacade owner;
    private final ItemKey key;
    private final Item item;

    InitAndBindTask(StoreFacade owner, ItemKey key, Item item) {
        this.owner = owner;
        this.key = key;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.store.initializeNow();
        owner.store.bind(key, item);
    }
}
