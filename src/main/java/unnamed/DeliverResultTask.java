/*
 * Runnable that hands a string value to the store processor's result handler under its key,
 * wrapping it with its origin and time in a DeliveredResult.
 */
package unnamed;

final class DeliverResultTask implements Runnable {

    private final StoreFacade owner;
    private final String value;
    private final String key;
    private final String origin;
    private final long time;

    DeliverResultTask(final StoreFacade owner, final String value, final String key, final String origin, final long time) {
        this.owner = owner;
        this.value = value;
        this.key = key;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public final void run() {
        // A missing value is delivered as a null result
        if (this.value == null) {
            this.owner.store.getProcessor().getResultHandler().deliverResult(this.key, null);
            return;
        }
        // Origin and time are used only on this path; for a null value they are dropped.
        final DeliveredResult result = new DeliveredResult(this.origin, this.value, this.time);
        this.owner.store.getProcessor().getResultHandler().deliverResult(this.key, result);
    }
}
