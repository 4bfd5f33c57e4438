/*
 * Dagger Factory for a Function0<String> from appCoroutineScopeQualifier.provideStripeAccountId,
 * built like PublishableKeyFactory from the unresolved payment configuration provider.
 * CustomerSheetComponent passes it only to the intent confirmation interceptor, next to the
 * publishable key function.
 */
package payment.injection;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class StripeAccountIdFactory implements Factory<Function0<String>> {
    public final dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider;

    public StripeAccountIdFactory(dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        this.paymentConfigurationProvider = paymentConfigurationProvider;
    }

    public static StripeAccountIdFactory create(dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return new StripeAccountIdFactory(paymentConfigurationProvider);
    }

    public static Function0<String> provideStripeAccountId(app.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideStripeAccountId(paymentConfigurationProvider));
    }

    @Override
    public Function0<String> get() {
        // Forwards the provider itself, so this get() does not read the configuration.
        return provideStripeAccountId(paymentConfigurationProvider);
    }
}
