/*
 * An abstract component whose subclasses implement item lookup by id, attaching and binding items
 * by key, the item lifecycle calls, saving from a source, and storing, removing or reading entry
 * bytes by name.
 */
package unnamed;

/**
 * The store that the InitAnd… tasks initialize and then call.
 */
abstract class DataStore extends InitializableComponent {

    /**
     * Passes the owning host up to InitializableComponent.
     */
    DataStore(ComponentHost owner) {
        super(owner);
    }

    abstract Processor getProcessor();

    abstract Queries getQueries();

    abstract Item findItem(long itemId);

    abstract void attach(ItemKey key, Item item);

    abstract void bind(ItemKey key, Item item);

    abstract void close(Item item);

    abstract void delete(Item item);

    abstract void process(Item item);

    abstract void save(Source source, Item item);

    abstract void write(Source source, Item item);

    abstract void storeEntry(Entry entry, Item item);

    abstract void removeEntry(Entry entry, String name);

    abstract byte[] readBytes(Entry entry, String name);
}
