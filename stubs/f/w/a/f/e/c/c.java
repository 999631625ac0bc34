// Stand-in for XUI's InputInfo under its shrunk name: the input type (android.text.InputType) and
// hint of the input dialog that f.w.a.f.e.a builds.
package f.w.a.f.e.c;

public class c {
    public final int inputType;
    public final String hint;

    public c(int inputType, String hint) {
        this.inputType = inputType;
        this.hint = hint;
    }
}
