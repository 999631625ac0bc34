// Stands in for the WeChat open SDK's SendMessageToWX: the share request the IWXAPI stand-in takes.
package com.tencent.mm.opensdk.modelmsg;

public class SendMessageToWX {
    public static class Req {
        /** A chat session. */
        public static final int WXSceneSession = 0;
        /** The Moments timeline. */
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
