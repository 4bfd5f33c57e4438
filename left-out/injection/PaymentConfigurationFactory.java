/*
 * Gets the PaymentConfiguration for a Context through
 * LinkModule.Companion.providePaymentConfiguration, and checkNotNullFromProvides turns a null
 * result into a NullPointerException. get reads the context provider on every call and the factory
 * caches nothing; the component wraps it in DoubleCheck, so the lookup runs once per component.
 */
package injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentConfigurationFactory implements Factory<PaymentConfiguration> {
  public final Provider<Context> contextProvider;

  public PaymentConfigurationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration(contextProvider.get());
  }

  public static PaymentConfigurationFactory create(Provider<Context> contextProvider) {
    return new PaymentConfigurationFactory(contextProvider);
  }

  public static PaymentConfiguration providePaymentConfiguration(Context context) {
    return Preconditions.checkNotNullFromProvides(LinkModule.Companion.providePaymentConfiguration(context));
  }
}
