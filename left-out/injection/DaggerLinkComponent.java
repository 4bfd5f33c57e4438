/*
 * Builds the object graph for the Link flow. Builder collects the runtime inputs, and build checks
 * the required ones and creates LinkComponentImpl, whose constructor wires every provider field in
 * three initialize passes. Inputs are wrapped with InstanceFactory, and services come from
 * per-type factories. Shared services are wrapped in DoubleCheck, so the first get creates the
 * object and later gets return it. Most getters on LinkComponentImpl just call get on a wired
 * provider, so those objects are created on first request rather than during construction.
 */
package injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.N_2;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.link.account.DefaultLinkAuth;
import com.stripe.android.link.account.c_2;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck;
import com.stripe.android.link.confirmation.DefaultLinkConfirmationHandler;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.T_2;
import com.stripe.android.networking.V_2;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.link.LinkPassthroughConfirmationDefinition;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.payments.paymentlauncher.o_2;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import analytics.PaymentAnalyticsFactory;
import appinfo.PublishableKeyFactory;
import confirmation.ConfirmationRegistryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import link.DefaultLinkAccountGate;
import gate.DefaultLinkAccountGateFactory;
import link.LinkAccountGate;
import app.apiversion.Logger2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLinkComponent {
  // Returns a new, empty Builder typed as the ZenroBexAnalytics.Companion interface on each call.
  public static ZenroBexAnalytics.Companion builder() {
    return new Builder();
  }

  // Each field stays null until its setter runs. build requires configuration, both key providers,
  // context, savedStateHandle, application and enableLogging, while linkAccount and statusBarColor
  // may stay null.
  public static final class Builder implements ZenroBexAnalytics.Companion {
    public Application application;

    public LinkConfiguration configuration;

    public Context context;

    public N_2 savedStateHandle;

    public Function0<String> publishableKeyProvider;

    public Function0<String> stripeAccountIdProvider;

    /**
     * No setter in this builder assigns this field, so build passes whatever the public field
     * holds, which is null unless it is set directly.
     */
    public Integer statusBarColor;

    public Boolean enableLogging;

    public LinkAccount linkAccount;

    public Builder() {
    }

    @Override
    public Builder setApplication(Application application) {
      // checkNotNull throws a NullPointerException at the setter itself, so a null argument never
      // gets as far as the requirement checks in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder setConfiguration(LinkConfiguration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setEnableLogging(boolean enableLogging) {
      // The boolean is autoboxed before checkNotNull, so this check cannot fail. Keeping a Boolean
      // object lets build tell whether the setter was ever called.
      this.enableLogging = Preconditions.checkNotNull(enableLogging);
      return this;
    }

    @Override
    public Builder setLinkAccount(LinkAccount linkAccount) {
      // Has no null check, because the account is optional and the component later wraps it with
      // createNullable.
      this.linkAccount = linkAccount;
      return this;
    }

    @Override
    public Builder setPublishableKeyProvider(Function0<String> publishableKeyProvider) {
      this.publishableKeyProvider = Preconditions.checkNotNull(publishableKeyProvider);
      return this;
    }

    @Override
    public Builder setSavedStateHandle(N_2 savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public Builder setStripeAccountIdProvider(Function0<String> stripeAccountIdProvider) {
      this.stripeAccountIdProvider = Preconditions.checkNotNull(stripeAccountIdProvider);
      return this;
    }

    @Override
    public ZenroBexAnalytics build() {
      // Each checkBuilderRequirement throws an IllegalStateException naming the class when its
      // field is still null. The checks run in this order, so if both configuration and context
      // are unset, the error names LinkConfiguration.
      Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
      Preconditions.checkBuilderRequirement(publishableKeyProvider, Function0.class);
      Preconditions.checkBuilderRequirement(stripeAccountIdProvider, Function0.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(savedStateHandle, N_2.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(enableLogging, Boolean.class);
      // The argument order must match the LinkComponentImpl constructor; statusBarColor and
      // linkAccount go in without checks.
      return new LinkComponentImpl(configuration, publishableKeyProvider, stripeAccountIdProvider, context, savedStateHandle, statusBarColor, application, enableLogging, linkAccount);
    }
  }

  // Holds every provider for one graph. The DoubleCheck-wrapped providers are scoped to this
  // instance, so components from two builders never share those objects.
  public static final class LinkComponentImpl implements ZenroBexAnalytics {
    public final LinkConfiguration configuration;

    public final N_2 savedStateHandle;

    /**
     * A self reference that initialize2 wraps in componentProvider, so the view model factory can
     * receive this component as a dependency.
     */
    public final LinkComponentImpl component = this;

    public Provider<N_2> savedStateHandleProvider;

    public Provider<LinkAccount> linkAccountProvider;

    public Provider<c_2> linkAccountHolderProvider;

    public Provider<LinkConfiguration> configurationProvider;

    public Provider<Application> applicationProvider;

    public Provider<Function0<String>> publishableKeyProvider;

    public Provider<Function0<String>> stripeAccountIdProvider;

    public Provider<Context> contextProvider;

    public Provider<CoroutineContext> coroutineContextProvider;

    public Provider<Set<String>> stringSetProvider;

    public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory;

    public Provider<Boolean> booleanProvider;

    public Provider<Logger2> analyticsConfig;

    public Provider<DefaultAnalyticsRequestExecutor> analyticsExecutor;

    public Provider<com.stripe.android.core.networking.c_2> analyticsRequestExecutorProvider;

    public Provider<StripeApiRepository> stripeApiRepository;

    public Provider<V_2> apiRequestProvider;

    public Provider<com.stripe.android.repository.a_2> repositoryProvider;

    public Provider<Locale> localeProvider;

    public Provider<com.stripe.android.core.networking.e_2> requestOptionsProvider;

    public Provider<com.stripe.android.payments.core.analytics.c_2> paymentAnalyticsProvider;

    public Provider<ErrorReporter> errorReporter;

    public Provider<LinkApiRepository> linkApiRepository;

    public Provider<com.stripe.android.link.repositories.b_2> linkRepository;

    public Provider<DurationProvider> durationProvider;

    public Provider<LinkEventsReporter> linkEventsReporter;

    public Provider<DefaultLinkEventsReporter> defaultLinkEventsReporter;

    public Provider<DefaultLinkAccountManager> linkAccountManager;

    public Provider<com.stripe.android.link.account.d_2> accountManager;

    public Provider<DefaultLinkConfirmationHandler.a_2> linkConfirmationHandlerFactory;

    public Provider<com.stripe.android.link.confirmation.d_2.a_2> confirmationHandlerFactory;

    public Provider<com.stripe.android.cards.i_2> cardsRepository_Factory_Impl;

    public Provider<com.stripe.android.cards.a_2.a_3> cardsFactory;

    public Provider<LinkAccountGate> preferenceStore;

    public Provider<DefaultLinkAccountGate> sessionProvider;

    public Provider<com.stripe.attestation.b_2> attestationProvider;

    public Provider<String> publishableKey;

    public Provider<DefaultLinkAuth> linkAuth;

    public Provider<com.stripe.android.link.account.f_2> accountStore;

    public Provider<ZenroBexAnalytics> componentProvider;

    public Provider<ConfirmationDefinition<?, ?, ?, ?>> linkConfirmationDefinition;

    public Provider<Boolean> confirmationFlag;

    public Provider<DefaultIntentConfirmationInterceptor> intentInterceptor;

    public com.stripe.android.payments.paymentlauncher.q paymentLauncherFactory;

    public Provider<o_2> paymentLauncher;

    public Provider<Integer> statusBarColorProvider;

    public Provider<PaymentConfiguration> paymentConfigurationProvider;

    public Provider<ConfirmationDefinition<?, ?, ?, ?>> intentConfirmationDefinition;

    public Provider<LinkPassthroughConfirmationDefinition> passthroughDefinition;

    public Provider<Set<ConfirmationDefinition<?, ?, ?, ?>>> confirmationDefinitions;

    public Provider<com.stripe.android.paymentelement.confirmation.d_2> confirmationRegistry;

    public Provider<DefaultConfirmationHandler.b_2> confirmationHandlerProvider;

    public Provider<EventReporter.Mode> eventReporterMode;

    public Provider<DefaultEventReporter> defaultEventReporter;

    public Provider<EventReporter> eventReporter;

    public Provider<DefaultLinkAttestationCheck> attestationCheck;

    public Provider<com.stripe.android.link.attestation.b_2> attestationCheckProvider;

    public Provider<Boolean> enableLoggingProvider;

    public Provider<LinkActivityViewModel> linkActivityViewModelProvider;

    /**
     * The three initialize calls must run in this order. Later passes read provider fields set by
     * earlier ones, such as errorReporter and accountManager from initialize, and a field read
     * before it is assigned would be captured as null.
     */
    public LinkComponentImpl(LinkConfiguration configuration, Function0<String> publishableKeyProvider,
        Function0<String> stripeAccountIdProvider, Context context, N_2 savedStateHandle,
        Integer statusBarColor, Application application, Boolean enableLogging,
        LinkAccount linkAccount) {
      this.configuration = configuration;
      this.savedStateHandle = savedStateHandle;

      initialize(configuration, publishableKeyProvider, stripeAccountIdProvider, context, savedStateHandle, statusBarColor, application, enableLogging, linkAccount);
      initialize2(configuration, publishableKeyProvider, stripeAccountIdProvider, context, savedStateHandle, statusBarColor, application, enableLogging, linkAccount);
      initialize3(configuration, publishableKeyProvider, stripeAccountIdProvider, context, savedStateHandle, statusBarColor, application, enableLogging, linkAccount);
    }

    /**
     * Returns the stored handle directly; savedStateHandleProvider wraps this same instance.
     */
    @Override
    public N_2 getSavedStateHandle() {
      return savedStateHandle;
    }

    @Override
    public com.stripe.android.link.account.d_2 getAccountManager() {
      // Returns the DoubleCheck-cached manager, so every call on one component yields the same
      // object.
      return accountManager.get();
    }

    @Override
    public com.stripe.android.link.confirmation.d_2.a_2 getConfirmationViewModelFactory() {
      return confirmationHandlerFactory.get();
    }

    @Override
    public com.stripe.android.cards.a_2.a_3 getCardsRepositoryFactory() {
      return cardsFactory.get();
    }

    @Override
    public com.stripe.android.link.account.f_2 getLinkAccountStore() {
      return accountStore.get();
    }

    /**
     * Builds a new contract on each call, while both of its dependencies come from cached
     * providers and are shared.
     */
    @Override
    public WebLinkActivityContract getWebLinkActivityContract() {
      return new WebLinkActivityContract(apiRequestProvider.get(), errorReporter.get());
    }

    @Override
    public LinkConfiguration getConfiguration() {
      return configuration;
    }

    @Override
    public LinkEventsReporter getLinkEventsReporter() {
      return linkEventsReporter.get();
    }

    @Override
    public Logger2 getAnalyticsConfig() {
      return analyticsConfig.get();
    }

    @Override
    public LinkActivityViewModel getLinkActivityViewModel() {
      return linkActivityViewModelProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final LinkConfiguration configuration, final Function0<String> publishableKeyProvider,
        final Function0<String> stripeAccountIdProvider, final Context context,
        final N_2 savedStateHandle, final Integer statusBarColor,
        final Application application, final Boolean enableLogging, final LinkAccount linkAccount) {
      // InstanceFactory.create rejects null, so the optional linkAccount on the next line uses
      // createNullable instead.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
      this.linkAccountProvider = InstanceFactory.createNullable(linkAccount);
      // The holder is cached, so the account manager and the view model factory both get the same
      // holder.
      this.linkAccountHolderProvider = DoubleCheck.provider(LinkAccountHolderFactory.create(savedStateHandleProvider, linkAccountProvider));
      this.configurationProvider = InstanceFactory.create(configuration);
      this.applicationProvider = InstanceFactory.create(application);
      // Wraps the Function0 itself, not a key string. The parameter shadows the field, so later
      // lines write this.publishableKeyProvider to reach this provider field.
      this.publishableKeyProvider = InstanceFactory.create(publishableKeyProvider);
      this.stripeAccountIdProvider = InstanceFactory.create(stripeAccountIdProvider);
      this.contextProvider = InstanceFactory.create(context);
      this.coroutineContextProvider = DoubleCheck.provider(CoroutineContextFactory.create());
      this.stringSetProvider = DoubleCheck.provider(StringSetFactory.create());
      this.paymentAnalyticsRequestFactory = com.stripe.android.networking.d_2.a(contextProvider, this.publishableKeyProvider, stringSetProvider);
      this.booleanProvider = DoubleCheck.provider(BooleanFactory.create());
      // This cached Logger2 is shared by the analytics executor, both repositories, the link
      // events reporter and the link confirmation handler factory.
      this.analyticsConfig = DoubleCheck.provider(Logger2Factory.create(booleanProvider));
      this.analyticsExecutor = com.stripe.android.core.networking.n_2.a(analyticsConfig, coroutineContextProvider);
      // Caching the adapter means the API repository, error reporting, both event reporters and
      // the cards repository all share one analytics request executor.
      this.analyticsRequestExecutorProvider = DoubleCheck.provider(AnalyticsRequestExecutorFactory.create(analyticsExecutor));
      this.stripeApiRepository = T_2.a(contextProvider, this.publishableKeyProvider, coroutineContextProvider, stringSetProvider, paymentAnalyticsRequestFactory, analyticsRequestExecutorProvider, analyticsConfig);
      // The raw cast lets the provider of the concrete StripeApiRepository stand in for a V_2
      // provider, and DoubleCheck then caches one repository for every V_2 consumer. The same
      // cast-then-cache pattern recurs below for errorReporter, linkRepository,
      // linkEventsReporter, accountManager, cardsFactory, preferenceStore and others.
      this.apiRequestProvider = DoubleCheck.provider((Provider) stripeApiRepository);
      this.repositoryProvider = DoubleCheck.provider(StripeRepositoryFactory.create(analyticsConfig, coroutineContextProvider));
      this.localeProvider = DoubleCheck.provider(LocaleFactory.create());
      this.requestOptionsProvider = DoubleCheck.provider(AddPromotionSheetContract_Factory.create(contextProvider, this.publishableKeyProvider));
      this.paymentAnalyticsProvider = PaymentAnalyticsFactory.create(analyticsRequestExecutorProvider, requestOptionsProvider);
      this.errorReporter = DoubleCheck.provider((Provider) paymentAnalyticsProvider);
      this.linkApiRepository = com.stripe.android.link.repositories.a_2.a(applicationProvider, this.publishableKeyProvider, this.stripeAccountIdProvider, apiRequestProvider, repositoryProvider, coroutineContextProvider, localeProvider, errorReporter);
      this.linkRepository = DoubleCheck.provider((Provider) linkApiRepository);
      this.durationProvider = DoubleCheck.provider(CarSoftwareFailureOrchestrator_Factory.create());
      this.defaultLinkEventsReporter = com.stripe.android.link.analytics.c_2.a(analyticsRequestExecutorProvider, paymentAnalyticsRequestFactory, errorReporter, coroutineContextProvider, analyticsConfig, durationProvider);
      this.linkEventsReporter = DoubleCheck.provider((Provider) defaultLinkEventsReporter);
      this.linkAccountManager = com.stripe.android.link.account.a_2.a(linkAccountHolderProvider, configurationProvider, linkRepository, linkEventsReporter, errorReporter);
      this.accountManager = DoubleCheck.provider((Provider) linkAccountManager);
      this.linkConfirmationHandlerFactory = com.stripe.android.link.confirmation.c_2.a(configurationProvider, analyticsConfig);
      this.confirmationHandlerFactory = DoubleCheck.provider(LinkConfirmationHandlerProvider_Factory.create(linkConfirmationHandlerFactory));
    }

    @SuppressWarnings("unchecked")
    public final void initialize2(final LinkConfiguration configuration,
        final Function0<String> publishableKeyProvider, final Function0<String> stripeAccountIdProvider,
        final Context context, final N_2 savedStateHandle, final Integer statusBarColor,
        final Application application, final Boolean enableLogging, final LinkAccount linkAccount) {
      this.cardsRepository_Factory_Impl = com.stripe.android.cards.j_2.a(contextProvider, analyticsRequestExecutorProvider);
      this.cardsFactory = DoubleCheck.provider((Provider) cardsRepository_Factory_Impl);
      this.sessionProvider = DefaultLinkAccountGateFactory.create(configurationProvider);
      this.preferenceStore = DoubleCheck.provider((Provider) sessionProvider);
      this.attestationProvider = DoubleCheck.provider(AttestationProviderFactory.create(applicationProvider));
      // Produced from the application provider, unlike the field publishableKeyProvider, which
      // wraps the builder's Function0.
      this.publishableKey = PublishableKeyFactory.create(applicationProvider);
      // Receives the cached accountManager and preferenceStore, so it shares the manager instance
      // that getAccountManager returns.
      this.linkAuth = com.stripe.android.link.account.b_2.a(preferenceStore, accountManager, attestationProvider, errorReporter, this.publishableKey);
      this.accountStore = DoubleCheck.provider((Provider) linkAuth);
      // The explicit cast exposes this implementation as the component interface that the view
      // model factory expects.
      this.componentProvider = InstanceFactory.create((ZenroBexAnalytics) this.component);
      // Passes linkAccountManager rather than the DoubleCheck-wrapped accountManager, so this
      // definition does not read through that cache.
      this.linkConfirmationDefinition = ConfirmationDefinitionFactory.create(linkAccountManager);
      this.confirmationFlag = DoubleCheck.provider(ConfirmationFlagFactory.create());
      this.intentInterceptor = com.stripe.android.paymentelement.confirmation.intent.a_2.a(apiRequestProvider, errorReporter, confirmationFlag, this.publishableKeyProvider, this.stripeAccountIdProvider);
      this.paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.q.a(booleanProvider, stringSetProvider);
      this.paymentLauncher = com.stripe.android.payments.paymentlauncher.p_2.b(paymentLauncherFactory);
      // statusBarColor may be null, so createNullable is used here rather than create.
      this.statusBarColorProvider = InstanceFactory.createNullable(statusBarColor);
      this.paymentConfigurationProvider = DoubleCheck.provider(PaymentConfigurationFactory.create(contextProvider));
      this.intentConfirmationDefinition = com.stripe.android.paymentelement.confirmation.intent.h_2.a((Provider) intentInterceptor, paymentLauncher, statusBarColorProvider, paymentConfigurationProvider);
      this.passthroughDefinition = com.stripe.android.paymentelement.confirmation.link.d_2.a(accountManager);
      // builder(3, 0) sizes the set for three single-element providers and no collection
      // providers. SetFactory caches nothing, so each get builds a new set from the three
      // definition providers.
      this.confirmationDefinitions = SetFactory.<ConfirmationDefinition<?, ?, ?, ?>>builder(3, 0).addProvider(linkConfirmationDefinition).addProvider(intentConfirmationDefinition).addProvider(passthroughDefinition).build();
      this.confirmationRegistry = ConfirmationRegistryFactory.create(confirmationDefinitions);
    }

    @SuppressWarnings("unchecked")
    public final void initialize3(final LinkConfiguration configuration,
        final Function0<String> publishableKeyProvider, final Function0<String> stripeAccountIdProvider,
        final Context context, final N_2 savedStateHandle, final Integer statusBarColor,
        final Application application, final Boolean enableLogging, final LinkAccount linkAccount) {
      // Needs confirmationRegistry from initialize2, which is why this pass comes last. It also
      // uses the same savedStateHandleProvider that the view model receives.
      this.confirmationHandlerProvider = com.stripe.android.paymentelement.confirmation.e_2.a(confirmationRegistry, savedStateHandleProvider, errorReporter);
      this.eventReporterMode = DoubleCheck.provider(EventReporterModeFactory.create());
      this.defaultEventReporter = com.stripe.android.paymentsheet.analytics.a_2.a(eventReporterMode, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactory, durationProvider, coroutineContextProvider);
      // eventReporter is the cached EventReporter provider that the view model factory receives.
      this.eventReporter = DoubleCheck.provider((Provider) defaultEventReporter);
      // Every dependency here except configurationProvider and errorReporter's source was cached
      // earlier, so the check works with the same preferenceStore, accountStore,
      // attestationProvider and accountManager instances as the rest of the graph.
      this.attestationCheck = com.stripe.android.link.attestation.a_2.a(preferenceStore, accountStore, attestationProvider, accountManager, configurationProvider, errorReporter, coroutineContextProvider);
      this.attestationCheckProvider = DoubleCheck.provider((Provider) attestationCheck);
      // build requires enableLogging, so when the component comes from the builder, create's null
      // check passes here.
      this.enableLoggingProvider = InstanceFactory.create(enableLogging);
      // Cached, so getLinkActivityViewModel returns one view model per component, and its factory
      // reads all nine providers only on the first get.
      this.linkActivityViewModelProvider = DoubleCheck.provider(LinkActivityViewModelFactory.create(componentProvider, confirmationHandlerProvider, accountManager, linkAccountHolderProvider, eventReporter, configurationProvider, attestationCheckProvider, savedStateHandleProvider, enableLoggingProvider));
    }
  }
}
