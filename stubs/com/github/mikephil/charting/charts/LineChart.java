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

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

/** A line chart: draws its data sets over the left axis' range and the x axis' range. */
public class LineChart extends View {
    public ChartData data;
    /**
     * Starts empty, so nothing readable shows until setNoDataText is called; MPAndroidChart's
     * default text is "No chart data available."
     */
    public String noDataText = "";
    /**
     * Kept but never drawn here, where MPAndroidChart draws the description text in a corner of
     * the chart.
     */
    public String description;
    public boolean touchEnabled = true;
    /**
     * The drag, scale and pinch-zoom flags are only stored; onTouchEvent neither pans nor zooms,
     * unlike MPAndroidChart, which does both on gestures.
     */
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean pinchZoom;
    /**
     * Ignored by onDraw, where MPAndroidChart fills a grey grid background when this is on.
     */
    public boolean drawGridBackground;
    /**
     * The legend and the right axis are never drawn here, though MPAndroidChart draws both by
     * default.
     */
    public final Legend legend = new Legend();
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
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

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    /** Redraws after the data changed. */
    public void notifyDataSetChanged() {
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
        paint.setTextSize(xAxis.textSize);
        if (data == null || data.dataSets.isEmpty()) {
            paint.setColor(0xff666666);
            canvas.drawText(noDataText, getWidth() / 2f - paint.measureText(noDataText) / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = xAxis.customAxisMin ? xAxis.axisMinimum : data.xMin;
        float xMax = xAxis.customAxisMax ? xAxis.axisMaximum : data.xMax;
        float yMin = axisLeft.customAxisMin ? axisLeft.axisMinimum : data.yMin;
        float yMax = axisLeft.customAxisMax ? axisLeft.axisMaximum : data.yMax;
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;

        float left = axisLeft.enabled ? axisLeft.textSize * 3 : axisLeft.textSize;
        float right = getWidth() - xAxis.textSize * 2;
        float top = xAxis.textSize;
        float bottom = getHeight() - (xAxis.enabled ? xAxis.textSize * 2 : xAxis.textSize);

        // left axis: labels and grid lines
        if (axisLeft.enabled) {
            paint.setTextSize(axisLeft.textSize);
            int count = Math.max(axisLeft.labelCount, 1);
            for (int n = 0; n <= count; n++) {
                float v = yMin + (yMax - yMin) * n / count;
                float y = bottom - (bottom - top) * n / count;
                paint.setColor(axisLeft.textColor);
                String label = axisLeft.valueFormatter != null ? axisLeft.valueFormatter.getFormattedValue(v) : String.valueOf(v);
                canvas.drawText(label, 0, y + axisLeft.textSize / 3, paint);
                if (axisLeft.drawGridLines) {
                    paint.setColor(0xffcccccc);
                    canvas.drawLine(left, y, right, y, paint);
                }
            }
        }
        // x axis: labels at each step
        if (xAxis.enabled) {
            paint.setTextSize(xAxis.textSize);
            float step = xAxis.granularity > 0 ? xAxis.granularity : 1f;
            for (float v = xMin; v <= xMax; v += step) {
                float x = left + (right - left) * (v - xMin) / (xMax - xMin);
                paint.setColor(xAxis.textColor);
                String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getFormattedValue(v) : String.valueOf(v);
                canvas.drawText(label, x - paint.measureText(label) / 2, getHeight() - xAxis.textSize / 2, paint);
                if (xAxis.drawGridLines) {
                    paint.setColor(0xffcccccc);
                    canvas.drawLine(x, top, x, bottom, paint);
                }
            }
        }
        // the lines
        for (LineDataSet set : data.dataSets) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.entries) {
                float x = left + (right - left) * (e.x - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.y - yMin) / (yMax - yMin);
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.lineWidth));
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.entries) {
                float x = left + (right - left) * (e.x - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.y - yMin) / (yMax - yMin);
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.circleRadius, paint);
                if (set.drawValues) {
                    canvas.drawText(String.valueOf(e.y), x, y - set.circleRadius * 2, paint);
                }
            }
        }
    }
}
