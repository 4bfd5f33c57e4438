/*
 * Builds and wires the object graph for the embedded payment form screen.
 * EmbeddedFormComponentBuilder collects the screen's inputs, and build() hands them to
 * FormActivityViewModelComponentImpl, whose constructor fills its provider fields in three ordered
 * passes. It then exposes the form view model and a builder for the per-activity subcomponent,
 * which adds a lifecycle owner and result caller and injects FormActivity. Link and Link-analytics
 * subcomponents are built on demand through anonymous providers that pass in the parent, so they
 * reuse its logger, error reporter, analytics and repository providers. Providers wrapped by
 * DoubleCheck cache one instance per component; the others create a new object on every get().
 */
package com.stripe.android.paymentelement.embedded.form;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.cards.CardAccountRangeRepositoryFactory;
import com.stripe.android.cards.CardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.core.utils.UserFacingLogger_Factory;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayReadinessFactory;
import com.stripe.android.googlepaylauncher.GooglePayRepository;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkLauncher;
import com.stripe.android.link.LinkLauncher_Factory;
import com.stripe.android.link.NativeLinkActivityContract_Factory;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.DefaultLinkAuth;
import com.stripe.android.link.account.DefaultLinkAuth_Factory;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkAuth;
import com.stripe.android.link.account.LinkStore;
import com.stripe.android.link.account.LinkStore_Factory;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck_Factory;
import com.stripe.android.link.attestation.LinkAttestationCheck;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.repositories.LinkRepository;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepositoryFactory;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationRegistry;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineConfirmationDefinitionFactory;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.attestation.IntegrityRequestManager;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import appinfo.ApplicationIdFactory;
import bacs.BacsConfirmationDefinition;
import bacs.BacsConfirmationDefinition_Factory;
import bacs.BacsLauncherFactory;
import bacs.BacsMandateFactory;
import confirmationregistry.ConfirmationRegistryFactory;
import coreinjection.CoreCommonModule;
import coreinjection.CoreCommonModule_ProvideLocaleFactory;
import coreinjection.CoreCommonModule_ProvideLoggerFactory;
import corelogging.Logger;
import cvcrecollection.CvcRecollectionConfirmationDefinition;
import cvcrecollection.CvcRecollectionConfirmationDefinition_Factory;
import cvcrecollection.CvcRecollectionLauncherFactory;
import errorreporting.ErrorReporterFactory;
import externalpaymentmethods.ExternalPaymentMethodConfirmHandlerFactory;
import externalpaymentmethods.ExternalPaymentMethodConfirmationDefinition;
import externalpaymentmethods.ExternalPaymentMethodConfirmationDefinition_Factory;
import googlepayconfirmation.GooglePayConfirmationDefinitionFactory;
import googlepayinjection.GooglePayLauncherFactory;
import googlepayinjection.GooglePayLauncherFactory_Impl;
import googlepayinjection.GooglePayLauncherModule;
import googlepayinjection.GooglePayRepositoryFactoryProvider;

import injection.AttestationFactory;
import injection.InlineSignupViewModelFactory;
import injection.InlineSignupViewModelFactoryImpl;
import injection.LinkAnalyticsSubcomponent;
import injection.LinkSubcomponent;
import injection.RepositoryFactory;

import linkgate.DefaultLinkGate;
import linkgate.DefaultLinkGate_Factory;
import linkgate.LinkGate;
import linkgate.LinkGateFactory_Factory;
import paymentelementinjection.AnalyticsRequestFactory_Factory;
import paymentelementinjection.DurationProviderFactory;
import paymentelementinjection.EmbeddedSelectionHolder;
import paymentelementinjection.EmbeddedSelectionHolder_Factory;
import paymentelementinjection.EnableLoggingFactory;
import paymentelementinjection.EventReporterModeFactory;
import paymentelementinjection.FormHelperFactory;
import paymentelementinjection.FormHelperFactory_Factory;
import paymentelementinjection.IOContextFactory;
import paymentelementinjection.IsFlowControllerFactory;
import paymentelementinjection.PaymentConfigurationFactory;
import paymentelementinjection.ProductUsageFactory;
import paymentelementinjection.PublishableKeyProviderFactory;
import paymentelementinjection.StripeAccountIdProviderFactory;

/**
 * Container for the builder and the component and subcomponent implementations; builder() is its
 * only static entry point.
 */
public final class EmbeddedFormComponent {

    /**
     * Each call returns a new builder with every field unset, so no state is shared between two
     * builders until build() creates a component.
     */
    public static FormActivityViewModelComponent.Builder builder() {
        return new EmbeddedFormComponentBuilder();
    }

    /**
     * Holds the inputs until build() runs. The fields are public and mutable, and build() reads
     * whatever they hold at that moment.
     */
    public static final class EmbeddedFormComponentBuilder implements FormActivityViewModelComponent.Builder {
        public PaymentMethodMetadata metadata;
        public String clientSecret;
        public Boolean linkEnabled;
        public Integer themeResId;
        public EmbeddedPaymentElement.Configuration configuration;
        public PaymentElementLoader.InitializationMode initializationMode;
        public Application application;
        public SavedStateHandle savedStateHandle;

        @Override
        public FormActivityViewModelComponent build() {
            // Each check throws IllegalStateException naming the missing type when a required
            // setter was never called. Of the eight fields, themeResId is the only one not checked
            // here.
            Preconditions.checkBuilderRequirement(metadata, PaymentMethodMetadata.class);
            Preconditions.checkBuilderRequirement(clientSecret, String.class);
            Preconditions.checkBuilderRequirement(linkEnabled, Boolean.class);
            Preconditions.checkBuilderRequirement(configuration, EmbeddedPaymentElement.Configuration.class);
            Preconditions.checkBuilderRequirement(initializationMode, PaymentElementLoader.InitializationMode.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // New module instances are created on each call, so two build() calls on the same
            // builder give two independent graphs, each with its own cached instances.
            return new FormActivityViewModelComponentImpl(new CoreCommonModule(), new GooglePayLauncherModule(), metadata,
                    clientSecret, linkEnabled, themeResId, configuration, initializationMode, application,
                    savedStateHandle);
        }

        @Override
        public EmbeddedFormComponentBuilder application(Application application) {
            // checkNotNull throws NullPointerException at the call site, so a null input fails
            // when it is set rather than later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public EmbeddedFormComponentBuilder configuration(EmbeddedPaymentElement.Configuration configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public EmbeddedFormComponentBuilder linkEnabled(boolean linkEnabled) {
            // The primitive argument is autoboxed, so this check cannot fail here. The field still
            // stays null until this setter is called, and build() catches that.
            this.linkEnabled = Preconditions.checkNotNull(linkEnabled);
            return this;
        }

        @Override
        public EmbeddedFormComponentBuilder initializationMode(PaymentElementLoader.InitializationMode initializationMode) {
            this.initializationMode = Preconditions.checkNotNull(initializationMode);
            return this;
        }

        @Override
        public EmbeddedFormComponentBuilder metadata(PaymentMethodMetadata metadata) {
            this.metadata = Preconditions.checkNotNull(metadata);
            return this;
        }

        @Override
        public EmbeddedFormComponentBuilder lifecycleOwner(SavedStateHandle lifecycleOwner) {
            // The parameter is named lifecycleOwner, but its SavedStateHandle is stored as
            // savedStateHandle. It later backs the selection holder, the Link account holder and
            // the confirmation handler factory.
            this.savedStateHandle = Preconditions.checkNotNull(lifecycleOwner);
            return this;
        }

        @Override
        public EmbeddedFormComponentBuilder clientSecret(String clientSecret) {
            this.clientSecret = Preconditions.checkNotNull(clientSecret);
            return this;
        }

        // The theme resource id is optional, so it is stored without a null check.
        @Override
        public EmbeddedFormComponentBuilder themeResId(Integer themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public EmbeddedFormComponentBuilder() {}
    }

    /**
     * Holds one provider per binding. The constructor creates every provider eagerly, but no
     * dependency object is created until some provider's get() is called.
     */
    public static final class FormActivityViewModelComponentImpl implements FormActivityViewModelComponent {
        public Provider<StripeApiRepository> stripeApiRepositoryProvider;
        public Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;
        public Provider<ErrorReporter> errorReporterProvider;
        public Provider<Boolean> isFlowControllerProvider;
        public Provider<Function0<String>> stripeAccountIdProvider;
        public Provider<DefaultIntentConfirmationInterceptor> defaultIntentConfirmationInterceptorProvider;
        public PaymentLauncherFactory paymentLauncherFactory;
        public Provider<PaymentLauncherAssistedFactory> paymentLauncherAssistedFactoryProvider;
        public Provider<Integer> themeResIdProvider;
        public Provider<ConfirmationDefinition<?, ?, ?, ?>> intentConfirmationDefinitionProvider;
        public Provider<LinkStore> linkStoreProvider;
        public Provider<LinkAnalyticsSubcomponent.Builder> linkAnalyticsSubcomponentBuilderProvider;
        public Provider<ConfirmationDefinition<?, ?, ?, ?>> linkInlineConfirmationDefinitionProvider;
        public Provider<BacsConfirmationDefinition> bacsConfirmationDefinitionProvider;
        public Provider<CvcRecollectionConfirmationDefinition> cvcRecollectionConfirmationDefinitionProvider;
        public Provider<ExternalPaymentMethodConfirmationDefinition> externalPaymentMethodConfirmationDefinitionProvider;
        public Provider<Function1<GooglePayEnvironment, GooglePayRepository>> googlePayRepositoryFactoryProvider;
        public GooglePayReadinessFactory googlePayReadinessFactory;
        public Provider<GooglePayLauncherFactory> googlePayLauncherFactoryProvider;
        public Provider<UserFacingLogger> userFacingLoggerProvider;
        public Provider<GooglePayConfirmationDefinition> googlePayConfirmationDefinitionProvider;
        public Provider<WebLinkActivityContract> webLinkActivityContractProvider;
        public Provider<LinkActivityContract> linkActivityContractProvider;
        public Provider<LinkLauncher> linkLauncherProvider;
        public Provider<LinkAccountHolder> linkAccountHolderProvider;
        public Provider<LinkConfirmationDefinition> linkConfirmationDefinitionProvider;
        public Provider<Set<ConfirmationDefinition<?, ?, ?, ?>>> setOfConfirmationDefinitionProvider;
        public Provider<CoroutineScope> coroutineScopeProvider;
        public Provider<ConfirmationRegistry> confirmationRegistryProvider;
        public Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;
        public Provider<DefaultConfirmationHandler.Factory> defaultConfirmationHandlerFactoryProvider;
        public Provider<String> clientSecretProvider;
        public Provider<ConfirmationHandler> confirmationHandlerProvider;
        public Provider<Boolean> linkEnabledProvider;
        public Provider<Locale> localeProvider;
        public Provider<SavedStateHandle> savedStateHandleProvider;
        public Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;
        public Provider<LinkSubcomponent.Builder> linkSubcomponentBuilderProvider;
        public Provider<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;
        public Provider<Application> applicationProvider;
        public Provider<Context> contextProvider;
        public Provider<Logger> loggerProvider;
        public Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;
        public Provider<CardAccountRangeRepositoryFactory> cardAccountRangeRepositoryFactoryProvider;
        public Provider<FormHelperFactory> formHelperFactoryProvider;
        public Provider<EmbeddedPaymentElement.Configuration> configurationProvider;
        public Provider<FormStateHolder> formStateHolderProvider;
        public Provider<DefaultFormActivityStateHelper> defaultFormActivityStateHelperProvider;
        public Provider<EmbeddedFormInteractorFactory> embeddedFormInteractorFactoryProvider;
        public Provider<DefaultVerticalModeFormInteractor> defaultVerticalModeFormInteractorProvider;
        public Provider<PaymentConfiguration> paymentConfigurationProvider;
        public Provider<Function0<String>> publishableKeyProvider;
        public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
        public Provider<DefaultEventReporter> defaultEventReporterProvider;
        public Provider<EventReporter> eventReporterProvider;
        public Provider<PaymentElementLoader.InitializationMode> initializationModeProvider;
        /**
         * Self-reference used by the anonymous providers and child builders. Field initializers
         * run before the constructor body, so it is already set when initialize runs.
         */
        public final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl = this;

        @Override
        public FormActivityViewModel viewModel() {
            // Each call creates a new FormActivityViewModel that holds this component. The
            // coroutine scope comes from a cached provider, so every view model from this
            // component shares one scope.
            return new FormActivityViewModel(this, coroutineScopeProvider.get());
        }

        @Override
        public FormActivitySubcomponent.Builder formActivitySubcomponentBuilder() {
            // Each call returns a new builder, and all of them are bound to this parent, so the
            // activity subcomponents they build read the same parent-scoped instances.
            return new FormActivitySubcomponentBuilder(formActivityViewModelComponentImpl);
        }

        public final void initialize(CoreCommonModule coreCommonModule, GooglePayLauncherModule googlePayLauncherModule,
                PaymentMethodMetadata metadata, String clientSecret, Boolean linkEnabled, Integer themeResId,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, Application application,
                SavedStateHandle savedStateHandle) {
            // First pass: inputs, selection holder, form helper, state helper, interactor and
            // event reporter. The scope is cached once and reused by the view model, state helper,
            // interactor factory and confirmation handler.
            coroutineScopeProvider = DoubleCheck.provider(ViewModelScopeFactory.create());
            // InstanceFactory.create rejects null, which build() has already excluded for these
            // inputs.
            paymentMethodMetadataProvider = InstanceFactory.create(metadata);
            clientSecretProvider = InstanceFactory.create(clientSecret);
            linkEnabledProvider = InstanceFactory.create(linkEnabled);
            savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
            // One selection holder per component, backed by the saved state handle and shared by
            // the form helper factory, state helper, interactor factory and activity confirmation
            // helper.
            embeddedSelectionHolderProvider = DoubleCheck.provider(
                    EmbeddedSelectionHolder_Factory.create(savedStateHandleProvider));
            // Returns a new builder on each get(). A built LinkSubcomponentImpl reads parent
            // fields assigned only in initialize2 and initialize3, such as
            // stripeApiRepositoryProvider and localeProvider, so no Link subcomponent may be built
            // before the constructor returns, or it would capture null providers.
            linkSubcomponentBuilderProvider = new Provider<LinkSubcomponent.Builder>() {
                @Override
                public LinkSubcomponent.Builder get() {
                    return new LinkSubcomponentBuilder(formActivityViewModelComponentImpl);
                }
            };
            // The coordinator is cached, so one coordinator holds this builder provider for the
            // component's lifetime.
            realLinkConfigurationCoordinatorProvider = DoubleCheck.provider(
                    RealLinkConfigurationCoordinator_Factory.create(linkSubcomponentBuilderProvider));
            applicationProvider = InstanceFactory.create(application);
            contextProvider = ContextFactory.create(applicationProvider);
            // One logger per component, reused by the analytics executor, the API repository,
            // Google Pay and every Link subcomponent.
            loggerProvider = DoubleCheck.provider(
                    CoreCommonModule_ProvideLoggerFactory.create(coreCommonModule, EnableLoggingFactory.create()));
            // Unscoped: each get() creates a new executor, although all of them share the cached
            // logger.
            defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(loggerProvider,
                    IOContextFactory.create());
            // The raw cast lets a provider of the concrete executor type be passed where a
            // provider of its supertype is expected; the same cast pattern recurs through this
            // file.
            cardAccountRangeRepositoryFactoryProvider = CardAccountRangeRepositoryFactory_Factory.create(contextProvider,
                    (Provider) defaultAnalyticsRequestExecutorProvider);
            // The form helper factory combines the cached Link coordinator, the shared selection
            // holder and a card account-range factory derived from context and the analytics
            // executor.
            formHelperFactoryProvider = FormHelperFactory_Factory.create((Provider) realLinkConfigurationCoordinatorProvider,
                    embeddedSelectionHolderProvider, (Provider) cardAccountRangeRepositoryFactoryProvider);
            configurationProvider = InstanceFactory.create(configuration);
            // One form state holder per component, shared by the state helper here and by the
            // confirmation helper in each activity subcomponent.
            formStateHolderProvider = DoubleCheck.provider(FormStateHolderFactory.create());
            // Cached, so the state helper injected into every FormActivity and the one given to
            // the interactor factory and confirmation helper are the same instance.
            defaultFormActivityStateHelperProvider = DoubleCheck.provider(DefaultFormActivityStateHelper_Factory.create(
                    paymentMethodMetadataProvider, embeddedSelectionHolderProvider, configurationProvider,
                    formStateHolderProvider, coroutineScopeProvider));
            // Unscoped, but in this component it is read only by the cached interactor provider
            // below, so in practice a single factory instance is created.
            embeddedFormInteractorFactoryProvider = EmbeddedFormInteractorFactory_Factory.create(
                    paymentMethodMetadataProvider, clientSecretProvider, linkEnabledProvider,
                    embeddedSelectionHolderProvider, formHelperFactoryProvider, coroutineScopeProvider,
                    defaultFormActivityStateHelperProvider);
            // One interactor per component; every FormActivity injected through subcomponents of
            // this parent receives it.
            defaultVerticalModeFormInteractorProvider = DoubleCheck.provider(
                    VerticalModeFormInteractorFactory.create(embeddedFormInteractorFactoryProvider));
            // The payment configuration is derived from context on each get(). The publishable key
            // provider and, in the second pass, the account-id provider and analytics request
            // factory read from it.
            paymentConfigurationProvider = PaymentConfigurationFactory.create(contextProvider);
            publishableKeyProvider = PublishableKeyProviderFactory.create(paymentConfigurationProvider);
            paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(contextProvider,
                    publishableKeyProvider, ProductUsageFactory.create());
            // Assembled from the event mode, the shared analytics executor, the payment analytics
            // request factory, a duration provider and the IO context.
            defaultEventReporterProvider = DefaultEventReporter_Factory.create(EventReporterModeFactory.create(),
                    (Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider,
                    DurationProviderFactory.create(), IOContextFactory.create());
            // Caching here matters: defaultEventReporterProvider alone would create a new reporter
            // per get(), while injection uses this wrapper and so gets one reporter per component.
            eventReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
            // Read only by the activity confirmation helper.
            initializationModeProvider = InstanceFactory.create(initializationMode);
        }

        /**
         * Second pass: API repository, error reporter, intent interceptor, payment launcher and
         * most confirmation definitions, plus the Link launcher and account holder. It reads
         * contextProvider, publishableKeyProvider and other fields set by the first pass, so it
         * must run after initialize.
         */
        public final void initialize2(CoreCommonModule coreCommonModule, GooglePayLauncherModule googlePayLauncherModule,
                PaymentMethodMetadata metadata, String clientSecret, Boolean linkEnabled, Integer themeResId,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, Application application,
                SavedStateHandle savedStateHandle) {
            // Unscoped; each get() creates a repository from context, key, IO context, product
            // usage, analytics factory, executor and logger.
            stripeApiRepositoryProvider = StripeApiRepositoryFactory.create(contextProvider, publishableKeyProvider,
                    IOContextFactory.create(), ProductUsageFactory.create(), paymentAnalyticsRequestFactoryProvider,
                    (Provider) defaultAnalyticsRequestExecutorProvider, loggerProvider);
            analyticsRequestFactoryProvider = AnalyticsRequestFactory_Factory.create(contextProvider,
                    paymentConfigurationProvider);
            // Unscoped and widely reused: the interceptor, external-method and Google Pay chains,
            // the web Link contract, the confirmation handler factory and both Link subcomponents
            // all take this provider.
            errorReporterProvider = ErrorReporterFactory.create((Provider) defaultAnalyticsRequestExecutorProvider,
                    analyticsRequestFactoryProvider);
            isFlowControllerProvider = DoubleCheck.provider(IsFlowControllerFactory.create());
            stripeAccountIdProvider = StripeAccountIdProviderFactory.create(paymentConfigurationProvider);
            // The intent interceptor combines the API repository, the error reporter, the cached
            // flow-controller flag, the publishable key and the account id.
            defaultIntentConfirmationInterceptorProvider = DefaultIntentConfirmationInterceptor_Factory.create(
                    (Provider) stripeApiRepositoryProvider, (Provider) errorReporterProvider, isFlowControllerProvider,
                    publishableKeyProvider, stripeAccountIdProvider);
            paymentLauncherFactory = PaymentLauncherFactory.create(EnableLoggingFactory.create(),
                    ProductUsageFactory.create());
            // Wraps the payment launcher factory so it can be supplied as a provider of the
            // assisted factory interface.
            paymentLauncherAssistedFactoryProvider = PaymentLauncherAssistedFactory_Impl.createFactoryProvider(
                    paymentLauncherFactory);
            // createNullable is the only wrapper here that accepts null, so get() returns null
            // when no theme id was given.
            themeResIdProvider = InstanceFactory.createNullable(themeResId);
            intentConfirmationDefinitionProvider = IntentConfirmationDefinitionFactory.create(
                    (Provider) defaultIntentConfirmationInterceptorProvider, paymentLauncherAssistedFactoryProvider,
                    themeResIdProvider, paymentConfigurationProvider);
            linkStoreProvider = DoubleCheck.provider(LinkStore_Factory.create(contextProvider));
            // Like the Link builder provider, it returns a new builder on each get(). The
            // analytics subcomponent it builds reads parent fields from the first two passes, all
            // assigned by the time any build() can run after construction.
            linkAnalyticsSubcomponentBuilderProvider = new Provider<LinkAnalyticsSubcomponent.Builder>() {
                @Override
                public LinkAnalyticsSubcomponent.Builder get() {
                    return new LinkAnalyticsSubcomponentBuilder(formActivityViewModelComponentImpl);
                }
            };
            // The inline Link definition uses the cached Link store, the cached coordinator and
            // the analytics builder provider.
            linkInlineConfirmationDefinitionProvider = LinkInlineConfirmationDefinitionFactory.create(linkStoreProvider,
                    (Provider) realLinkConfigurationCoordinatorProvider, linkAnalyticsSubcomponentBuilderProvider);
            bacsConfirmationDefinitionProvider = BacsConfirmationDefinition_Factory.create(BacsMandateFactory.create(),
                    BacsLauncherFactory.create());
            cvcRecollectionConfirmationDefinitionProvider = CvcRecollectionConfirmationDefinition_Factory.create(
                    CvcRecollectionLauncherFactory.create());
            externalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationDefinition_Factory.create(
                    ExternalPaymentMethodConfirmHandlerFactory.create(), (Provider) errorReporterProvider);
            // Yields a function from Google Pay environment to repository. The readiness factory,
            // launcher factory and confirmation definition below build on it in that order.
            googlePayRepositoryFactoryProvider = GooglePayRepositoryFactoryProvider.create(googlePayLauncherModule,
                    contextProvider, loggerProvider, (Provider) errorReporterProvider);
            googlePayReadinessFactory = GooglePayReadinessFactory.create(contextProvider,
                    googlePayRepositoryFactoryProvider, paymentAnalyticsRequestFactoryProvider,
                    (Provider) defaultAnalyticsRequestExecutorProvider);
            googlePayLauncherFactoryProvider = GooglePayLauncherFactory_Impl.createFactoryProvider(
                    googlePayReadinessFactory);
            userFacingLoggerProvider = UserFacingLogger_Factory.create(contextProvider);
            googlePayConfirmationDefinitionProvider = GooglePayConfirmationDefinitionFactory.create(
                    googlePayLauncherFactoryProvider, (Provider) userFacingLoggerProvider);
            webLinkActivityContractProvider = WebLinkActivityContract_Factory.create(
                    (Provider) stripeApiRepositoryProvider, (Provider) errorReporterProvider);
            // The Link activity contract is assembled from the native contract, the web contract
            // and the gate factory.
            linkActivityContractProvider = LinkActivityContract_Factory.create(
                    NativeLinkActivityContract_Factory.create(), webLinkActivityContractProvider,
                    (Provider) LinkGateFactory_Factory.create());
            // One launcher per component. It keeps the analytics builder provider, so it can build
            // analytics subcomponents as needed.
            linkLauncherProvider = DoubleCheck.provider(LinkLauncher_Factory.create(
                    linkAnalyticsSubcomponentBuilderProvider, linkActivityContractProvider, linkStoreProvider));
            // One account holder per component, backed by the saved state handle. It is shared by
            // the Link confirmation definition and by the account manager of every Link
            // subcomponent.
            linkAccountHolderProvider = DoubleCheck.provider(LinkAccountHolderFactory.create(savedStateHandleProvider));
        }

        public final void initialize3(CoreCommonModule coreCommonModule, GooglePayLauncherModule googlePayLauncherModule,
                PaymentMethodMetadata metadata, String clientSecret, Boolean linkEnabled, Integer themeResId,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, Application application,
                SavedStateHandle savedStateHandle) {
            // Third pass: it depends on the definition providers from the second pass, so it must
            // run last. The Link definition uses the cached launcher, store and account holder.
            linkConfirmationDefinitionProvider = LinkConfirmationDefinition_Factory.create(linkLauncherProvider,
                    linkStoreProvider, linkAccountHolderProvider);
            // Every confirmation definition the confirmation handler can pick from.
            setOfConfirmationDefinitionProvider = SetFactory.<ConfirmationDefinition<?, ?, ?, ?>>builder(7, 0)
                    .addProvider(intentConfirmationDefinitionProvider)
                    .addProvider(linkInlineConfirmationDefinitionProvider)
                    .addProvider(bacsConfirmationDefinitionProvider)
                    .addProvider(cvcRecollectionConfirmationDefinitionProvider)
                    .addProvider(externalPaymentMethodConfirmationDefinitionProvider)
                    .addProvider(googlePayConfirmationDefinitionProvider)
                    .addProvider(linkConfirmationDefinitionProvider)
                    .build();
            // The set provider was built with seven single providers and no collection providers,
            // and each get() calls all seven again to form a new set. The registry provider is
            // unscoped too, so only the cached handler below fixes one registry.
            confirmationRegistryProvider = ConfirmationRegistryFactory.create(setOfConfirmationDefinitionProvider);
            // The handler factory combines the registry, the saved state handle and the error
            // reporter.
            defaultConfirmationHandlerFactoryProvider = DefaultConfirmationHandler_Factory_Factory.create(
                    confirmationRegistryProvider, savedStateHandleProvider, (Provider) errorReporterProvider);
            // One confirmation handler per component, created from the factory with the shared
            // coroutine scope and the IO context. The activity confirmation helper reads it.
            confirmationHandlerProvider = DoubleCheck.provider(ConfirmationHandlerProvider.create(
                    defaultConfirmationHandlerFactoryProvider, coroutineScopeProvider, IOContextFactory.create()));
            // Assigned last, yet LinkSubcomponentImpl reads this field. That works only because
            // Link subcomponents are built after the constructor finishes.
            localeProvider = DoubleCheck.provider(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModule));
        }

        public FormActivityViewModelComponentImpl(CoreCommonModule coreCommonModule,
                GooglePayLauncherModule googlePayLauncherModule, PaymentMethodMetadata metadata, String clientSecret,
                Boolean linkEnabled, Integer themeResId, EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, Application application,
                SavedStateHandle savedStateHandle) {
            // The three passes must run in this order: each reads provider fields assigned by the
            // ones before it. Swapping them would hand null fields to the factory calls. Every
            // pass receives all inputs, though each uses only some of them.
            initialize(coreCommonModule, googlePayLauncherModule, metadata, clientSecret, linkEnabled, themeResId,
                    configuration, initializationMode, application, savedStateHandle);
            initialize2(coreCommonModule, googlePayLauncherModule, metadata, clientSecret, linkEnabled, themeResId,
                    configuration, initializationMode, application, savedStateHandle);
            initialize3(coreCommonModule, googlePayLauncherModule, metadata, clientSecret, linkEnabled, themeResId,
                    configuration, initializationMode, application, savedStateHandle);
        }
    }

    /**
     * Analytics subcomponent that reuses the parent's executor, request factory, error reporter
     * and logger but caches its own reporter and helper. Each build() gives a new instance with
     * its own cache.
     */
    public static final class LinkAnalyticsSubcomponentImpl implements LinkAnalyticsSubcomponent {
        public Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;
        public Provider<LinkEventsReporter> linkEventsReporterProvider;
        public Provider<DefaultLinkAnalyticsHelper> defaultLinkAnalyticsHelperProvider;
        public Provider<LinkAnalyticsHelper> linkAnalyticsHelperProvider;
        public final LinkAnalyticsSubcomponentImpl linkAnalyticsSubcomponentImpl = this;
        public final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

        @Override
        public LinkAnalyticsHelper linkAnalyticsHelper() {
            // Returns the helper cached in this subcomponent instance, so repeated calls on one
            // instance return the same helper.
            return linkAnalyticsHelperProvider.get();
        }

        /**
         * Reads errorReporterProvider, assigned in the parent's second pass, so the parent must be
         * fully constructed before this runs.
         */
        public final void initialize() {
            defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create(
                    formActivityViewModelComponentImpl.defaultAnalyticsRequestExecutorProvider,
                    formActivityViewModelComponentImpl.paymentAnalyticsRequestFactoryProvider,
                    formActivityViewModelComponentImpl.errorReporterProvider, IOContextFactory.create(),
                    formActivityViewModelComponentImpl.loggerProvider, DurationProviderFactory.create());
            // Caches the reporter so the helper below and any later caller within this
            // subcomponent share one reporter.
            linkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
            defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(linkEventsReporterProvider);
            linkAnalyticsHelperProvider = DoubleCheck.provider((Provider) defaultLinkAnalyticsHelperProvider);
        }

        /**
         * The parent is stored before initialize() runs, because initialize() reads its providers.
         */
        public LinkAnalyticsSubcomponentImpl(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl) {
            this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
            initialize();
        }
    }

    /**
     * Link subcomponent for one LinkConfiguration. It owns cached account, gate, auth and
     * attestation objects, and draws shared services from the parent.
     */
    public static final class LinkSubcomponentImpl extends LinkSubcomponent {
        public Provider<LinkConfiguration> linkConfigurationProvider;
        public Provider<ConsumersApiService> consumersApiServiceProvider;
        public Provider<LinkApiRepository> linkApiRepositoryProvider;
        public Provider<LinkRepository> linkRepositoryProvider;
        public Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;
        public Provider<LinkEventsReporter> linkEventsReporterProvider;
        public Provider<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;
        public Provider<LinkAccountManager> linkAccountManagerProvider;
        public Provider<DefaultLinkGate> defaultLinkGateProvider;
        public Provider<LinkGate> linkGateProvider;
        public Provider<IntegrityRequestManager> integrityRequestManagerProvider;
        public Provider<String> applicationIdProvider;
        public Provider<DefaultLinkAuth> defaultLinkAuthProvider;
        public Provider<LinkAuth> linkAuthProvider;
        public Provider<DefaultLinkAttestationCheck> defaultLinkAttestationCheckProvider;
        public Provider<LinkAttestationCheck> linkAttestationCheckProvider;
        public InlineSignupViewModel_Factory inlineSignupViewModelFactory;
        public Provider<InlineSignupViewModelFactory> inlineSignupViewModelFactoryProvider;
        public final LinkSubcomponentImpl linkSubcomponentImpl = this;
        public final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;
        public final LinkConfiguration linkConfiguration;

        @Override
        public LinkConfiguration configuration() {
            // Returns the constructor argument itself, the same object wrapped by
            // linkConfigurationProvider.
            return linkConfiguration;
        }

        @Override
        public InlineSignupViewModelFactory inlineSignupViewModelFactory() {
            // Each call returns the factory from its provider; whether that is one instance or a
            // new one per call depends on the createFactoryProvider wrapper.
            return inlineSignupViewModelFactoryProvider.get();
        }

        @Override
        public LinkAccountManager linkAccountManager() {
            // Cached per subcomponent, so each Link subcomponent has exactly one account manager.
            return linkAccountManagerProvider.get();
        }

        @Override
        public LinkAttestationCheck linkAttestationCheck() {
            return linkAttestationCheckProvider.get();
        }

        @Override
        public LinkGate linkGate() {
            return linkGateProvider.get();
        }

        /**
         * Builds this subcomponent's chain from repository to account manager to gate, auth and
         * attestation, in that order, since each step takes providers from the earlier ones.
         */
        public final void initialize(LinkConfiguration configuration) {
            FormActivityViewModelComponentImpl parent = formActivityViewModelComponentImpl;
            linkConfigurationProvider = InstanceFactory.create(configuration);
            // One consumers API service per subcomponent, built from the parent logger and the IO
            // context.
            consumersApiServiceProvider = DoubleCheck.provider(
                    RepositoryFactory.create(parent.loggerProvider, IOContextFactory.create()));
            // The repository combines parent inputs (application, key, account id, API repository,
            // locale, error reporter) with this subcomponent's consumers service.
            linkApiRepositoryProvider = LinkApiRepository_Factory.create(parent.applicationProvider,
                    parent.publishableKeyProvider, parent.stripeAccountIdProvider, parent.stripeApiRepositoryProvider,
                    consumersApiServiceProvider, IOContextFactory.create(), parent.localeProvider,
                    parent.errorReporterProvider);
            linkRepositoryProvider = DoubleCheck.provider((Provider) linkApiRepositoryProvider);
            // A second events reporter, separate from the analytics subcomponent's, cached per
            // Link subcomponent and used by the account manager and the inline signup factory.
            defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create(
                    parent.defaultAnalyticsRequestExecutorProvider, parent.paymentAnalyticsRequestFactoryProvider,
                    parent.errorReporterProvider, IOContextFactory.create(), parent.loggerProvider,
                    DurationProviderFactory.create());
            linkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
            // Takes the parent's cached account holder, so every Link subcomponent shares one
            // holder instance, while the manager itself is new per subcomponent.
            defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(parent.linkAccountHolderProvider,
                    linkConfigurationProvider, linkRepositoryProvider, linkEventsReporterProvider,
                    parent.errorReporterProvider);
            linkAccountManagerProvider = DoubleCheck.provider((Provider) defaultLinkAccountManagerProvider);
            defaultLinkGateProvider = DefaultLinkGate_Factory.create(linkConfigurationProvider);
            linkGateProvider = DoubleCheck.provider((Provider) defaultLinkGateProvider);
            // One integrity request manager per subcomponent, shared by the auth and
            // attestation-check objects below.
            integrityRequestManagerProvider = DoubleCheck.provider(AttestationFactory.create(parent.applicationProvider));
            applicationIdProvider = ApplicationIdFactory.create(parent.applicationProvider);
            // Auth depends on the gate, the account manager, the integrity manager, the error
            // reporter and the application id derived from the application.
            defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(linkGateProvider, linkAccountManagerProvider,
                    integrityRequestManagerProvider, parent.errorReporterProvider, applicationIdProvider);
            linkAuthProvider = DoubleCheck.provider((Provider) defaultLinkAuthProvider);
            // The attestation check reuses the same cached gate, auth, integrity manager and
            // account manager, plus the configuration and IO context.
            defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(linkGateProvider,
                    linkAuthProvider, integrityRequestManagerProvider, linkAccountManagerProvider,
                    linkConfigurationProvider, parent.errorReporterProvider, IOContextFactory.create());
            linkAttestationCheckProvider = DoubleCheck.provider((Provider) defaultLinkAttestationCheckProvider);
            inlineSignupViewModelFactory = InlineSignupViewModel_Factory.create(linkConfigurationProvider,
                    linkAccountManagerProvider, linkEventsReporterProvider, parent.loggerProvider);
            // Wraps the inline signup factory so it can be supplied as a provider of the
            // InlineSignupViewModelFactory interface.
            inlineSignupViewModelFactoryProvider = InlineSignupViewModelFactoryImpl.createFactoryProvider(
                    inlineSignupViewModelFactory);
        }

        public LinkSubcomponentImpl(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl,
                LinkConfiguration linkConfiguration) {
            // Both fields are set before initialize() runs, because initialize() reads the parent.
            this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
            this.linkConfiguration = linkConfiguration;
            initialize(linkConfiguration);
        }
    }

    /**
     * Per-activity subcomponent. It adds lifecycle owner and result caller inputs to the parent
     * graph and injects FormActivity.
     */
    public static final class FormActivitySubcomponentImpl implements FormActivitySubcomponent {
        public Provider<androidx.lifecycle.t_2> lifecycleOwnerProvider;
        public Provider<androidx.activity.result.b_2> activityResultCallerProvider;
        public Provider<DefaultFormActivityConfirmationHelper> defaultFormActivityConfirmationHelperProvider;
        public final FormActivitySubcomponentImpl formActivitySubcomponentImpl = this;
        public final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

        @Override
        public void inject(FormActivity activity) {
            injectFormActivity(activity);
        }

        /**
         * The confirmation helper is cached per subcomponent. It combines nine inputs: seven
         * parent providers, including the shared handler, selection holder, state helper and form
         * state holder, plus the two activity inputs.
         */
        public final void initialize(androidx.activity.result.b_2 activityResultCaller,
                androidx.lifecycle.t_2 lifecycleOwner) {
            FormActivityViewModelComponentImpl parent = formActivityViewModelComponentImpl;
            lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
            activityResultCallerProvider = InstanceFactory.create(activityResultCaller);
            defaultFormActivityConfirmationHelperProvider = DoubleCheck.provider(
                    DefaultFormActivityConfirmationHelper_Factory.create(parent.initializationModeProvider,
                            parent.paymentMethodMetadataProvider, parent.confirmationHandlerProvider,
                            parent.configurationProvider, parent.embeddedSelectionHolderProvider,
                            parent.defaultFormActivityStateHelperProvider, parent.formStateHolderProvider,
                            lifecycleOwnerProvider, activityResultCallerProvider));
        }

        /**
         * Sets four members. Interactor, event reporter and state helper come from parent-scoped
         * caches, so every activity from one parent gets the same instances, while the
         * confirmation helper belongs to this subcomponent.
         */
        public final FormActivity injectFormActivity(FormActivity activity) {
            FormActivityViewModelComponentImpl parent = formActivityViewModelComponentImpl;
            FormActivity_MembersInjector.injectFormInteractor(activity,
                    parent.defaultVerticalModeFormInteractorProvider.get());
            FormActivity_MembersInjector.injectEventReporter(activity, parent.eventReporterProvider.get());
            FormActivity_MembersInjector.injectFormActivityStateHelper(activity,
                    parent.defaultFormActivityStateHelperProvider.get());
            FormActivity_MembersInjector.injectConfirmationHelper(activity,
                    defaultFormActivityConfirmationHelperProvider.get());
            return activity;
        }

        public FormActivitySubcomponentImpl(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl,
                androidx.activity.result.b_2 activityResultCaller, androidx.lifecycle.t_2 lifecycleOwner) {
            this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
            initialize(activityResultCaller, lifecycleOwner);
        }
    }

    /**
     * Creates a new analytics subcomponent on every build(), each with separate cached reporter
     * and helper.
     */
    public static final class LinkAnalyticsSubcomponentBuilder implements LinkAnalyticsSubcomponent.Builder {
        public final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

        @Override
        public LinkAnalyticsSubcomponent build() {
            return new LinkAnalyticsSubcomponentImpl(formActivityViewModelComponentImpl);
        }

        public LinkAnalyticsSubcomponentBuilder(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl) {
            this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
        }
    }

    public static final class LinkSubcomponentBuilder implements LinkSubcomponent.Builder {
        public LinkConfiguration configuration;
        public final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

        @Override
        public LinkSubcomponentBuilder configuration(LinkConfiguration configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public LinkSubcomponent build() {
            // Throws IllegalStateException if configuration() was never called, since
            // LinkSubcomponentImpl needs a non-null configuration.
            Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
            // Each build() gives a new subcomponent, so calling it again with the same
            // configuration still creates new cached account, gate and auth objects.
            return new LinkSubcomponentImpl(formActivityViewModelComponentImpl, configuration);
        }

        public LinkSubcomponentBuilder(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl) {
            this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
        }
    }

    /**
     * Collects the two activity inputs; both are required before build().
     */
    public static final class FormActivitySubcomponentBuilder implements FormActivitySubcomponent.Builder {
        public androidx.activity.result.b_2 activityResultCaller;
        public androidx.lifecycle.t_2 lifecycleOwner;
        public final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

        @Override
        public FormActivitySubcomponent build() {
            // Both checks throw IllegalStateException naming the missing type if a setter was not
            // called. The setters reject null themselves.
            Preconditions.checkBuilderRequirement(activityResultCaller, androidx.activity.result.b_2.class);
            Preconditions.checkBuilderRequirement(lifecycleOwner, androidx.lifecycle.t_2.class);
            return new FormActivitySubcomponentImpl(formActivityViewModelComponentImpl, activityResultCaller,
                    lifecycleOwner);
        }

        @Override
        public FormActivitySubcomponentBuilder activityResultCaller(androidx.activity.result.b_2 activityResultCaller) {
            this.activityResultCaller = Preconditions.checkNotNull(activityResultCaller);
            return this;
        }

        @Override
        public FormActivitySubcomponentBuilder lifecycleOwner(androidx.lifecycle.t_2 lifecycleOwner) {
            this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwner);
            return this;
        }

        public FormActivitySubcomponentBuilder(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl) {
            this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
        }
    }
}
