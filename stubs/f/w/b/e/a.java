// Stand-in for XUpdate's IUpdateParseCallback under its shrunk name (the app-update library, not
// served): an asynchronous parser hands its result to it.
package f.w.b.e;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface a {
    void a(UpdateEntity entity);
}
