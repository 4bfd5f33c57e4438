/*
 * Dagger Factory for a Function0<Boolean> obtained from appCoroutineScopeQualifier.provideIsReady.
 * get() never resolves the PaymentConfiguration; it passes the provider itself, so get() does not
 * read the configuration.
 */
package payment.injection;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class PaymentConfigBooleanFactory implements Factory<Function0<Boolean>> {
    public final dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider;

    public PaymentConfigBooleanFactory(dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        this.paymentConfigurationProvider = paymentConfigurationProvider;
    }

    public static PaymentConfigBooleanFactory create(dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return new PaymentConfigBooleanFactory(paymentConfigurationProvider);
    }

    /**
     * The returned function becomes isReadyProvider's value, which CustomerSheetComponent hands to
     * both the sheet loader and the view model.
     */
    public static Function0<Boolean> provideIsReady(app.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideIsReady(paymentConfigurationProvider));
    }

    @Override
    public Function0<Boolean> get() {
        return provideIsReady(paymentConfigurationProvider);
    }
}
