/*
 * Callable that runs the store's initializeNow, then returns the queries' query for the item's id
 * followed by the two strings; the result reaches the caller as a raw Object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class InitAndQueryCallable implements Callable {
    private final StoreFacade owner;
    private final Item item;
    private final String first;
    private final String second;

    InitAndQueryCallable(StoreFacade owner, Item item, String first, String second) {
        this.owner = owner;
        this.item = item;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        owner.store.initializeNow();
        return owner.store.getQueries().query(item.id, first, second);
    }
}
