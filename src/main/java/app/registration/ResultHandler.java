package app.registration;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** A result a screen waits for: the view model hands it on with {@link #onResult}, the screen observes it. */
public class ResultHandler<T> extends MediatorLiveData<T> {

    public void onResult(T result) {
        setValue(result);
    }

    public void observeResult(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
