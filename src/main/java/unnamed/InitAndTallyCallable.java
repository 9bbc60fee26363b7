/*
 * Callable that runs the store's initializeNow, then returns the queries' count for three plain
 * strings in constructor order; unlike InitAndCountCallable it passes no item id.
 */
package unnamed;

import java.util.concurrent.Callable;

final class InitAndTallyCallable implements Callable {
    private final StoreFacade owner;
    private final String first;
    private final String second;
    private final String third;

    InitAndTallyCallable(StoreFacade owner, String first, String second, String third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        owner.store.initializeNow();
        return owner.store.getQueries().count(first, second, third);
    }
}
