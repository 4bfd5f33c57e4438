/*
 * Application subclass that stores itself in a static instance field on creation and creates the
 * AppModel that getModel returns; both stay null until onCreate runs.
 */
package se.evtanor.vcc.application;

import android.annotation.SuppressLint;

import androidx.multidex.MultiDexApplication;

import se.evtanor.vcc.model.AppModel;

public class WBaseApplication extends MultiDexApplication {
    AppModel model;

    @SuppressLint("StaticFieldLeak")
    public static WBaseApplication instance;

    public AppModel getModel() {
        return model;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        model = new AppModel();
    }
}
