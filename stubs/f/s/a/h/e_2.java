// Stands in for GSYVideoPlayer's PlayerFactory under its shrunk name (plain stand-in for the video
// player): takes the player manager class, hands on to nothing.
package f.s.a.h;

public class e_2 {
    /** setPlayManager(class) */
    public static void b(Class<?> playManager) {
    }
}
