/*
 * Supplies an a_2 by passing the Context from its provider to the held ApiModule's providePayments
 * on each get(). Nothing is cached, and a null result is rejected with NullPointerException.
 */
package payment.injection2;

import android.content.Context;

import com.stripe.android.payments.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentsProviderFactory implements Factory<a_2> {
    public final ApiModule module;

    public final  Provider<Context> contextProvider;

    public PaymentsProviderFactory(ApiModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static  PaymentsProviderFactory create(ApiModule module,
            Provider<Context> contextProvider) {
        return new PaymentsProviderFactory(module, contextProvider);
    }

    /**
     * The null check turns a null result from the module into a NullPointerException here, rather
     * than a failure later in whatever consumes the a_2.
     */
    public static  a_2 providePayments(ApiModule instance, Context context) {
         return Preconditions.checkNotNullFromProvides(instance.providePayments(context));
    }

    @Override
    public a_2 get() {
        return providePayments(module,contextProvider.get());
    }
}
