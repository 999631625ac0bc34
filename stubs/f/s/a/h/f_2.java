// Stands in for GSYVideoPlayer's system player manager under its shrunk name (plain stand-in for
// the video player); App only names its class.
package f.s.a.h;

public class f_2 {
}
