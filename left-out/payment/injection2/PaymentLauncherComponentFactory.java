/*
 * Builds the payment launcher graph in two levels: a parent component made from six required
 * inputs, and a subcomponent made from a parent plus a debug flag and a store value. The parent's
 * initialize wires the providers in dependency order, while its create methods build a fresh
 * repository, analytics factory and executor on every call. Static bridge methods expose the
 * parent's providers and objects to the subcomponent, whose viewModel assembles a new
 * PaymentLauncherViewModel on each call. As a result, DoubleCheck-scoped objects such as the
 * result processors are shared across view models, while the repository and analytics objects are
 * not.
 */
package payment.injection2;

import android.content.Context;

import androidx.lifecycle.N_2;

import app.system.AppEnvironment;
import app.system.CoroutineContexts;
import injection.LoggerFactory;
import injection.UiContextFactory;
import injection.WorkContextFactory;
import app.apiversion.Logger2;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.T_2;
import com.stripe.android.payments.PaymentIntentFlowResultProcessor;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class PaymentLauncherComponentFactory {
  /**
   * Each call returns a fresh builder with every input unset.
   */
  public static LauncherComponent.LauncherComponentBuilder builder() {
    return new PaymentLauncherComponentFactory.LauncherComponentBuilder();
  }

  /**
   * Tied to the parent it was created from, so every subcomponent it builds reads that parent's
   * providers and scoped instances.
   */
  public static final class LauncherSubcomponentBuilder implements LauncherSubcomponent.LauncherSubcomponentBuilder {
    public final PaymentLauncherComponentFactory.LauncherComponentImpl parentComponent;

    public Boolean debugEnabled;

    public N_2 viewModelStore;

    public LauncherSubcomponentBuilder(PaymentLauncherComponentFactory.LauncherComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PaymentLauncherComponentFactory.LauncherSubcomponentBuilder setDebugEnabled(
        boolean debugEnabled) {
      // Boxing the primitive means this check cannot fail; build's requirement check is what
      // catches a flag that was never set.
      this.debugEnabled = Preconditions.checkNotNull(debugEnabled);
      return this;
    }

    @Override
    public PaymentLauncherComponentFactory.LauncherSubcomponentBuilder setViewModelStore(
        N_2 viewModelStore) {
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public LauncherSubcomponent build() {
      // debugEnabled is checked before viewModelStore, so when both are unset the
      // IllegalStateException names Boolean.
      Preconditions.checkBuilderRequirement(debugEnabled, Boolean.class);
      Preconditions.checkBuilderRequirement(viewModelStore, N_2.class);
      return new PaymentLauncherComponentFactory.LauncherSubcomponentImpl(parentComponent, debugEnabled, viewModelStore);
    }
  }

  /**
   * Collects the parent's inputs; each field stays null until its setter runs, which lets build
   * detect inputs that were never set.
   */
  public static final class LauncherComponentBuilder implements LauncherComponent.LauncherComponentBuilder {
    public Boolean enableLogging;

    public Function0<String> stripeAccountId;

    public Function0<String> publishableKeyProvider;

    public Boolean debugEnabled;

    public Set<String> productUsage;

    public Context context;

    @Override
    public PaymentLauncherComponentFactory.LauncherComponentBuilder enableLogging(
        boolean enableLogging) {
      this.enableLogging = Preconditions.checkNotNull(enableLogging);
      return this;
    }

    @Override
    public PaymentLauncherComponentFactory.LauncherComponentBuilder debugEnabled(boolean debugEnabled) {
      this.debugEnabled = Preconditions.checkNotNull(debugEnabled);
      return this;
    }

    @Override
    public PaymentLauncherComponentFactory.LauncherComponentBuilder productUsage(
        Set<String> productUsage) {
      this.productUsage = Preconditions.checkNotNull(productUsage);
      return this;
    }

    @Override
    public PaymentLauncherComponentFactory.LauncherComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public PaymentLauncherComponentFactory.LauncherComponentBuilder publishableKeyProvider(
        Function0<String> publishableKeyProvider) {
      this.publishableKeyProvider = Preconditions.checkNotNull(publishableKeyProvider);
      return this;
    }

    @Override
    public PaymentLauncherComponentFactory.LauncherComponentBuilder stripeAccountId(
        Function0<String> stripeAccountId) {
      this.stripeAccountId = Preconditions.checkNotNull(stripeAccountId);
      return this;
    }

    @Override
    public LauncherComponent build() {
      // Checks run in this order and stop at the first null, so with both context and debugEnabled
      // unset the error names Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(enableLogging, Boolean.class);
      Preconditions.checkBuilderRequirement(publishableKeyProvider, Function0.class);
      Preconditions.checkBuilderRequirement(stripeAccountId, Function0.class);
      Preconditions.checkBuilderRequirement(productUsage, Set.class);
      Preconditions.checkBuilderRequirement(debugEnabled, Boolean.class);
      // A new ApiModule, CoroutineContexts and AppEnvironment are made per build, and initialize
      // derives the work and UI contexts from that CoroutineContexts.
      return new PaymentLauncherComponentFactory.LauncherComponentImpl(new ApiModule(), new CoroutineContexts(), new AppEnvironment(), context, enableLogging, publishableKeyProvider, stripeAccountId, productUsage, debugEnabled);
    }
  }

  /**
   * Keeps context, publishableKey, productUsageSet and apiModule as plain fields because the
   * create methods read them directly instead of through providers.
   */
  public static final class LauncherComponentImpl implements LauncherComponent {
    public final Context context;

    public final Function0<String> publishableKey;

    public final Set<String> productUsageSet;

    public final ApiModule apiModule;

    public final LauncherComponentImpl self;

    public Provider<Logger2> stripeRepositoryProvider;

    public Provider<Boolean> testModeProvider;

    public Provider<DefaultAnalyticsRequestExecutor> analyticsExecutorProvider;

    public Provider<PaymentAnalyticsRequestFactory> analyticsFactoryProvider;

    public Provider<Context> contextProvider;

    public Provider<Map<String, String>> paramsProvider;

    public Provider<com.stripe.android.payments.a_2> resultHandlerProvider;

    public Provider<StripeApiRepository> apiRepositoryProvider;

    public Provider<SetupIntentFlowResultProcessor> setupIntentResultProcessor;

    public Provider<Function0<String>> stripeAccountProvider;

    public Provider<Function0<String>> publishableKeyProvider;

    public Provider<CoroutineContext> workContextProvider;

    public Provider<com.stripe.android.payments.core.authentication.g_2> paymentLauncherProvider;

    public Provider<Set<String>> productUsageProvider;

    public Provider<Boolean> debugEnabledProvider;

    public Provider<CoroutineContext> uiContextProvider;

    public Provider<Boolean> loggingEnabledProvider;

    public Provider<PaymentIntentFlowResultProcessor> paymentIntentResultProcessor;

    public LauncherComponentImpl(ApiModule apiModuleParam, CoroutineContexts coroutineContextsParam,
        AppEnvironment appEnvironment, Context context,
        Boolean enableLogging, Function0<String> publishableKey,
        Function0<String> stripeAccountId, Set<String> productUsageSet, Boolean debugEnabled) {
      // self is handed to each subcomponent builder, so every subcomponent of this instance reads
      // the same providers.
      this.self = this;

      this.context = context;
      this.publishableKey = publishableKey;
      this.productUsageSet = productUsageSet;
      this.apiModule = apiModuleParam;

      initialize(apiModuleParam, coroutineContextsParam, appEnvironment, context, enableLogging, publishableKey, stripeAccountId, productUsageSet, debugEnabled);
    }

    @Override
    public LauncherSubcomponent.LauncherSubcomponentBuilder subcomponentBuilder() {
      return new LauncherSubcomponentBuilder(self);
    }

    /**
     * Builds a new executor per call, but from the DoubleCheck-scoped logger and work context, so
     * executors differ while the logger and context they use are shared.
     */
    public final DefaultAnalyticsRequestExecutor createAnalyticsExecutor() {
      return new DefaultAnalyticsRequestExecutor(stripeRepositoryProvider.get(), workContextProvider.get());
    }

    public final boolean isLoggingEnabled() {
      return apiModule.isLoggingEnabled(context);
    }

    public final PaymentAnalyticsRequestFactory createAnalyticsFactory() {
      // A new analytics factory per call; nothing here caches it.
      return new PaymentAnalyticsRequestFactory(context, publishableKey, productUsageSet);
    }

    public final StripeApiRepository createApiRepository() {
      // Each call builds a new repository with its own new analytics factory and executor. This
      // path is separate from apiRepositoryProvider, which the result processors use.
      return new StripeApiRepository(context, publishableKey, workContextProvider.get(), productUsageSet, createAnalyticsFactory(), createAnalyticsExecutor(), stripeRepositoryProvider.get());
    }

    /**
     * The Provider bridges return the parent's fields as raw Provider, so callers must cast each
     * get result, as viewModel does.
     */
    public static Provider provideProcessorBridge(LauncherComponentImpl instance) {
      return instance.paymentIntentResultProcessor;
    }

    public static Provider provideSetupBridge(LauncherComponentImpl instance) {
      return instance.setupIntentResultProcessor;
    }

    /**
     * Unlike the Provider bridges, this method, provideExecutor and provideFactory return newly
     * built objects on every call.
     */
    public static StripeApiRepository provideApiRepository(LauncherComponentImpl instance) {
      return instance.createApiRepository();
    }

    public static Provider provideLauncherBridge(LauncherComponentImpl instance) {
      return instance.paymentLauncherProvider;
    }

    public static Provider provideResultHandlerBridge(LauncherComponentImpl instance) {
      return instance.resultHandlerProvider;
    }

    public static Provider provideCompletionBridge(LauncherComponentImpl instance) {
      return instance.stripeAccountProvider;
    }

    public static Provider provideParamsBridge(LauncherComponentImpl instance) {
      return instance.publishableKeyProvider;
    }

    public static DefaultAnalyticsRequestExecutor provideExecutor(LauncherComponentImpl instance) {
      return instance.createAnalyticsExecutor();
    }

    public static PaymentAnalyticsRequestFactory provideFactory(LauncherComponentImpl instance) {
      return instance.createAnalyticsFactory();
    }

    public static Provider provideWorkContextBridge(LauncherComponentImpl instance) {
      return instance.uiContextProvider;
    }

    public static Provider provideAnalyticsBridge(LauncherComponentImpl instance) {
      return instance.paramsProvider;
    }

    public static boolean isTestMode(LauncherComponentImpl instance) {
      return instance.isLoggingEnabled();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApiModule apiModuleParam, final CoroutineContexts coroutineContextsParam,
        final AppEnvironment appEnvironment, final Context context,
        final Boolean enableLogging, final Function0<String> publishableKey,
        final Function0<String> stripeAccountId, final Set<String> productUsageSet,
        final Boolean debugEnabled) {
      // Order matters here: each provider below is built from fields assigned above it, and a
      // field read before its assignment would be passed on as null.
      this.workContextProvider = DoubleCheck.provider(WorkContextFactory.create(coroutineContextsParam));
      this.loggingEnabledProvider = InstanceFactory.create(enableLogging);
      this.stripeRepositoryProvider = DoubleCheck.provider(LoggerFactory.create(appEnvironment, loggingEnabledProvider));
      this.contextProvider = InstanceFactory.create(context);
      this.uiContextProvider = DoubleCheck.provider(UiContextFactory.create(coroutineContextsParam));
      this.paramsProvider = DoubleCheck.provider(HeadersFactory.create(apiModuleParam));
      this.publishableKeyProvider = InstanceFactory.create(publishableKey);
      this.productUsageProvider = InstanceFactory.create(productUsageSet);
      this.analyticsFactoryProvider = com.stripe.android.networking.d_2.a(contextProvider, publishableKeyProvider, productUsageProvider);
      this.debugEnabledProvider = BooleanProviderFactory.create(apiModuleParam, contextProvider);
      this.testModeProvider = InstanceFactory.create(debugEnabled);
      // Scoped with DoubleCheck, so every view model built from this parent gets the same
      // instance.
      this.paymentLauncherProvider = DoubleCheck.provider(AuthenticationGatewayFactory.create(apiModuleParam, contextProvider, loggingEnabledProvider, workContextProvider, uiContextProvider, paramsProvider, analyticsFactoryProvider, publishableKeyProvider, productUsageProvider, debugEnabledProvider, testModeProvider));
      this.resultHandlerProvider = DoubleCheck.provider(PaymentsProviderFactory.create(apiModuleParam, contextProvider));
      this.stripeAccountProvider = InstanceFactory.create(stripeAccountId);
      // Assigned after stripeRepositoryProvider and workContextProvider, and before
      // apiRepositoryProvider, which needs it on the next line.
      this.analyticsExecutorProvider = com.stripe.android.core.networking.n_2.a(stripeRepositoryProvider, workContextProvider);
      this.apiRepositoryProvider = T_2.a(contextProvider, publishableKeyProvider, workContextProvider, productUsageProvider, analyticsFactoryProvider, analyticsExecutorProvider, stripeRepositoryProvider);
      // Both processors are DoubleCheck-scoped and read apiRepositoryProvider, so each processor
      // is created once and shared by every view model that resolves its lazy.
      this.paymentIntentResultProcessor = DoubleCheck.provider(com.stripe.android.payments.e_2.a(contextProvider, publishableKeyProvider, apiRepositoryProvider, stripeRepositoryProvider, workContextProvider));
      this.setupIntentResultProcessor = DoubleCheck.provider(com.stripe.android.payments.g_2.a(contextProvider, publishableKeyProvider, apiRepositoryProvider, stripeRepositoryProvider, workContextProvider));
    }
  }

  /**
   * Holds the per-screen inputs and a link to the parent that supplies everything else the view
   * model needs.
   */
  public static final class LauncherSubcomponentImpl implements LauncherSubcomponent {
    public final PaymentLauncherComponentFactory.LauncherComponentImpl parentComponent;

    public final LauncherSubcomponentImpl self;

    public final Boolean debugEnabled;

    public final N_2 viewModelStore;

    /**
     * Passed to the view model as a provider rather than a value, so the options are read when the
     * view model needs them.
     */
    public Provider<ApiRequest.Options> requestOptionsProvider;

    public LauncherSubcomponentImpl(PaymentLauncherComponentFactory.LauncherComponentImpl parentComponent,
        Boolean debugEnabled, N_2 viewModelStore) {
      this.self = this;

      this.parentComponent = parentComponent;
      this.debugEnabled = debugEnabled;
      this.viewModelStore = viewModelStore;

      initialize(debugEnabled, viewModelStore);
    }

    @Override
    public PaymentLauncherViewModel viewModel() {
      // Builds a new view model per call. The repository, executor and analytics factory are new
      // each time, while the processors are wrapped in DoubleCheck.lazy so they are only resolved
      // when the view model first asks for them. The casts are needed because the bridges return
      // raw Provider.
      return new PaymentLauncherViewModel(debugEnabled, provideApiRepository(parentComponent), (com.stripe.android.payments.core.authentication.g_2) provideLauncherBridge(parentComponent).get(), (com.stripe.android.payments.a_2) provideResultHandlerBridge(parentComponent).get(), requestOptionsProvider, (Map) provideAnalyticsBridge(parentComponent).get(), DoubleCheck.lazy(provideProcessorBridge(parentComponent)), DoubleCheck.lazy(provideSetupBridge(parentComponent)), provideExecutor(parentComponent), provideFactory(parentComponent), (CoroutineContext) provideWorkContextBridge(parentComponent).get(), viewModelStore, isTestMode(parentComponent));
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Boolean debugEnabled, final N_2 viewModelStore) {
      // Built from the parent's provideParamsBridge and provideCompletionBridge providers;
      // initialize runs in the constructor, so this field is set before viewModel can be called.
      this.requestOptionsProvider = com.stripe.android.core.networking.k_2.a(provideParamsBridge(parentComponent), provideCompletionBridge(parentComponent));
    }
  }
}
