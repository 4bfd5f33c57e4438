/*
 * Dagger factory for DefaultFormActivityStateHelper, built from the payment method metadata, the
 * EmbeddedSelectionViewModel, the embedded configuration, the form state holder and a
 * CoroutineScope. The providers are stored at construction and resolved only inside get(), which
 * forwards the values to newInstance. newInstance calls the helper constructor, so each get()
 * produces a separate helper object.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement$Configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import embedded.selection.EmbeddedSelectionViewModel;

public final class DefaultFormActivityStateHelperFactory implements Factory<DefaultFormActivityStateHelper> {
    /**
     * Despite its name, argsProvider yields the EmbeddedSelectionViewModel, which becomes the
     * helper's second constructor argument.
     */
    public final Provider<EmbeddedSelectionViewModel> argsProvider;
    public final Provider<EmbeddedPaymentElement$Configuration> configurationProvider;
    /**
     * The CoroutineScope is the last constructor argument. The helper receives whatever scope this
     * provider returns when get() runs, not a scope fixed when the factory was built.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<PaymentMethodMetadata> metadataProvider;
    public final Provider<FormActivityStateHolder> stateHolderProvider;

    /**
     * Parameters match the helper constructor order, not the field list. All five types differ, so
     * an out-of-order call in create(), newInstance or get() is a compile error.
     */
    public DefaultFormActivityStateHelperFactory(Provider<PaymentMethodMetadata> metadataProvider, Provider<EmbeddedSelectionViewModel> argsProvider, Provider<EmbeddedPaymentElement$Configuration> configurationProvider, Provider<FormActivityStateHolder> stateHolderProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.metadataProvider = metadataProvider;
        this.argsProvider = argsProvider;
        this.configurationProvider = configurationProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static DefaultFormActivityStateHelperFactory create(Provider<PaymentMethodMetadata> metadataProvider, Provider<EmbeddedSelectionViewModel> argsProvider, Provider<EmbeddedPaymentElement$Configuration> configurationProvider, Provider<FormActivityStateHolder> stateHolderProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new DefaultFormActivityStateHelperFactory(metadataProvider, argsProvider, configurationProvider, stateHolderProvider, coroutineScopeProvider);
    }

    public static DefaultFormActivityStateHelper newInstance(PaymentMethodMetadata paymentMethodMetadata, EmbeddedSelectionViewModel embeddedSelectionViewModel, EmbeddedPaymentElement$Configuration embeddedPaymentElement$Configuration, FormActivityStateHolder formActivityStateHolder, CoroutineScope coroutineScope) {
        DefaultFormActivityStateHelper defaultFormActivityStateHelper = new DefaultFormActivityStateHelper(paymentMethodMetadata, embeddedSelectionViewModel, embeddedPaymentElement$Configuration, formActivityStateHolder, coroutineScope);
        return defaultFormActivityStateHelper;
    }

    @Override
    public DefaultFormActivityStateHelper get() {
        return newInstance(this.metadataProvider.get(), this.argsProvider.get(), this.configurationProvider.get(), this.stateHolderProvider.get(), this.coroutineScopeProvider.get());
    }
}
