/*
 * An AndroidViewModel that also registers as a LifecycleObserver; its constructor passes the
 * Application to the base class.
 */
package com.velrorix.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

public class SelfHelp extends AndroidViewModel implements LifecycleObserver {

    private LiveData<String> mLiveObservableData;


    public SelfHelp(Application application) {
        super(application);

    }

}
