// Stand-in for MPAndroidChart's LineData (decompiled name d.j.a.a.d.j).
package d.j.a.a.d;

/** Data of a line chart. */
public class j extends g_2 {
}
