// Stand-in for PolyScope's com.ur.monitor.ModelSource: streams a model's values; a new subscriber
// gets the latest value first.
package com.ur.monitor;

import com.ur.lang.react.Recipe;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import javax.inject.Provider;

public abstract class ModelSource<T> implements Provider<Recipe<T>> {

    protected final Broadcaster<T> broadcaster = new Broadcaster<>();

    @Override
    public Recipe<T> get() {
        return new Recipe<>(broadcaster.subject);
    }

    protected static final class Broadcaster<T> {
        private final Subject<T> subject = BehaviorSubject.<T>create().toSerialized();

        public void next(T value) {
            subject.onNext(value);
        }
    }
}
