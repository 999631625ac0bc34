// Stand-in for RxBinding 2's RxTextView under its shrunk name; hands on to the served
// com.jakewharton.rxbinding2.widget.RxTextView (a = textChangeEvents, the current text first).
package f.m.a.c;

import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

public final class b {
    public static Observable<c> a(TextView view) {
        return RxTextView.textChangeEvents(view).map(c::new);
    }
}
