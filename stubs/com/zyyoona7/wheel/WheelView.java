// Stand-in for the wheel picker com.zyyoona7.wheel.WheelView: a small working wheel that holds a
// data list and a selected position; dragging moves the selection. Members as NewReviewFragment and
// PlanMakeDialog call them.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A wheel of items: the selected one in the middle, two more above and below. */
public class WheelView<T> extends View {
    /** Items shown above and below the selected one. */
    public static final int HALF = 2;

    public List<T> data = new ArrayList<>();
    public int selectedPosition;
    public OnWheelChangedListener listener;
    public boolean soundEffect;
    public SoundPool soundPool;
    public int soundId;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float downY;
    public int downPosition;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> data) {
        this.data = new ArrayList<>(data);
        if (selectedPosition >= this.data.size()) {
            selectedPosition = 0;
        }
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** Moves the selection without telling the listener (it hears the user's scrolling). */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setSoundEffect(boolean enabled) {
        soundEffect = enabled;
    }

    /** The click played at each item passed. */
    public void setSoundEffectResource(int rawId) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        }
        soundId = soundPool.load(getContext(), rawId, 1);
    }

    /** Without a fixed height, 40 dp per item shown. */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) ((2 * HALF + 1) * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    public float itemHeight() {
        return getHeight() > 0 ? getHeight() / (2f * HALF + 1) : 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = selectedPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onWheelScrollStateChanged(1);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(downPosition - Math.round((event.getY() - downY) / itemHeight()));
                if (listener != null) listener.onWheelScroll((int) (event.getY() - downY));
                return true;
            // On release or cancel, the selection stays where the drag left it and state 0 is
            // reported at once. This stub has no fling or settling. The library's WheelView
            // instead keeps the wheel turning with the finger's velocity and reports state 2 while
            // it comes to rest on an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < itemHeight() / 2) {
                    // a tap on an item above or below selects it
                    moveTo(selectedPosition + (int) Math.floor(event.getY() / itemHeight()) - HALF);
                }
                if (listener != null) {
                    listener.onWheelSelected(selectedPosition);
                    listener.onWheelScrollStateChanged(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Selects {@code position} (kept in range) and tells the listener. */
    public void moveTo(int position) {
        position = Math.max(0, Math.min(data.size() - 1, position));
        if (position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        invalidate();
        if (soundEffect && soundPool != null && soundId != 0) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
        if (listener != null) {
            listener.onWheelItemChanged(old, position);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int n = -HALF; n <= HALF; n++) {
            int p = selectedPosition + n;
            if (p < 0 || p >= data.size()) {
                continue;
            }
            paint.setTextSize(n == 0 ? h * 0.55f : h * 0.45f);
            paint.setColor(n == 0 ? 0xff333333 : 0xffaaaaaa);
            float y = (n + HALF) * h + h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(p)), getWidth() / 2f, y, paint);
        }
        paint.setColor(0xffdddddd);
        canvas.drawLine(0, HALF * h, getWidth(), HALF * h, paint);
        canvas.drawLine(0, (HALF + 1) * h, getWidth(), (HALF + 1) * h, paint);
    }

    /** Hears the wheel. */
    public interface OnWheelChangedListener {
        /** The selection moved from {@code oldPosition} to {@code newPosition}. */
        void onWheelItemChanged(int oldPosition, int newPosition);

        /** The wheel was dragged by {@code scrollOffsetY} pixels. */
        void onWheelScroll(int scrollOffsetY);

        /** The wheel came to rest on {@code position}. */
        void onWheelSelected(int position);

        /** The scroll state changed: 1 dragging, 0 at rest. */
        void onWheelScrollStateChanged(int state);
    }
}
