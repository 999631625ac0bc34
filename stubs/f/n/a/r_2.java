// Stands in for FileDownloader (liulishuo) under its shrunk name; hands on to the served
// com.liulishuo.filedownloader.FileDownloader.
package f.n.a;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class r_2 {
    /** setupOnApplicationOnCreate(app): holds the context and returns the init maker. */
    public static InitMaker j(Application app) {
        InitMaker maker = new InitMaker();
        FileDownloader.init(app, maker);
        return maker;
    }

    /** DownloadMgrInitialParams.InitCustomMaker with the two calls App makes on it. */
    public static class InitMaker extends DownloadMgrInitialParams.InitCustomMaker {
        /** connectionCreator(creator) */
        public InitMaker b(FileDownloadHelper.ConnectionCreator creator) {
            connectionCreator(creator);
            return this;
        }

        /** commit() */
        public void a() {
            commit();
        }
    }
}
