/*
 * Dagger factory that produces EmbeddedFormInteractorFactory objects from seven dependencies:
 * payment method metadata, an identifier String, an enabled flag, the EmbeddedSelectionViewModel,
 * an EmbeddedFormHelper, a CoroutineScope and the FormStateController. get() resolves all seven
 * providers and passes them to newInstance, which calls the constructor directly, so each get()
 * returns a new EmbeddedFormInteractorFactory.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import embedded.selection.EmbeddedFormHelper;
import embedded.selection.EmbeddedSelectionViewModel;

public final class EmbeddedFormInteractorFactoryFactory implements Factory<EmbeddedFormInteractorFactory> {
    public final Provider<EmbeddedSelectionViewModel> argsProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    /**
     * The flag is held as a Provider<Boolean> because providers carry objects. get() unboxes it
     * with booleanValue(), so a null from this provider throws NullPointerException there.
     */
    public final Provider<Boolean> enabledProvider;
    public final Provider<EmbeddedFormHelper> helperProvider;
    /**
     * The identifier String is the second constructor argument. No other parameter is a String, so
     * the compiler catches a misplaced identifier.
     */
    public final Provider<String> identifierProvider;
    public final Provider<PaymentMethodMetadata> metadataProvider;
    public final Provider<FormStateController> stateControllerProvider;

    /**
     * Parameters follow the EmbeddedFormInteractorFactory constructor order, not the alphabetical
     * field order, and create(), newInstance and get() repeat that order exactly.
     */
    public EmbeddedFormInteractorFactoryFactory(Provider<PaymentMethodMetadata> metadataProvider, Provider<String> identifierProvider, Provider<Boolean> enabledProvider, Provider<EmbeddedSelectionViewModel> argsProvider, Provider<EmbeddedFormHelper> helperProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<FormStateController> stateControllerProvider) {
        this.metadataProvider = metadataProvider;
        this.identifierProvider = identifierProvider;
        this.enabledProvider = enabledProvider;
        this.argsProvider = argsProvider;
        this.helperProvider = helperProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.stateControllerProvider = stateControllerProvider;
    }

    public static EmbeddedFormInteractorFactoryFactory create(Provider<PaymentMethodMetadata> metadataProvider, Provider<String> identifierProvider, Provider<Boolean> enabledProvider, Provider<EmbeddedSelectionViewModel> argsProvider, Provider<EmbeddedFormHelper> helperProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<FormStateController> stateControllerProvider) {
        return new EmbeddedFormInteractorFactoryFactory(metadataProvider, identifierProvider, enabledProvider, argsProvider, helperProvider, coroutineScopeProvider, stateControllerProvider);
    }

    public static EmbeddedFormInteractorFactory newInstance(PaymentMethodMetadata paymentMethodMetadata, String identifier, boolean enabled, EmbeddedSelectionViewModel embeddedSelectionViewModel, EmbeddedFormHelper embeddedFormHelper, CoroutineScope coroutineScope, FormStateController formStateController) {
        EmbeddedFormInteractorFactory embeddedFormInteractorFactory = new EmbeddedFormInteractorFactory(paymentMethodMetadata, identifier, enabled, embeddedSelectionViewModel, embeddedFormHelper, coroutineScope, formStateController);
        return embeddedFormInteractorFactory;
    }

    @Override
    public EmbeddedFormInteractorFactory get() {
        // Arguments are evaluated left to right, so each provider is queried once per call. The
        // enabled value is unboxed before newInstance sees it; for example, Boolean.TRUE becomes
        // the primitive true.
        return newInstance(this.metadataProvider.get(), this.identifierProvider.get(), this.enabledProvider.get().booleanValue(), this.argsProvider.get(), this.helperProvider.get(), this.coroutineScopeProvider.get(), this.stateControllerProvider.get());
    }
}
