// Stand-in for XUpdate's IUpdateParser under its shrunk name (the app-update library, not served):
// e tells whether the parser answers through a callback (h) or directly (g).
package f.w.b.g;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface f_2 {
    boolean e();

    UpdateEntity g(String json) throws Exception;

    void h(String json, f.w.b.e.a callback) throws Exception;
}
