package unnamed;

/**
 * One round over a CipherState's words.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
