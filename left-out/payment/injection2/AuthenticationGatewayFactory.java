/*
 * Builds a g_2 on each get() by reading a fresh value from each of ten providers and passing them,
 * with the held ApiModule, to ApiModule.provideAuthenticationGateway. The static create method
 * wraps providers into a reusable factory. The static provideAuthenticationGateway method lets a
 * caller with ready values call the module once, and get() routes through it. Nothing is cached
 * here, so every get() queries every provider and calls the module again, unless the providers
 * cache.
 */
package payment.injection2;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.authentication.g_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class AuthenticationGatewayFactory implements Factory<g_2> {
    /**
     * Receives every provideAuthenticationGateway call; the factory keeps it but never creates or
     * replaces it.
     */
    public final ApiModule module;
    public final Provider<Context> contextProvider;
    /**
     * Three Provider<Boolean> fields (live mode, logging, test mode) are unboxed into boolean
     * parameters in get(). A provider that yields null therefore throws NullPointerException
     * before the module is reached.
     */
    public final Provider<Boolean> liveModeProvider;
    public final Provider<CoroutineContext> workContextProvider;
    public final Provider<CoroutineContext> uiContextProvider;
    public final Provider<Map<String, String>> headersProvider;
    public final Provider<PaymentAnalyticsRequestFactory> analyticsFactoryProvider;
    public final Provider<Function0<String>> publishableKeyProvider;
    public final Provider<Set<String>> productUsageProvider;
    public final Provider<Boolean> loggingProvider;
    /**
     * Feeds the parameter named betas in provideAuthenticationGateway, not a parameter named after
     * test mode.
     */
    public final Provider<Boolean> testModeProvider;

    /**
     * Only stores references, with no null checks, so a null provider fails only at the first
     * get().
     */
    public AuthenticationGatewayFactory(ApiModule instance, Provider<Context> contextProvider, Provider<Boolean> liveModeProvider, Provider<CoroutineContext> workContextProvider,
            Provider<CoroutineContext> uiContextProvider, Provider<Map<String, String>> headersProvider, Provider<PaymentAnalyticsRequestFactory> analyticsFactoryProvider,
                                        Provider<Function0<String>> publishableKeyProvider, Provider<Set<String>> productUsageProvider,
                                        Provider<Boolean> loggingProvider, Provider<Boolean> testModeProvider) {
        this.module = instance;
        this.contextProvider = contextProvider;
        this.liveModeProvider = liveModeProvider;
        this.workContextProvider = workContextProvider;
        this.uiContextProvider = uiContextProvider;
        this.headersProvider = headersProvider;
        this.analyticsFactoryProvider = analyticsFactoryProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsageProvider = productUsageProvider;
        this.loggingProvider = loggingProvider;
        this.testModeProvider = testModeProvider;
    }

    public static AuthenticationGatewayFactory create(ApiModule instance, Provider<Context> contextProvider, Provider<Boolean> liveModeProvider, Provider<CoroutineContext> workContextProvider,
                                        Provider<CoroutineContext> uiContextProvider, Provider<Map<String, String>> headersProvider, Provider<PaymentAnalyticsRequestFactory> analyticsFactoryProvider,
                                        Provider<Function0<String>> publishableKeyProvider, Provider<Set<String>> productUsageProvider,
                                        Provider<Boolean> loggingProvider, Provider<Boolean> testModeProvider) {
        return new AuthenticationGatewayFactory(instance, contextProvider, liveModeProvider, workContextProvider, uiContextProvider, headersProvider, analyticsFactoryProvider, publishableKeyProvider, productUsageProvider, loggingProvider, testModeProvider);
    }

    public static g_2 provideAuthenticationGateway(ApiModule instance, Context context, boolean isLiveMode,
                                                   CoroutineContext workContext, CoroutineContext uiContext,
                                                   Map<String, String> headers, PaymentAnalyticsRequestFactory requestFactory,
                                                   Function0<String> publishableKeyProvider, Set<String> productUsage,
                                                   boolean enableLogging, boolean betas) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers of this method never receive null.
        return  Preconditions.checkNotNullFromProvides(instance.provideAuthenticationGateway(context, isLiveMode, workContext, uiContext, headers, requestFactory, publishableKeyProvider, 
                productUsage, enableLogging, betas));
    }

    @Override
    public g_2 get() {
        // The arguments are matched by position only. Swapping two of the three Boolean providers,
        // or the work and ui CoroutineContext providers, would still compile but would hand the
        // module mixed-up values.
        return provideAuthenticationGateway(module,contextProvider.get(), liveModeProvider.get(), workContextProvider.get(), 
                uiContextProvider.get(), headersProvider.get(), analyticsFactoryProvider.get(),
                publishableKeyProvider.get(), productUsageProvider.get(), loggingProvider.get(), testModeProvider.get());
    }
}
