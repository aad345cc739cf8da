/*
 * A TextView countdown: setTime stores the remaining milliseconds and shows them, and start posts
 * mTick one second later. Each tick takes 1000 ms off, redraws and reschedules itself until zero,
 * then reports completion. stop cancels the pending tick and reports the time left only if a
 * countdown was running. Call setTime before start; a negative time makes start report
 * onCountDownTimeError instead.
 */
package com.ixvera.tracingsource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时：以 HH:mm:ss 显示剩余时间，每秒走一次
 */
public class EasyCountDownTextureView extends TextView {

    private long mTimeLeft;
    private boolean mRunning;
    private EasyCountDownListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Clamped at 0 so a time that is not a multiple of 1000 still ends at 00:00:00, e.g.
            // 1500 -> 500 -> 0 over two ticks.
            mTimeLeft = Math.max(0, mTimeLeft - 1000);
            show();
            if (mTimeLeft > 0) {
                postDelayed(this, 1000);
            } else {
                mRunning = false;
                if (mListener != null) {
                    mListener.onCountDownCompleted();
                }
            }
        }
    };

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEasyCountDownListener(EasyCountDownListener listener) {
        mListener = listener;
    }

    /**
     * 剩余时间，毫秒
     */
    public void setTime(long timeMillis) {
        mTimeLeft = timeMillis;
        show();
    }

    public void start() {
        // Cancels any pending tick first so a second start does not run two chains; a time of 0
        // still starts and completes one second later.
        removeCallbacks(mTick);
        if (mTimeLeft < 0) {
            mRunning = false;
            if (mListener != null) {
                mListener.onCountDownTimeError();
            }
            return;
        }
        mRunning = true;
        if (mListener != null) {
            mListener.onCountDownStart();
        }
        postDelayed(mTick, 1000);
    }

    public void stop() {
        removeCallbacks(mTick);
        if (mRunning) {
            mRunning = false;
            if (mListener != null) {
                mListener.onCountDownStop(mTimeLeft);
            }
        }
    }

    private void show() {
        long seconds = Math.max(0, mTimeLeft) / 1000;
        // e.g. 3725000 ms -> 3725 s -> 01:02:05; hours are not wrapped at 24.
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public interface EasyCountDownListener {
        void onCountDownStart();

        void onCountDownStop(long timeUntilFinish);

        void onCountDownCompleted();

        void onCountDownTimeError();
    }
}
