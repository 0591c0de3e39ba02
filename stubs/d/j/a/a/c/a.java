// Stand-in for MPAndroidChart's AxisBase (decompiled name d.j.a.a.c.a): the axis fields HomeFragment sets.
package d.j.a.a.c;

import d.j.a.a.e.d_2;

/** An axis: its range, labels and lines. */
public class a extends b {
    /** Label formatter. */
    public d_2 g;
    /** Label count. */
    public int p = 6;
    /** Step between labels. */
    public float q = 1f;
    /** Step is kept. */
    public boolean r;
    /** Axis line drawn. */
    public boolean s = true;
    /** Grid lines drawn. */
    public boolean t = true;
    /** Minimum set by hand. */
    public boolean E;
    /** Maximum set by hand. */
    public boolean F;
    /** Maximum. */
    public float G;
    /** Minimum. */
    public float H;
    /** Range (maximum - minimum). */
    public float I;
}
