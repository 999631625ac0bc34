// Stand-in for XUpdate's DefaultUpdateChecker under its shrunk name (the app-update library, not
// served): i runs before a check is sent and f after its answer came; neither does anything here.
package f.w.b.g.i;

public class d_2 {
    /** onBeforeCheck */
    public void i() {
    }

    /** onAfterCheck */
    public void f() {
    }
}
