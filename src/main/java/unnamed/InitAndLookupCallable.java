/*
 * Callable that runs the store's initializeNow and then returns the queries' lookup for the item's
 * id as a raw Object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class InitAndLookupCallable implements Callable {
    private final StoreFacade owner;
    private final Item item;

    InitAndLookupCallable(StoreFacade owner, Item item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object call() {
        owner.store.initializeNow();
        return owner.store.getQueries().lookup(item.id);
    }
}
