package unnamed;

/**
 * Declares a package-private interface without any members at all.
 */
interface PrefsStore {
}
