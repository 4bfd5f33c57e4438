/*
 * Supplies a Boolean by passing the Context from its provider to ApiModule.provideBoolean on every
 * get(), with no caching.
 */
package payment.injection2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BooleanProviderFactory implements Factory<Boolean> {
    public final ApiModule module;

    public final  Provider<Context> contextProvider;

    public BooleanProviderFactory(ApiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static  BooleanProviderFactory create(ApiModule module, Provider<Context> contextProvider) {
        return new BooleanProviderFactory(module, contextProvider);
    }

    /**
     * Returns a primitive, so unlike the other module-backed factories no null check is applied;
     * get() boxes the result.
     */
    public static  boolean provideBoolean(ApiModule instance, Context context) {
         return instance.provideBoolean(context);
    }

    @Override
    public Boolean get() {
        return provideBoolean(module,contextProvider.get());
    }
}
