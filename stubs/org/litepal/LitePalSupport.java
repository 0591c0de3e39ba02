/*
 * Stand-in for LitePal's entity base class (LitePalSupport): save, update by id, delete. The row id
 * is the entity's own "id" field. Kept in org.litepal beside LitePal, which does the work.
 */
package org.litepal;

/** Base of every table class. */
public class LitePalSupport {
    /** Inserts this object (a set id is kept) and sets its id. */
    public boolean save() {
        return LitePal.save(this);
    }

    /** Writes every persistent field of this object to row {@code id}. */
    public int update(long id) {
        // Writes default values too, unlike LitePal, which skips them.
        return LitePal.update(this, id);
    }

    /** Deletes this object's row. */
    public int delete() {
        return LitePal.delete(this);
    }
}
