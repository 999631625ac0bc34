// Stands in for GSYVideoPlayer's Exo2PlayerManager (plain stand-in for the video player); App only
// names its class.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
