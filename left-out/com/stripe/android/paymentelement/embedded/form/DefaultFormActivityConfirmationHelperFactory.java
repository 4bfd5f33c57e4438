/*
 * Dagger factory that assembles a DefaultFormActivityConfirmationHelper from nine dependencies:
 * the initialization mode, payment method metadata, confirmation handler, embedded configuration,
 * EmbeddedSelectionViewModel, form state controller, form state holder, and the values passed as
 * lifecycleOwner and activityResultRegistry. The constructor or create() stores one provider for
 * each. Every get() resolves them all and calls newInstance, which invokes the helper's
 * constructor, so nothing is cached here. Code outside Dagger can call newInstance directly with
 * values it already has.
 */
package com.stripe.android.paymentelement.embedded.form;

import androidx.activity.result.b_2;
import androidx.lifecycle.t_2;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement$Configuration;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import embedded.selection.EmbeddedSelectionViewModel;

public final class DefaultFormActivityConfirmationHelperFactory implements Factory<DefaultFormActivityConfirmationHelper> {
    public final Provider<b_2> activityResultRegistryProvider;
    /**
     * Despite its name, argsProvider supplies the EmbeddedSelectionViewModel, which is the fifth
     * constructor argument.
     */
    public final Provider<EmbeddedSelectionViewModel> argsProvider;
    public final Provider<EmbeddedPaymentElement$Configuration> configurationProvider;
    public final Provider<ConfirmationHandler> handlerProvider;
    public final Provider<PaymentElementLoader.InitializationMode> initializationModeProvider;
    /**
     * These two providers feed the lifecycleOwner and activityResultRegistry parameters, which
     * come last in the constructor, after the state holder.
     */
    public final Provider<t_2> lifecycleOwnerProvider;
    public final Provider<PaymentMethodMetadata> metadataProvider;
    public final Provider<FormStateController> stateControllerProvider;
    public final Provider<FormActivityStateHolder> stateHolderProvider;

    /**
     * Parameters follow the DefaultFormActivityConfirmationHelper constructor order rather than
     * the alphabetical field order. All nine types differ, so a misordered call in create(),
     * newInstance or get() fails to compile instead of wiring the wrong value.
     */
    public DefaultFormActivityConfirmationHelperFactory(Provider<PaymentElementLoader.InitializationMode> initializationModeProvider, Provider<PaymentMethodMetadata> metadataProvider, Provider<ConfirmationHandler> handlerProvider, Provider<EmbeddedPaymentElement$Configuration> configurationProvider, Provider<EmbeddedSelectionViewModel> argsProvider, Provider<FormStateController> stateControllerProvider, Provider<FormActivityStateHolder> stateHolderProvider, Provider<t_2> lifecycleOwnerProvider, Provider<b_2> activityResultRegistryProvider) {
        this.initializationModeProvider = initializationModeProvider;
        this.metadataProvider = metadataProvider;
        this.handlerProvider = handlerProvider;
        this.configurationProvider = configurationProvider;
        this.argsProvider = argsProvider;
        this.stateControllerProvider = stateControllerProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.activityResultRegistryProvider = activityResultRegistryProvider;
    }

    public static DefaultFormActivityConfirmationHelperFactory create(Provider<PaymentElementLoader.InitializationMode> initializationModeProvider, Provider<PaymentMethodMetadata> metadataProvider, Provider<ConfirmationHandler> handlerProvider, Provider<EmbeddedPaymentElement$Configuration> configurationProvider, Provider<EmbeddedSelectionViewModel> argsProvider, Provider<FormStateController> stateControllerProvider, Provider<FormActivityStateHolder> stateHolderProvider, Provider<t_2> lifecycleOwnerProvider, Provider<b_2> activityResultRegistryProvider) {
        return new DefaultFormActivityConfirmationHelperFactory(initializationModeProvider, metadataProvider, handlerProvider, configurationProvider, argsProvider, stateControllerProvider, stateHolderProvider, lifecycleOwnerProvider, activityResultRegistryProvider);
    }

    public static DefaultFormActivityConfirmationHelper newInstance(PaymentElementLoader.InitializationMode initializationMode, PaymentMethodMetadata paymentMethodMetadata, ConfirmationHandler confirmationHandler, EmbeddedPaymentElement$Configuration embeddedPaymentElement$Configuration, EmbeddedSelectionViewModel embeddedSelectionViewModel, FormStateController formStateController, FormActivityStateHolder formActivityStateHolder, t_2 lifecycleOwner, b_2 activityResultRegistry) {
        DefaultFormActivityConfirmationHelper defaultFormActivityConfirmationHelper = new DefaultFormActivityConfirmationHelper(initializationMode, paymentMethodMetadata, confirmationHandler, embeddedPaymentElement$Configuration, embeddedSelectionViewModel, formStateController, formActivityStateHolder, lifecycleOwner, activityResultRegistry);
        return defaultFormActivityConfirmationHelper;
    }

    @Override
    public DefaultFormActivityConfirmationHelper get() {
        // Each provider is queried exactly once per get(), in constructor order, because Java
        // evaluates arguments left to right. The new helper keeps those nine values, and this
        // factory holds no reference to it.
        return newInstance(this.initializationModeProvider.get(), this.metadataProvider.get(), this.handlerProvider.get(), this.configurationProvider.get(), this.argsProvider.get(), this.stateControllerProvider.get(), this.stateHolderProvider.get(), this.lifecycleOwnerProvider.get(), this.activityResultRegistryProvider.get());
    }
}
