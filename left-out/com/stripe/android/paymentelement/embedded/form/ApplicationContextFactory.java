/*
 * Dagger factory that turns the Application from its provider into a Context. newInstance
 * delegates to FormActivityModule.Companion.provideApplicationContext and returns that result
 * through Preconditions.d, and get() passes it the provided Application on each call.
 */
package com.stripe.android.paymentelement.embedded.form;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationContextFactory implements Factory<Context> {
    public final Provider<Application> applicationProvider;

    public ApplicationContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationContextFactory create(Provider<Application> applicationProvider) {
        return new ApplicationContextFactory(applicationProvider);
    }

    public static Context newInstance(Application application) {
        return Preconditions.d(FormActivityModule.Companion.provideApplicationContext(application));
    }

    @Override
    public Context get() {
        return newInstance(this.applicationProvider.get());
    }
}
