/*
 * View contract: loading indicator toggles plus a lifecycle-bound AutoDispose converter for
 * presenter subscriptions.
 */
package com.velrorix.presenter;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {
    void showLoading();
    void hideLoading();
   <T> AutoDisposeConverter<T> bindAutoDispose();
}
