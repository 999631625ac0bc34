// Stands in for GSYVideoPlayer's GSYSampleCallBack under its shrunk name (plain stand-in for the
// video player): the player's event callback, every event empty until overridden.
package f.s.a.f;

public class b {
    /** onPrepared(url, title, player): the player has started playing url. */
    public void o(String url, Object... objects) {
    }
}
