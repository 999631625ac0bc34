// Stand-in for XUpdate's OnUpdateFailureListener under its shrunk name: told of a failed or empty check.
package f.w.b.e;

import com.xuexiang.xupdate.entity.UpdateError;

public interface c {
    /** onFailure */
    void a(UpdateError error);
}
