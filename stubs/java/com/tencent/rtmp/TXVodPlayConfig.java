package com.tencent.rtmp;

/**
 * Stand-in for the Tencent video SDK's TXVodPlayConfig (the SDK, a renderer, is not served here):
 * the app only makes one and hands it to the player.
 */
public class TXVodPlayConfig {
}
