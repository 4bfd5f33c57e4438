/*
 * Dagger factory for DefaultVerticalModeFormInteractor, the same type that
 * FormActivityInjector.injectInteractor assigns. get() resolves an EmbeddedFormInteractorFactory,
 * the type EmbeddedFormInteractorFactoryFactory produces. newInstance hands it to
 * FormActivityModule.Companion.provideVerticalModeFormInteractor and returns the module's result
 * through Preconditions.d.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VerticalModeFormInteractorFactory implements Factory<DefaultVerticalModeFormInteractor> {
    public final Provider<EmbeddedFormInteractorFactory> factoryProvider;

    public VerticalModeFormInteractorFactory(Provider<EmbeddedFormInteractorFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static VerticalModeFormInteractorFactory create(Provider<EmbeddedFormInteractorFactory> factoryProvider) {
        return new VerticalModeFormInteractorFactory(factoryProvider);
    }

    public static DefaultVerticalModeFormInteractor newInstance(EmbeddedFormInteractorFactory embeddedFormInteractorFactory) {
        return Preconditions.d(FormActivityModule.Companion.provideVerticalModeFormInteractor(embeddedFormInteractorFactory));
    }

    @Override
    public DefaultVerticalModeFormInteractor get() {
        return newInstance(this.factoryProvider.get());
    }
}
