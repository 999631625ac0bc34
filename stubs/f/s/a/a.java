// Stands in for GSYVideoPlayer's video manager under its shrunk name (plain stand-in for the video
// player): no player holds a decoder here, so releasing them all has nothing to free.
package f.s.a;

public class a {
    /** releaseAllVideos() */
    public static void u() {
    }
}
