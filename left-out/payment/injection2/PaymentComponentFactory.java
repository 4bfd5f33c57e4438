/*
 * Builds the payment authentication object graph: a builder collects ten required inputs, and
 * build hands them, with a new PaymentNextActionModule and AppEnvironment, to
 * PaymentComponentImpl. The implementation wires its providers in two passes, because
 * browserAuthProvider depends, through the authenticator, the source handler and the handler map,
 * on providers that themselves take browserAuthProvider. The first pass installs a DelegateFactory
 * placeholder for it and builds every other provider around that placeholder. The second pass
 * binds the placeholder to the real provider, closing the cycle. Providers wrapped in DoubleCheck
 * yield one instance for the life of the component, while InstanceFactory lets the plain inputs be
 * injected like any other binding.
 */
package payment.injection2;

import android.content.Context;

import app.system.AppEnvironment;
import injection.LoggerFactory;
import app.apiversion.Logger2;

import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentRelayStarter;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.authentication.PaymentNextActionHandler;
import com.stripe.android.payments.core.authentication.SourceNextActionHandler;
import com.stripe.android.payments.core.authentication.WebIntentNextActionHandler;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentComponentFactory {
  /**
   * Each call returns a fresh builder with every input unset, so builders never share state.
   */
  public static PaymentComponent.PaymentComponentBuilder builder() {
    return new PaymentComponentFactory.PaymentComponentBuilder();
  }

  /**
   * Setters reject null and return the builder for chaining; every field starts null, which is how
   * build tells an input that was never set.
   */
  public static final class PaymentComponentBuilder implements PaymentComponent.PaymentComponentBuilder {
    public PaymentAnalyticsRequestFactory analyticsRequestFactory;

    /**
     * Kept as a boxed Boolean so that null can mean not yet set, which a primitive could not
     * express.
     */
    public Boolean loggingEnabled;

    public Boolean testModeEnabled;

    public Boolean debugEnabled;

    public Set<String> productUsage;

    public Function0<String> publishableKeyProvider;

    public Map<String, String> analyticsParams;

    public CoroutineContext uiContext;

    public Context context;

    public CoroutineContext workContext;

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder analyticsRequestFactory(
        PaymentAnalyticsRequestFactory analyticsRequestFactory) {
      this.analyticsRequestFactory = Preconditions.checkNotNull(analyticsRequestFactory);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder loggingEnabled(boolean loggingEnabled) {
      // The primitive argument is boxed before the check, so the check cannot fail for the three
      // flag setters; it only matters for the reference-typed setters.
      this.loggingEnabled = Preconditions.checkNotNull(loggingEnabled);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder testModeEnabled(boolean testModeEnabled) {
      this.testModeEnabled = Preconditions.checkNotNull(testModeEnabled);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder debugEnabled(boolean debugEnabled) {
      this.debugEnabled = Preconditions.checkNotNull(debugEnabled);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder productUsage(Set<String> productUsage) {
      this.productUsage = Preconditions.checkNotNull(productUsage);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder publishableKeyProvider(
        Function0<String> publishableKeyProvider) {
      this.publishableKeyProvider = Preconditions.checkNotNull(publishableKeyProvider);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder analyticsParams(
        Map<String, String> analyticsParams) {
      this.analyticsParams = Preconditions.checkNotNull(analyticsParams);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder uiContext(CoroutineContext uiContext) {
      this.uiContext = Preconditions.checkNotNull(uiContext);
      return this;
    }

    @Override
    public PaymentComponentFactory.PaymentComponentBuilder workContext(CoroutineContext workContext) {
      this.workContext = Preconditions.checkNotNull(workContext);
      return this;
    }

    @Override
    public PaymentComponent build() {
      // Each check throws IllegalStateException naming the type while its field is still null, and
      // the checks run in this order, so with both context and testModeEnabled unset the error
      // names Context, not Boolean.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(analyticsRequestFactory, PaymentAnalyticsRequestFactory.class);
      Preconditions.checkBuilderRequirement(loggingEnabled, Boolean.class);
      Preconditions.checkBuilderRequirement(workContext, CoroutineContext.class);
      Preconditions.checkBuilderRequirement(uiContext, CoroutineContext.class);
      Preconditions.checkBuilderRequirement(analyticsParams, Map.class);
      Preconditions.checkBuilderRequirement(publishableKeyProvider, Function0.class);
      Preconditions.checkBuilderRequirement(productUsage, Set.class);
      Preconditions.checkBuilderRequirement(debugEnabled, Boolean.class);
      Preconditions.checkBuilderRequirement(testModeEnabled, Boolean.class);
      // A new PaymentNextActionModule and AppEnvironment are made on each build, so two components
      // built from one builder share the input objects but none of their DoubleCheck-scoped
      // instances.
      return new PaymentComponentImpl(new PaymentNextActionModule(), new AppEnvironment(), context, analyticsRequestFactory, loggingEnabled, workContext, uiContext, analyticsParams, publishableKeyProvider, productUsage, debugEnabled, testModeEnabled);
    }
  }

  /**
   * Holds one provider per binding; the constructor fills them by running initialize and then
   * initialize2.
   */
  public static final class PaymentComponentImpl implements PaymentComponent {
    public final PaymentComponentImpl self;

    public Provider<com.stripe.android.payments.a_2> paymentLauncherProvider;

    public Provider<Context> contextProvider;

    public Provider<WebIntentNextActionHandler> webIntentHandlerProvider;

    public Provider<Boolean> loggingEnabledProvider;

    public Provider<CoroutineContext> workContextProvider;

    public Provider<Logger2> stripeRepositoryProvider;

    public Provider<SourceNextActionHandler> sourceHandlerProvider;

    public Provider<com.stripe.android.payments.core.authentication.e_2> authenticatorProvider;

    public Provider<Boolean> testModeProvider;

    /**
     * Not wrapped in DoubleCheck, so each get calls the module again instead of reusing one
     * handler.
     */
    public Provider<PaymentNextActionHandler<StripeIntent>> nextActionHandlerProvider;

    public Provider<Map<String, String>> paramsProvider;

    public Provider<CoroutineContext> uiContextProvider;

    public Provider<PaymentAnalyticsRequestFactory> analyticsFactoryProvider;

    public Provider<Function0<String>> publishableKeyProvider;

    public Provider<com.stripe.android.payments.core.authentication.o_2> bankHandlerProvider;

    public Provider<Boolean> debugEnabledProvider;

    public Provider<com.stripe.android.payments.core.authentication.threeds2.d_2> threeDs2HandlerProvider;

    public Provider<Set<String>> productUsageProvider;

    public Provider<PaymentAuthConfig> authConfigProvider;

    public Provider<Function1<com.stripe.android.view.c_2, com.stripe.android.k_2>> authStarterFactoryProvider;

    public Provider<com.stripe.android.payments.core.authentication.b_2> browserAuthProvider;

    public Provider<Function1<com.stripe.android.view.c_2, PaymentRelayStarter>> relayStarterFactoryProvider;

    public Provider<DefaultAnalyticsRequestExecutor> analyticsExecutorProvider;

    /**
     * Maps each next-action data class to the provider of its handler; the map provider's get
     * calls get on every entry and returns a new unmodifiable map each time.
     */
    public Provider<Map<Class<? extends StripeIntent.NextActionData>, PaymentNextActionHandler<StripeIntent>>> handlersByActionMap;

    public Provider<com.stripe.android.payments.core.authentication.m_2> redirectHandlerProvider;

    public PaymentComponentImpl(PaymentNextActionModule paymentNextActionModuleParam,
        AppEnvironment appEnvironment, Context contextParam,
        PaymentAnalyticsRequestFactory analyticsRequestFactoryParam, Boolean loggingEnabledParam,
        CoroutineContext workContextParam, CoroutineContext uiContextParam,
        Map<String, String> analyticsParamsParam,
        Function0<String> publishableKeyProviderParam, Set<String> productUsageParam,
        Boolean debugEnabledParam, Boolean testModeEnabledParam) {
      this.self = this;

      // initialize must run first: initialize2 reads authenticatorProvider, sourceHandlerProvider,
      // handlersByActionMap, testModeProvider and contextProvider, which are still null until
      // initialize assigns them.
      initialize(paymentNextActionModuleParam, appEnvironment, contextParam, analyticsRequestFactoryParam, loggingEnabledParam, workContextParam, uiContextParam, analyticsParamsParam, publishableKeyProviderParam, productUsageParam, debugEnabledParam, testModeEnabledParam);
      initialize2(paymentNextActionModuleParam, appEnvironment, contextParam, analyticsRequestFactoryParam, loggingEnabledParam, workContextParam, uiContextParam, analyticsParamsParam, publishableKeyProviderParam, productUsageParam, debugEnabledParam, testModeEnabledParam);
    }

    @Override
    public com.stripe.android.payments.core.authentication.b_2 browserAuthenticator() {
      // DoubleCheck behind the delegate makes every call return the same instance for this
      // component; the delegate is always bound by the time the constructor returns, so this
      // cannot hit an unbound placeholder.
      return browserAuthProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final PaymentNextActionModule paymentNextActionModuleParam,
        final AppEnvironment appEnvironment, final Context contextParam,
        final PaymentAnalyticsRequestFactory analyticsRequestFactoryParam,
        final Boolean loggingEnabledParam, final CoroutineContext workContextParam,
        final CoroutineContext uiContextParam, final Map<String, String> analyticsParamsParam,
        final Function0<String> publishableKeyProviderParam, final Set<String> productUsageParam,
        final Boolean debugEnabledParam, final Boolean testModeEnabledParam) {
      // The delegate is bound in initialize2, once the providers that depend on it exist.
      this.browserAuthProvider = new DelegateFactory<>();
      // Only the placeholder provider is captured, not a value, so this can be built now;
      // DelegateFactory would throw if get were called before initialize2 binds it, and
      // DoubleCheck does not call get until first use.
      this.relayStarterFactoryProvider = DoubleCheck.provider(PaymentRelayStarterFactory.create(browserAuthProvider));
      this.authenticatorProvider = DoubleCheck.provider(com.stripe.android.payments.core.authentication.f_2.a(relayStarterFactoryProvider));
      // InstanceFactory returns the same supplied object on every get; the builder has already
      // rejected null for each input wrapped this way.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.paymentLauncherProvider = DoubleCheck.provider(ContextPaymentsFactory.create(contextProvider));
      // Like the relay starter factory, this takes browserAuthProvider, so it is also part of the
      // cycle that the delegate breaks.
      this.authStarterFactoryProvider = DoubleCheck.provider(AuthenticatorFactory.create(browserAuthProvider, paymentLauncherProvider));
      this.loggingEnabledProvider = InstanceFactory.create(loggingEnabledParam);
      // The logger is built once from the AppEnvironment and the logging flag and then shared by
      // every consumer of stripeRepositoryProvider.
      this.stripeRepositoryProvider = DoubleCheck.provider(LoggerFactory.create(appEnvironment, loggingEnabledProvider));
      this.workContextProvider = InstanceFactory.create(workContextParam);
      this.analyticsExecutorProvider = com.stripe.android.core.networking.n_2.a(stripeRepositoryProvider, workContextProvider);
      this.analyticsFactoryProvider = InstanceFactory.create(analyticsRequestFactoryParam);
      this.uiContextProvider = InstanceFactory.create(uiContextParam);
      this.publishableKeyProvider = InstanceFactory.create(publishableKeyProviderParam);
      this.debugEnabledProvider = InstanceFactory.create(debugEnabledParam);
      // The source handler is reached by the delegate's binding in initialize2, and it reaches
      // browserAuthProvider again through the two starter factories passed here.
      this.sourceHandlerProvider = DoubleCheck.provider(com.stripe.android.payments.core.authentication.l_2.a(authStarterFactoryProvider, relayStarterFactoryProvider, analyticsExecutorProvider, analyticsFactoryProvider, loggingEnabledProvider, uiContextProvider, publishableKeyProvider, debugEnabledProvider));
      this.redirectHandlerProvider = DoubleCheck.provider(com.stripe.android.payments.core.authentication.n_2.a(relayStarterFactoryProvider));
      this.nextActionHandlerProvider = NextActionHandlerFactory.create(paymentNextActionModuleParam, redirectHandlerProvider);
      this.paramsProvider = InstanceFactory.create(analyticsParamsParam);
      // Reads authStarterFactoryProvider, analyticsExecutorProvider and the other providers
      // assigned above, so it cannot move earlier in this method.
      this.webIntentHandlerProvider = DoubleCheck.provider(com.stripe.android.payments.core.authentication.r_2.a(authStarterFactoryProvider, analyticsExecutorProvider, analyticsFactoryProvider, loggingEnabledProvider, uiContextProvider, paramsProvider, publishableKeyProvider, debugEnabledProvider, paymentLauncherProvider, com.stripe.android.payments.core.authentication.j_2.a()));
      // Takes webIntentHandlerProvider and authenticatorProvider, so both must be assigned before
      // this line or the factory would receive null.
      this.bankHandlerProvider = DoubleCheck.provider(com.stripe.android.payments.core.authentication.p_2.a(webIntentHandlerProvider, authenticatorProvider, contextProvider));
      this.authConfigProvider = DoubleCheck.provider(PaymentAuthConfigFactory.create());
      this.productUsageProvider = InstanceFactory.create(productUsageParam);
      this.threeDs2HandlerProvider = DoubleCheck.provider(com.stripe.android.payments.core.authentication.threeds2.e_2.a(authConfigProvider, loggingEnabledProvider, publishableKeyProvider, productUsageProvider));
      // The size hint of 11 matches the eleven put calls. Five action types share
      // webIntentHandlerProvider, four share bankHandlerProvider, and WeChatPayRedirect and
      // Use3DS2 each have their own. Since the shared providers are DoubleCheck-scoped, one map
      // get builds each shared handler only once. The raw Provider casts let providers of narrower
      // handler types sit in a map of PaymentNextActionHandler<StripeIntent> values, which is why
      // the method suppresses unchecked warnings.
      this.handlersByActionMap = MapFactory.<Class<? extends StripeIntent.NextActionData>, PaymentNextActionHandler<StripeIntent>>builder(11).put(StripeIntent.NextActionData.WeChatPayRedirect.class, nextActionHandlerProvider).put(StripeIntent.NextActionData.SdkData.Use3DS1.class, (Provider) webIntentHandlerProvider).put(StripeIntent.NextActionData.RedirectToUrl.class, (Provider) webIntentHandlerProvider).put(StripeIntent.NextActionData.AlipayRedirect.class, (Provider) webIntentHandlerProvider).put(StripeIntent.NextActionData.DisplayMultibancoDetails.class, (Provider) bankHandlerProvider).put(StripeIntent.NextActionData.DisplayOxxoDetails.class, (Provider) bankHandlerProvider).put(StripeIntent.NextActionData.DisplayKonbiniDetails.class, (Provider) bankHandlerProvider).put(StripeIntent.NextActionData.DisplayBoletoDetails.class, (Provider) bankHandlerProvider).put(StripeIntent.NextActionData.CashAppRedirect.class, (Provider) webIntentHandlerProvider).put(StripeIntent.NextActionData.SwishRedirect.class, (Provider) webIntentHandlerProvider).put(StripeIntent.NextActionData.SdkData.Use3DS2.class, (Provider) threeDs2HandlerProvider).build();
      // Assigned last in this pass, but it is only read in initialize2, so its position here is
      // enough.
      this.testModeProvider = InstanceFactory.create(testModeEnabledParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize2(final PaymentNextActionModule paymentNextActionModuleParam,
        final AppEnvironment appEnvironment, final Context contextParam,
        final PaymentAnalyticsRequestFactory analyticsRequestFactoryParam,
        final Boolean loggingEnabledParam, final CoroutineContext workContextParam,
        final CoroutineContext uiContextParam, final Map<String, String> analyticsParamsParam,
        final Function0<String> publishableKeyProviderParam, final Set<String> productUsageParam,
        final Boolean debugEnabledParam, final Boolean testModeEnabledParam) {
      // Binds the placeholder exactly once; DelegateFactory.setDelegate throws
      // IllegalStateException if a delegate is already set. Wrapping in DoubleCheck gives one
      // browser authenticator shared by every provider that captured browserAuthProvider in
      // initialize.
      DelegateFactory.setDelegate(browserAuthProvider, DoubleCheck.provider(com.stripe.android.payments.core.authentication.d_2.a(authenticatorProvider, sourceHandlerProvider, handlersByActionMap, testModeProvider, contextProvider)));
    }
  }
}
