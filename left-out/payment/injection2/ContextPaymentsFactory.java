/*
 * Supplies an a_2 by passing the Context from its provider to
 * ProvidersModule.INSTANCE.providePayments on each get(), and throws NullPointerException on a
 * null result. It asks the ProvidersModule singleton, not a held ApiModule as
 * PaymentsProviderFactory does.
 */
package payment.injection2;

import android.content.Context;

import com.stripe.android.payments.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextPaymentsFactory implements Factory<a_2> {
    public final Provider<Context> contextProvider;

    public ContextPaymentsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextPaymentsFactory create(Provider<Context> contextProvider) {
        return new ContextPaymentsFactory(contextProvider);
    }

    public static a_2 providePayments(Context context) {
        return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.providePayments(context));
    }

    @Override
    public a_2 get() {
        return providePayments(contextProvider.get());
    }
}
