// Stand-in for RxBinding 2's TextViewTextChangeEvent under its shrunk name; hands on to the served
// com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent (b = text).
package f.m.a.c;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

public final class c {
    private final TextViewTextChangeEvent event;

    c(TextViewTextChangeEvent event) {
        this.event = event;
    }

    public CharSequence b() {
        return event.text();
    }
}
