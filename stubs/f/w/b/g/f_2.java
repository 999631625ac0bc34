// Stand-in for XUpdate's IUpdateParser under its shrunk name: turns the version answer into an UpdateEntity.
package f.w.b.g;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface f_2 {
    /** parseJson */
    UpdateEntity g(String json) throws Exception;

    /** parseJson, with the result handed to the callback (used when e() is true) */
    void h(String json, f.w.b.e.a callback) throws Exception;

    /** isAsyncParser */
    boolean e();
}
