// Stand-in for OkHttp's shrunk Call `n.f_2`; holds the okhttp3.Call it stands for.
package n;

import okhttp3.Call;

public final class f_2 {
    public final Call raw;

    public f_2(Call raw) {
        this.raw = raw;
    }
}
