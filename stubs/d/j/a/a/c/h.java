// Stand-in for MPAndroidChart's XAxis (decompiled name d.j.a.a.c.h), with the field and enum HomeFragment sets.
package d.j.a.a.c;

/** The x axis. */
public class h extends a {
    /** Where the labels go. */
    public a_2 P = a_2.BOTTOM;

    /** Where the labels go. */
    public enum a_2 { BOTTOM }
}
