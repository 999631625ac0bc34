// Stand-in for XUpdate's IUpdateParseCallback under its shrunk name: an asynchronous parser's result.
package f.w.b.e;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface a {
    /** onParseResult */
    void a(UpdateEntity entity);
}
