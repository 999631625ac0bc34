// Stands in for Glide's GifDrawable under its shrunk name, which the code names only as the type of
// a gif request (f.e.a.b's l()); Glide's com.bumptech.glide.load.resource.gif.GifDrawable is what
// such a request loads.
package f.e.a.j.l.h;

public final class c {
    private c() {}
}
