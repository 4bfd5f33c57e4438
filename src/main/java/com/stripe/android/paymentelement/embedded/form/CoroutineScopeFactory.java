package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.P_2;

public final class CoroutineScopeFactory implements Factory<P_2> {

    public static final class InstanceHolder {
        public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
    }

    /**
     * Always returns the one shared instance, since the factory keeps no state.
     */
    public static CoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static P_2 newInstance() {
        return Preconditions.d(FormActivityModule.Companion.provideCoroutineScope());
    }

    @Override
    public P_2 get() {
        // Every call goes back to the module; no scope is kept here.
        return newInstance();
    }
}
