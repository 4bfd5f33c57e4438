/*
 * Supplies a payment next-action handler by passing the authenticator from authenticatorProvider
 * to the module's provideNextActionHandler. Nothing here caches the result, so the module is
 * called again on every get.
 */
package payment.injection2;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.payments.core.authentication.PaymentNextActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NextActionHandlerFactory implements Factory<PaymentNextActionHandler<StripeIntent>> {
  public final PaymentNextActionModule module;

  public final Provider<com.stripe.android.payments.core.authentication.m_2> authenticatorProvider;

  public NextActionHandlerFactory(PaymentNextActionModule module,
      Provider<com.stripe.android.payments.core.authentication.m_2> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static NextActionHandlerFactory create(PaymentNextActionModule module,
      Provider<com.stripe.android.payments.core.authentication.m_2> authenticatorProvider) {
    return new NextActionHandlerFactory(module, authenticatorProvider);
  }

  public static PaymentNextActionHandler<StripeIntent> provideHandler(PaymentNextActionModule module,
      com.stripe.android.payments.core.authentication.m_2 authenticator) {
    // A null from the module throws a NullPointerException here rather than being handed on as a
    // handler.
    return Preconditions.checkNotNullFromProvides(module.provideNextActionHandler(authenticator));
  }

  @Override
  public PaymentNextActionHandler<StripeIntent> get() {
    // The authenticator is fetched from its provider at each call, so the handler is built from
    // whatever that provider returns at that moment.
    return provideHandler(module, authenticatorProvider.get());
  }
}
