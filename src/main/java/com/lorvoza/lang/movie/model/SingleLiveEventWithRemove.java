/*
 * A MutableLiveData that hands each set or posted value to observers at most once. Every observer
 * is wrapped so that it forwards a change only while a shared pending flag is true, and the first
 * wrapper to clear the flag consumes the value. A map from each caller's observer to its wrapper
 * lets removeObserver find the wrapper. Registering any observer resets the flag, so a value set
 * earlier is not replayed to the newcomer.
 */
package com.lorvoza.lang.movie.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEventWithRemove<T> extends MutableLiveData<T> {

    /**
     * One flag serves all observers. With two observers, only the one LiveData notifies first
     * receives a given value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);
    /**
     * Created lazily on the first observe call. Keys are the caller's observers and values are
     * their wrappers.
     */
    private Map<Observer<? super T>, Observer<? super T>> observerMap;

    /**
     * Marks an event as pending with a null value, so the next observer to run is called with
     * null.
     */
    public void call() {
        setValue(null);
    }

    @Override
    public void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (observerMap == null) {
            observerMap = new HashMap<>();
        }
        mPending.set(false);
        final Observer<? super T> myObserver = new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        };
        observerMap.put(observer, myObserver);
        super.observe(owner, myObserver);
    }

    @Override
    public void observeForever(@NonNull final Observer<? super T> observer) {
        if (observerMap == null) {
            observerMap = new HashMap<>();
        }
        mPending.set(false);
        final Observer<? super T> myObserver = new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        };
        observerMap.put(observer, myObserver);
        super.observeForever(myObserver);
    }

    @Override
    public void postValue(T value) {
        // The flag is raised on the calling thread before posting. It is therefore already true
        // when the value is later dispatched.
        mPending.set(true);
        super.postValue(value);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observerMap != null) {
            Observer<? super T> myObserver = observerMap.get(observer);
            if (myObserver != null) {
                super.removeObserver(myObserver);
            }
            observerMap.remove(observer);
            // LiveData passes the wrapper itself when the owner is destroyed.
            observerMap.values().remove(observer);
        }
        // Also removes the argument itself, which covers an observer registered without a wrapper
        // and a wrapper passed in directly.
        super.removeObserver(observer);
    }

    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
