// Stand-in for XUpdate's OnUpdateFailureListener under its shrunk name (the app-update library, not
// served): told when a check ends without a prompt.
package f.w.b.e;

import com.xuexiang.xupdate.entity.UpdateError;

public interface c {
    void a(UpdateError error);
}
