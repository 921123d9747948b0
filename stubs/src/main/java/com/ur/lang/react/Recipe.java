// Stand-in for PolyScope's com.ur.lang.react.Recipe, on RxJava: a stream of values to subscribe to.
package com.ur.lang.react;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.swing.SwingUtilities;

public class Recipe<T> {

    private final Observable<T> observable;

    public Recipe(Observable<T> observable) {
        this.observable = observable;
    }

    public Recipe<T> distinctUntilChanged() {
        return new Recipe<>(observable.distinctUntilChanged());
    }

    /** Delivers the values on the Swing event thread. */
    public Recipe<T> executeOnUIThread() {
        return new Recipe<>(observable.observeOn(Schedulers.from(SwingUtilities::invokeLater)));
    }

    public void subscribe(Consumer<T> consumer) {
        observable.subscribe(consumer::accept);
    }
}
