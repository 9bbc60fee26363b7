/*
 * Callable typed to byte[] that runs the store's initializeNow and then returns the store's
 * readBytes result for the entry and name as it comes back.
 */
package unnamed;

import java.util.concurrent.Callable;

final class InitAndReadBytesCallable implements Callable<byte[]> {
    private final StoreFacade owner;
    private final Entry entry;
    private final String name;

    InitAndReadBytesCallable(StoreFacade owner, Entry entry, String name) {
        this.owner = owner;
        this.entry = entry;
        this.name = name;
    }

    @Override
    public final byte[] call() {
        owner.store.initializeNow();
        return owner.store.readBytes(entry, name);
    }
}
