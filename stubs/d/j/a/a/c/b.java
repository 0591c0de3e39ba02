// Stand-in for MPAndroidChart's ComponentBase (decompiled name d.j.a.a.c.b): the fields the legend
// and the axes share, in the decompiled names HomeFragment sets.
package d.j.a.a.c;

/** What legend and axes share. */
public class b {
    /** Drawn at all. */
    public boolean a = true;
    /** Offset in pixels. */
    public float c;
    /** Text size in pixels. */
    public float e = d.j.a.a.k.i.a(10f);
    /** Text colour. */
    public int f = 0xff000000;
}
