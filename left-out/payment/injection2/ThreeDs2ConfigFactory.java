/*
 * Supplies a ThreeDs2Config by reading a Context, a live-mode flag and a work CoroutineContext
 * from three providers and passing them to TransactionModule.INSTANCE.provideThreeDs2Config, which
 * must not return null. StripeComponents wraps this factory in DoubleCheck.provider, so there the
 * config is built at most once per component.
 */
package payment.injection2;

import android.content.Context;

import app.threeds.ThreeDs2Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ThreeDs2ConfigFactory implements Factory<ThreeDs2Config> {
	public final Provider<Context> contextProvider;
	public final Provider<Boolean> liveModeProvider;
	public final Provider<CoroutineContext> workContextProvider;

	public ThreeDs2ConfigFactory(Provider<Context> contextProvider, Provider<Boolean> liveModeProvider, Provider<CoroutineContext> workContextProvider) {
		this.contextProvider = contextProvider;
		this.liveModeProvider = liveModeProvider;
		this.workContextProvider = workContextProvider;
	}

	public static ThreeDs2ConfigFactory create(Provider<Context> contextProvider, Provider<Boolean> liveModeProvider, Provider<CoroutineContext> workContextProvider) {
		return new ThreeDs2ConfigFactory(contextProvider, liveModeProvider, workContextProvider);
	}

	public static ThreeDs2Config provideConfig(Context context, boolean isLiveMode, CoroutineContext workContext) {
		// A null result from the module throws NullPointerException here instead of surfacing
		// later in a consumer.
		return Preconditions.checkNotNullFromProvides(TransactionModule.INSTANCE.provideThreeDs2Config(context, isLiveMode, workContext));
	}

	@Override
	public ThreeDs2Config get() {
		// The Boolean from liveModeProvider is unboxed, so a null value throws
		// NullPointerException before the module is called. The providers are read in parameter
		// order on every call.
		return provideConfig(contextProvider.get(), liveModeProvider.get(), workContextProvider.get());
	}
}
