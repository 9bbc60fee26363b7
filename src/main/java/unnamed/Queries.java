/*
 * Declares count and query, each taking itemId plus two strings or three strings, and lookup by
 * itemId.
 */
package unnamed;

interface Queries {
    Object count(long itemId, String first, String second);

    Object count(String first, String second, String third);

    Object query(long itemId, String first, String second);

    Object query(String first, String second, String third);

    Object lookup(long itemId);
}
