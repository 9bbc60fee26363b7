/*
 * Callable that runs the store's initializeNow, then returns the queries' count for the item's id
 * plus the two strings in constructor order, as a raw Object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class InitAndCountCallable implements Callable {
    private final StoreFacade owner;
    private final Item item;
    private final String first;
    private final String second;

    InitAndCountCallable(StoreFacade owner, Item item, String first, String second) {
        this.owner = owner;
        this.item = item;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        owner.store.initializeNow();
        return owner.store.getQueries().count(item.id, first, second);
    }
}
