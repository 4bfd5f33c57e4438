/*
 * Supplies a Function1 from c_2 to k_2 by passing a lazily wrapped b_2 provider and an a_2 to
 * ProvidersModule.INSTANCE.provideAuthenticatorFunction, rejecting a null result with
 * NullPointerException.
 */
package payment.injection2;

import com.stripe.android.k_2;
import com.stripe.android.payments.a_2;
import com.stripe.android.payments.core.authentication.b_2;
import com.stripe.android.view.c_2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class AuthenticatorFactory implements Factory<Function1<c_2, k_2>> {
    public final Provider<b_2> authenticatorProvider;
    public final Provider<a_2> paymentsProvider;

    public AuthenticatorFactory(Provider<b_2> authenticatorProvider, Provider<a_2> paymentsProvider) {
        this.authenticatorProvider = authenticatorProvider;
        this.paymentsProvider = paymentsProvider;
    }

    public static AuthenticatorFactory create(Provider<b_2> authenticatorProvider, Provider<a_2> paymentsProvider) {
        return new AuthenticatorFactory(authenticatorProvider, paymentsProvider);
    }

    public static Function1<c_2, k_2> provideFunction(Lazy<b_2> authenticatorProvider,
                                                      a_2 payments) {
        // Receives the b_2 as a Lazy, so no b_2 is requested from its provider until that Lazy's
        // get() is first called.
        return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideAuthenticatorFunction(authenticatorProvider, payments));
    }

    @Override
    public Function1<c_2, k_2> get() {
        // DoubleCheck.lazy caches the b_2 after its first get(), but each call here makes a new
        // Lazy, so the caching holds per returned function, not across calls. The a_2, by
        // contrast, is fetched right away.
        return provideFunction(DoubleCheck.lazy(authenticatorProvider),  paymentsProvider.get());
    }
}
