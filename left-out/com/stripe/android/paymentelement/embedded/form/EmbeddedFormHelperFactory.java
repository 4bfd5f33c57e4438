/*
 * Stateless Dagger factory whose create() always returns one shared INSTANCE. get() and
 * newInstance take no inputs, obtain a FormActivityStateHolder from
 * FormActivityModule.Companion.provideFormActivityStateHolder, and return it through
 * Preconditions.d.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmbeddedFormHelperFactory implements Factory<FormActivityStateHolder> {

    public static final class InstanceHolder {
        public static final EmbeddedFormHelperFactory INSTANCE = new EmbeddedFormHelperFactory();
    }

    public static EmbeddedFormHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FormActivityStateHolder newInstance() {
        return Preconditions.d(FormActivityModule.Companion.provideFormActivityStateHolder());
    }

    @Override
    public FormActivityStateHolder get() {
        return newInstance();
    }
}
