// Stand-in for XUI's MaterialDialog InputCallback under its shrunk name: given the text when the
// input dialog that f.w.a.f.e.a builds is confirmed.
package f.w.a.f.e.c;

import android.content.DialogInterface;

public interface b {
    void a(DialogInterface dialog, CharSequence input);
}
