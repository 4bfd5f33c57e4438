/*
 * Stateless Dagger factory for the form's CoroutineScope. create() always returns the single
 * INSTANCE, and both get() and newInstance ask FormActivityModule.Companion.provideCoroutineScope
 * for the scope.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {

    /**
     * The JVM initializes this holder, and so creates INSTANCE, only when create() first touches
     * it.
     */
    public static final class InstanceHolder {
        public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
    }

    public static CoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope newInstance() {
        return Preconditions.d(FormActivityModule.Companion.provideCoroutineScope());
    }

    @Override
    public CoroutineScope get() {
        return newInstance();
    }
}
