/*
 * Supplies the object returned by appCoroutineScopeQualifier.provideRequestExecutor as a Dagger
 * Factory, built from an Application and the payment configuration provider;
 * CustomerSheetComponent stores it as analyticsRequestExecutorProvider.
 */
package payment.injection;

import android.app.Application;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.e_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsRequestExecutorFactory implements Factory<e_2> {
    public final dagger.internal.Provider<Application> applicationProvider;

    public final dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider;

    public AnalyticsRequestExecutorFactory(dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        this.applicationProvider = applicationProvider;
        this.paymentConfigurationProvider = paymentConfigurationProvider;
    }

    public static AnalyticsRequestExecutorFactory create(dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return new AnalyticsRequestExecutorFactory(applicationProvider, paymentConfigurationProvider);
    }

    /**
     * Static entry point that returns the module's result after passing it through
     * Preconditions.d; the configuration arrives as a provider, not as a resolved value.
     */
    public static e_2 provideRequestExecutor(Application application, app.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideRequestExecutor(application, paymentConfigurationProvider));
    }

    @Override
    public e_2 get() {
        // Resolves only the Application on each call; the configuration provider itself is handed
        // on, so this get() fetches no configuration.
        return provideRequestExecutor(applicationProvider.get(), paymentConfigurationProvider);
    }
}
