// Stub: stands in for the SecureKeys key store (not served); see README.md.
package com.u.securekeys;

/**
 * Stand-in for the SecureKeys key store: it holds no keys here, so every key answers "".
 */
public final class SecureEnvironment {

    private SecureEnvironment() {
    }

    public static String getString(String key) {
        return "";
    }
}
