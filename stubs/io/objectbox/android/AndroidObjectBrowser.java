// Stands in for ObjectBox's Android object browser (a debug web view of the store). No browser is
// served, so it hands on to nothing and never starts.
package io.objectbox.android;

import android.content.Context;

import io.objectbox.BoxStore;

public class AndroidObjectBrowser {
    public AndroidObjectBrowser(BoxStore boxStore) {
    }

    /** False: no browser started. */
    public boolean start(Context context) {
        return false;
    }
}
