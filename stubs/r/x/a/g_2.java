// Stand-in for Retrofit's shrunk RxJava2CallAdapterFactory `r.x.a.g_2`: adapts calls returning g.c.e_2
// through retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory and wraps the Observable it makes into e_2.
package r.x.a;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import g.c.e_2;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g_2 extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    /** create */
    public static g_2 d() {
        return new g_2();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Only e_2 return types are adapted; RxJava2CallAdapterFactory also adapts Flowable,
        // Single, Maybe and Completable, which get null here.
        if (getRawType(returnType) != e_2.class) {
            return null;
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        CallAdapter<Object, Object> observable = (CallAdapter<Object, Object>) rx.get(
                TypeToken.getParameterized(Observable.class, item).getType(), annotations, retrofit);
        return new CallAdapter<Object, e_2<Object>>() {
            @Override
            public Type responseType() {
                return observable.responseType();
            }

            @Override
            public e_2<Object> adapt(Call<Object> call) {
                return new e_2<>((Observable<Object>) observable.adapt(call));
            }
        };
    }
}
