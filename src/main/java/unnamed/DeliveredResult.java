/*
 * An immutable triple of origin, value and time, fixed at construction.
 */
package unnamed;

final class DeliveredResult {
    final String origin;
    final String value;
    final long time;

    DeliveredResult(String origin, String value, long time) {
        this.origin = origin;
        this.value = value;
        this.time = time;
    }
}
