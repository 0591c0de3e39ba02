// Stand-in for MPAndroidChart's Legend (decompiled name d.j.a.a.c.e_2), with the fields and enums
// HomeFragment sets.
package d.j.a.a.c;

/** The chart's legend. */
public class e_2 extends b {
    /** Vertical place. */
    public e_3 j;
    /** Horizontal place. */
    public c_2 i_3;
    /** Drawn inside the chart. */
    public boolean l;
    /** Form of the colour marks. */
    public b_2 n;
    /** Largest share of the chart it may take, in percent. */
    public float s;

    /** Vertical place. */
    public enum e_3 { TOP }

    /** Horizontal place. */
    public enum c_2 { CENTER }

    /** Form of the colour marks. */
    public enum b_2 { CIRCLE }
}
