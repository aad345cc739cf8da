package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent video SDK's ITXVodPlayListener (the SDK, a renderer, is not served
 * here): the player's events (2004 play begins, 2005 progress, ...) and its network status.
 */
public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
