/*
 * Dagger factory for ContextHelper. get() takes a Context from the stored provider and passes it
 * to newInstance, which wraps it in a new ContextHelper on every call.
 */
package com.stripe.android.core.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextBasedFactory implements Factory<ContextHelper> {
    public final Provider<Context> contextProvider;

    public ContextBasedFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBasedFactory create(Provider<Context> contextProvider) {
        return new ContextBasedFactory(contextProvider);
    }

    public static ContextHelper newInstance(Context context) {
        return new ContextHelper(context);
    }

    @Override
    public ContextHelper get() {
        return newInstance(this.contextProvider.get());
    }
}
