/*
 * A bar chart view. The setters copy the lists or store the colours and then invalidate. onDraw
 * reads those fields and paints, for each group index, a gradient left bar and a plain right bar
 * side by side, then a base line across the bottom.
 */
package com.lorvato.rootwords.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart of pairs: for each group a left bar (first list, shaded from the left colour to the
 * bottom colour) and a right bar (second list, in the line colour), over a base line. Values are
 * percent of the chart's height.
 */
public class MyChartView extends View {
    public List<Float> leftData = new ArrayList<>();
    public List<Float> rightData = new ArrayList<>();
    public int leftColor = 0xff6a5acd;
    public int leftColorBottom = 0xff6a5acd;
    public int lineColor = 0xff6a5acd;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyChartView(Context context) {
        super(context);
    }

    public MyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Float> leftData, List<Float> rightData) {
        this.leftData = new ArrayList<>(leftData);
        this.rightData = new ArrayList<>(rightData);
        invalidate();
    }

    public void setLeftColor(int color) {
        leftColor = color;
        invalidate();
    }

    public void setLeftColorBottom(int color) {
        leftColorBottom = color;
        invalidate();
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The number of groups is the length of the longer list, so the shorter list simply has no
        // bar in the extra groups. When both lists are empty, nothing is drawn.
        int groups = Math.max(leftData.size(), rightData.size());
        if (groups == 0) {
            return;
        }
        float bottom = getHeight() - 1;
        // Each group gets an equal slice of the width, and each bar is a quarter of that slice,
        // with the left bar starting a quarter of the way in. For example, a width of 400 with 2
        // groups puts the first pair at 50 to 100 and 100 to 150.
        float groupWidth = getWidth() / (float) groups;
        float barWidth = groupWidth / 4;
        paint.setStyle(Paint.Style.FILL);
        for (int n = 0; n < groups; n++) {
            float x = n * groupWidth + groupWidth / 4;
            if (n < leftData.size()) {
                // Values are capped at 100 and scaled against the bottom coordinate. With bottom
                // at 199, a value of 50 gives a top of 99.5.
                float top = bottom - bottom * Math.min(leftData.get(n), 100f) / 100f;
                // The gradient spans only this bar's height. The shader is then cleared so the
                // right bar and the base line use the plain colour.
                paint.setShader(new LinearGradient(0, top, 0, bottom, leftColor, leftColorBottom, Shader.TileMode.CLAMP));
                canvas.drawRect(x, top, x + barWidth, bottom, paint);
                paint.setShader(null);
            }
            if (n < rightData.size()) {
                float top = bottom - bottom * Math.min(rightData.get(n), 100f) / 100f;
                paint.setColor(lineColor);
                canvas.drawRect(x + barWidth, top, x + 2 * barWidth, bottom, paint);
            }
        }
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }
}
