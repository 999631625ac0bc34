// Stand-in for OkHttpUtils' StringCallback under its shrunk name: the answer as text.
package f.y.a.a.c;

public abstract class c extends a<String> {
    @Override
    public String f(okhttp3.Response response, int id) throws Exception {
        return response.body().string();
    }
}
