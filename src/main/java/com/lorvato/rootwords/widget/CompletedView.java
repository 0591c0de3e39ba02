/*
 * A progress ring. setProgress stores the value and invalidates the view. onDraw then paints a
 * full pale track, a darker arc proportional to progress, and the percentage as text in the
 * centre.
 */
package com.lorvato.rootwords.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc showing a progress of 0 to 100 (the home screen's three rates).
 */
public class CompletedView extends View {
    public int progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CompletedView(Context context) {
        super(context);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes follow the shorter side: the stroke is a tenth of it, and the radius is half of it
        // minus the stroke. For a 200 px view that gives a stroke of 20 and a radius of 80, so the
        // thick line stays inside the bounds.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xffe6e6fa);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xff6a5acd);
        // Starting at -90 degrees puts zero at the top and sweeps clockwise, so a progress of 25
        // covers 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.5f);
        paint.setColor(0xff333333);
        // Subtracting half of descent plus ascent centres the text vertically on the middle,
        // instead of leaving it sitting on the middle line.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
