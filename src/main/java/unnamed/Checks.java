/*
 * Throws NullPointerException on null and otherwise returns the argument unchanged.
 */
package unnamed;

final class Checks {

    private Checks() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
