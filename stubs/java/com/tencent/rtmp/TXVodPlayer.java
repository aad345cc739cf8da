package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent video SDK's TXVodPlayer (the SDK, a renderer, is not served here): it
 * decodes and draws nothing, keeps its play/pause state, and reports a started play to its
 * listener as event 2004 (begin) then 2005 (progress), through the main looper.
 */
public class TXVodPlayer {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private boolean mPlaying;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    /**
     * 0 when started, -1 for an empty url.
     */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        mPlaying = true;
        report(2004);
        report(2005);
        return 0;
    }

    private void report(int event) {
        MAIN.post(() -> {
            if (mListener != null) {
                mListener.onPlayEvent(this, event, new Bundle());
            }
        });
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        mPlaying = true;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        return 0;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
