/*
 * Presenters reach their screen through mView, which is null before attachView and after
 * detachView, so callbacks arriving late must check it first.
 */
package com.velrorix.presenter;

/**
 * Base of the MVP presenters: holds the view between attachView (screen created) and detachView
 * (screen destroyed).
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
