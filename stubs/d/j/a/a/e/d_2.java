// Stand-in for MPAndroidChart's value formatter base (decompiled name d.j.a.a.e.d_2):
// turns an axis value into its label.
package d.j.a.a.e;

/** Turns an axis value into its label. */
public abstract class d_2 {
    /** The label of {@code v}. */
    public abstract String a(float v);
}
