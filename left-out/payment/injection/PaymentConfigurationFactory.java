/*
 * Dagger Factory that resolves the Application on each get() and turns it into the
 * PaymentConfiguration returned by appCoroutineScopeQualifier.providePaymentConfiguration. In
 * CustomerSheetComponent, the publishable key, account id, readiness and analytics executor
 * factories all draw on it, as does the view model.
 */
package payment.injection;

import android.app.Application;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentConfigurationFactory implements Factory<PaymentConfiguration> {
    public final dagger.internal.Provider<Application> applicationProvider;

    public PaymentConfigurationFactory(dagger.internal.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PaymentConfigurationFactory create(dagger.internal.Provider<Application> applicationProvider) {
        return new PaymentConfigurationFactory(applicationProvider);
    }

    public static PaymentConfiguration providePaymentConfiguration(Application application) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.providePaymentConfiguration(application));
    }

    @Override
    public PaymentConfiguration get() {
        // Nothing is cached, so every get() repeats the module call.
        return providePaymentConfiguration(applicationProvider.get());
    }
}
