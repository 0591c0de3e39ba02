// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): a plain
// view that keeps its data, legend and axes and draws the lines. Members as HomeFragment calls them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import d.j.a.a.c.e_2;
import d.j.a.a.c.h;
import d.j.a.a.c.i;
import d.j.a.a.d.g_2;
import d.j.a.a.d.k;

/** A line chart: draws its data sets over the left axis' range and the x axis' range. */
public class LineChart extends View {
    public g_2 data;
    public String noDataText = "";
    public String description;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean pinchZoom;
    public boolean drawGridBackground;
    public final e_2 legend = new e_2();
    public final h xAxis = new h();
    public final i axisLeft = new i();
    public final i axisRight = new i();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public e_2 getLegend() {
        return legend;
    }

    public h getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public void setData(g_2 data) {
        this.data = data;
        invalidate();
    }

    /** Redraws after the data changed. */
    public void f() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(xAxis.e);
        if (data == null || data.i_3.isEmpty()) {
            paint.setColor(0xff666666);
            canvas.drawText(noDataText, getWidth() / 2f - paint.measureText(noDataText) / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = xAxis.E ? xAxis.H : data.xMin;
        float xMax = xAxis.F ? xAxis.G : data.xMax;
        float yMin = axisLeft.E ? axisLeft.H : data.yMin;
        float yMax = axisLeft.F ? axisLeft.G : data.yMax;
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;

        float left = axisLeft.a ? axisLeft.e * 3 : axisLeft.e;
        float right = getWidth() - xAxis.e * 2;
        float top = xAxis.e;
        float bottom = getHeight() - (xAxis.a ? xAxis.e * 2 : xAxis.e);

        // left axis: labels and grid lines
        if (axisLeft.a) {
            paint.setTextSize(axisLeft.e);
            int count = Math.max(axisLeft.p, 1);
            for (int n = 0; n <= count; n++) {
                float v = yMin + (yMax - yMin) * n / count;
                float y = bottom - (bottom - top) * n / count;
                paint.setColor(axisLeft.f);
                String label = axisLeft.g != null ? axisLeft.g.a(v) : String.valueOf(v);
                canvas.drawText(label, 0, y + axisLeft.e / 3, paint);
                if (axisLeft.t) {
                    paint.setColor(0xffcccccc);
                    canvas.drawLine(left, y, right, y, paint);
                }
            }
        }
        // x axis: labels at each step, line at the bottom
        if (xAxis.a) {
            paint.setTextSize(xAxis.e);
            float step = xAxis.q > 0 ? xAxis.q : 1f;
            for (float v = xMin; v <= xMax; v += step) {
                float x = left + (right - left) * (v - xMin) / (xMax - xMin);
                paint.setColor(xAxis.f);
                String label = xAxis.g != null ? xAxis.g.a(v) : String.valueOf(v);
                canvas.drawText(label, x - paint.measureText(label) / 2, getHeight() - xAxis.e / 2, paint);
                if (xAxis.t) {
                    paint.setColor(0xffcccccc);
                    canvas.drawLine(x, top, x, bottom, paint);
                }
            }
            if (xAxis.s) {
                paint.setColor(xAxis.f);
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }
        // the lines
        for (k set : data.i_3) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.entries) {
                float x = left + (right - left) * (e.x - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.y - yMin) / (yMax - yMin);
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(d.j.a.a.k.i.a(set.lineWidth));
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.entries) {
                float x = left + (right - left) * (e.x - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.y - yMin) / (yMax - yMin);
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.I, paint);
                if (set.m) {
                    canvas.drawText(String.valueOf(e.y), x, y - set.I * 2, paint);
                }
            }
        }
    }
}
