/*
 * Supplies a Function1 from c_2 to PaymentRelayStarter by passing a lazily wrapped b_2 provider to
 * ProvidersModule.INSTANCE.providePaymentRelayStarterFunction. A null function is rejected with
 * NullPointerException.
 */
package payment.injection2;

import com.stripe.android.PaymentRelayStarter;
import com.stripe.android.payments.core.authentication.b_2;
import com.stripe.android.view.c_2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class PaymentRelayStarterFactory implements Factory<Function1<c_2, PaymentRelayStarter>> {
    public final Provider<b_2> authenticatorProvider;

    public PaymentRelayStarterFactory(Provider<b_2> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    public static PaymentRelayStarterFactory create(Provider<b_2> authenticatorProvider) {
        return new PaymentRelayStarterFactory(authenticatorProvider);
    }

    public static Function1<c_2, PaymentRelayStarter> provideStarter(
            Lazy<b_2> authenticator) {
        // Takes a Lazy rather than a b_2, so building the function does not itself force a b_2 to
        // be created.
        return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.providePaymentRelayStarterFunction(authenticator));
    }

    @Override
    public Function1<c_2, PaymentRelayStarter> get() {
        // Each get() wraps the provider in a new DoubleCheck.lazy. Every returned function
        // therefore caches its own b_2 once it is first requested, and separate get() calls do not
        // share that cache.
        return provideStarter(
                DoubleCheck.lazy(authenticatorProvider));
    }
}
