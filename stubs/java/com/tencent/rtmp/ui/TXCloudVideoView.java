package com.tencent.rtmp.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent video SDK's TXCloudVideoView (the SDK, a renderer, is not served here):
 * an empty frame where the video would be drawn; the lifecycle and log calls do nothing.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableLog(boolean disable) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void setLogText(Bundle status, Bundle event, int eventId) {
    }
}
