package androidx.lifecycle;

/**
 * MutableLiveData under the name the recovered code gives it: d, e, f and g are getValue, observe,
 * setValue and postValue. Every value set, posted ones included, passes through f.
 */
public class F_2<T> extends MutableLiveData<T> {

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(T value) {
        super.setValue(value);
    }

    @Override
    public void setValue(T value) {
        f(value);
    }

    public void g(T value) {
        postValue(value);
    }
}
