/*
 * Maps the word-book ids to levels. byId looks up an id by scanning every constant, and fromBid
 * applies that lookup to a book's bid.
 */
package app.words.core.level;

/**
 * The word books by level. {@code id} is the book's bid and the level a word's wordLevel holds:
 * 1 to 4 as numbers (a book holds every word up to its number), the others by name (their books
 * hold the words up to 5 plus the words of that name). bid 5 has no book.
 */
public enum BookLevel {
    GAOKAO(1),
    CET4(2),
    CET6(3),
    KAOYAN(4),
    TEM4(6),
    TEM8(7),
    SAT(8),
    GRE(9),
    IELTS(10),
    TOEFL(11),
    ALL(12);

    public final int id;

    BookLevel(int id) {
        this.id = id;
    }

    /** The level with this id, or null. */
    public static BookLevel byId(int id) {
        // This is a linear scan over the eleven constants, so an id that is not listed returns
        // null.
        for (BookLevel level : values()) {
            if (level.id == id) {
                return level;
            }
        }
        return null;
    }

    /** The level of a book's bid. */
    public static BookLevel fromBid(int bid) {
        // Example: bid 6 gives TEM4, while bid 5 or any other unlisted bid gives null.
        return byId(bid);
    }
}
