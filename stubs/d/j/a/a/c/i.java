// Stand-in for MPAndroidChart's YAxis (decompiled name d.j.a.a.c.i).
package d.j.a.a.c;

/** A y axis. */
public class i extends a {
}
