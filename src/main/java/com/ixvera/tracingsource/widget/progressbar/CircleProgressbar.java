/*
 * Animates a circular countdown: reStart posts mProgressChangeTask, which reports the current
 * progress, redraws, and moves mProgress one step toward its end every mTimeMillis / 100 ms until
 * the end is reached. The end is 100 for COUNT and 0 for COUNT_BACK, and onDraw turns mProgress
 * into a sweep angle on each frame. The colour and width setters redraw at once, setProgressType
 * also resets progress, and setTimeMillis only changes the delay of steps still to come. stop
 * cancels the next step and leaves progress where it is.
 */
package com.ixvera.tracingsource.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形倒计时：内圆、外圈、进度弧和“跳过”，进度 0..100 在 setTimeMillis 的时间内走完。
 */
public class CircleProgressbar extends View {

    public enum ProgressType {
        /** 0 -> 100 */
        COUNT,
        /** 100 -> 0 */
        COUNT_BACK
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    /**
     * Outline stroke width in pixels; the radius keeps room for the wider of this and the progress
     * stroke.
     */
    private static final int OUT_LINE_WIDTH = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mOutLineColor = Color.BLACK;
    private int mInCircleColor = Color.GRAY;
    private int mProgressColor = Color.BLUE;
    private int mProgressLineWidth = 8;
    private ProgressType mProgressType = ProgressType.COUNT;
    /**
     * Duration of a full run in milliseconds; the default of 3000 gives a step every 30 ms.
     */
    private long mTimeMillis = 3000;
    /**
     * Percent 0..100, changed only by one unit per step of the task or by resetProgress.
     */
    private int mProgress;
    private int mListenerWhat;
    private OnCountdownProgressListener mListener;

    private final Runnable mProgressChangeTask = new Runnable() {
        @Override
        public void run() {
            // The listener gets the value before the step, so a full run reports every value from
            // start to end, 101 calls in all.
            if (mListener != null) {
                mListener.onProgress(mListenerWhat, mProgress);
            }
            invalidate();
            int end = mProgressType == ProgressType.COUNT ? 100 : 0;
            if (mProgress != end) {
                mProgress += mProgressType == ProgressType.COUNT ? 1 : -1;
                // Integer division: 1000 ms gives 10 ms steps, and a time under 100 gives 0,
                // stepping as fast as the message queue runs.
                postDelayed(this, mTimeMillis / 100);
            }
        }
    };

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(int color) {
        mOutLineColor = color;
        invalidate();
    }

    public void setInCircleColor(int color) {
        mInCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int width) {
        mProgressLineWidth = width;
        invalidate();
    }

    public void setProgressType(ProgressType type) {
        mProgressType = type;
        // Progress jumps to the new start; a running task is not restarted and keeps stepping
        // toward the new end.
        resetProgress();
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        mTimeMillis = timeMillis;
    }

    /**
     * what is handed back with every progress, to tell countdowns apart.
     */
    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        mListenerWhat = what;
        mListener = listener;
    }

    /**
     * Starts the countdown again from its beginning.
     */
    public void reStart() {
        // stop first so that restarting never leaves two chains of the task scheduled.
        stop();
        resetProgress();
        // post rather than postDelayed, so the start value is reported and drawn at once.
        post(mProgressChangeTask);
    }

    public void stop() {
        removeCallbacks(mProgressChangeTask);
    }

    private void resetProgress() {
        mProgress = mProgressType == ProgressType.COUNT ? 0 : 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // e.g. a 100x80 view with progress width 8 gives cx 50, cy 40, radius 32 and an arc radius
        // of 36, whose stroke reaches exactly to the top and bottom edges.
        float radius = Math.min(cx, cy) - Math.max(OUT_LINE_WIDTH, mProgressLineWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mInCircleColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(OUT_LINE_WIDTH);
        mPaint.setColor(mOutLineColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStrokeWidth(mProgressLineWidth);
        mPaint.setColor(mProgressColor);
        float arc = radius + mProgressLineWidth / 2f;
        mArcRect.set(cx - arc, cy - arc, cx + arc, cy + arc);
        // Starts at -90 degrees, the top, and sweeps clockwise; 100f forces float division, so
        // progress 25 gives 90 degrees and small values are not truncated to 0.
        canvas.drawArc(mArcRect, -90, 360 * mProgress / 100f, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mOutLineColor);
        // Text size follows the radius, so the label scales with the view.
        mPaint.setTextSize(radius * 0.6f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent, where ascent is negative, centres the text
        // vertically on cy.
        canvas.drawText("跳过", cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
