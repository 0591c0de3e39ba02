// Stand-in for MPAndroidChart's LineDataSet (decompiled name d.j.a.a.d.k): one line's points and looks.
package d.j.a.a.d;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** One line: its points, label and looks. */
public class k {
    public List<Entry> entries;
    public String label;
    public float lineWidth = 1f;
    public int color = 0xff8ceaff;
    public int circleColor = 0xff8ceaff;
    /** Circle radius in pixels. */
    public float I = 8f;
    /** Values drawn as text. */
    public boolean m = true;

    public k(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Line width in dp. */
    public void b(float width) {
        lineWidth = width;
    }

    /** Line colour. */
    public void f(int color) {
        this.color = color;
    }

    /** Circle colour. */
    public void g(int color) {
        circleColor = color;
    }
}
