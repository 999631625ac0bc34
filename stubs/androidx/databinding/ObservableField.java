// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served): a value that tells
// its listeners (the bindings that show it) when set() changes it. Observable and CallbackRegistry come
// from the served databinding-common jar.
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> implements Observable {
    private T mValue;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (Objects.equals(value, mValue)) {
            return;
        }
        mValue = value;
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, 0, null);
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<>(ViewDataBinding.PROPERTY_NOTIFIER);
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }
}
