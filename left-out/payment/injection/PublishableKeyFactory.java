/*
 * Dagger Factory for a Function0<String> from appCoroutineScopeQualifier.providePublishableKey,
 * built from the payment configuration provider, which it forwards unresolved.
 * CustomerSheetComponent passes its output to the analytics request factory, the API repository
 * and the intent confirmation interceptor.
 */
package payment.injection;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class PublishableKeyFactory implements Factory<Function0<String>> {
    public final dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider;

    public PublishableKeyFactory(dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        this.paymentConfigurationProvider = paymentConfigurationProvider;
    }

    public static PublishableKeyFactory create(dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return new PublishableKeyFactory(paymentConfigurationProvider);
    }

    public static Function0<String> providePublishableKey(app.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.providePublishableKey(paymentConfigurationProvider));
    }

    @Override
    public Function0<String> get() {
        // Hands over the provider, not its value, so get() does not itself read the configuration.
        return providePublishableKey(paymentConfigurationProvider);
    }
}
