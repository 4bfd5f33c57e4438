/*
 * Builds the object graph behind the payment sheet. A builder takes an Application and a
 * SavedStateHandle, and the root component turns them into providers for configuration, logging,
 * analytics, API repositories, the element loader and Link services. Each child component (Link,
 * Link analytics, view-model) holds a reference to the root and reads the root's provider fields
 * when the child is constructed. Control runs from builder() to build(), then through
 * getViewModelBuilder() to a view-model component whose getViewModel() assembles a
 * PaymentSheetViewModel. It mixes root providers with objects created fresh on each call.
 * Providers wrapped in DoubleCheck yield one instance per component; the others get no caching
 * from this class.
 */
package payment.sheet.injection;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.PaymentAnalyticsReporterFactory;
import app.apiversion.Logger2;
import app.confirmation.ConfirmationRegistryModule;
import app.formdata.FormDataHandler;
import app.formdata.FormDataHandlerModule;
import app.googlepay.GooglePayLauncherModule;
import app.googlepay.GooglePayPaymentMethodLauncherFactory;
import app.googlepay.GooglePayRepositoryFactory;
import app.googlepay.GooglePayRepositoryProviderFactory;
import app.identity.IdentifierProvider;
import app.paymentelement.PaymentElementLoaderDependencies;
import app.paymentmethods.PaymentMethodSpecs;
import app.paymentmethods.PaymentMethodSpecsModule;
import app.system.AppEnvironment;
import app.system.CoroutineContextModule;
import app.system.CoroutineContexts;
import app.system.LocaleModule;
import app.system.LoggerModule;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.t_2;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.link.account.DefaultLinkAuth;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.T_2;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor;
import com.stripe.android.payments.paymentlauncher.q;
import com.stripe.android.paymentsheet.LinkHandler;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.g0_2;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import com.stripe.android.paymentsheet.s_2;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;
import com.stripe.android.ui.core.elements.G0_2;
import com.stripe.android.ui.core.elements.H0_2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import injection.AttestationFactory;
import injection.InlineSignupViewModel;
import injection.InlineSignupViewModelFactory;
import injection.LinkAnalyticsComponent;
import injection.LinkComponent;
import injection.RepositoryFactory;

import link.DefaultLinkAccountGate;
import link.LinkAccountGate;
import link.LinkAccountGateFactory;
import link.LinkFlowModule;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the builder, the root component and every child component and builder as nested static
 * classes; the outer class has no state of its own.
 */
public final class PaymentSheetComponent2 {

    /**
     * Returns a new, empty builder on each call, so separate builders never share an Application,
     * a handle or a built graph.
     */
    public static PaymentSheetComponent.Builder builder() {
        return new PaymentSheetComponentBuilder();
    }

    /**
     * Both inputs are required. Each setter rejects null at once with a NullPointerException, and
     * build() throws an IllegalStateException naming the type if a setter was never called.
     */
    public static final class PaymentSheetComponentBuilder implements PaymentSheetComponent.Builder {
        public Application application;
        public SavedStateHandle savedStateHandle;

        @Override
        public PaymentSheetComponent build() {
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            // Creates new GooglePayRepositoryFactory, CoroutineContexts and AppEnvironment module
            // objects on each build, so two built components never share these module instances.
            return new PaymentSheetComponentImpl(new GooglePayRepositoryFactory(), new CoroutineContexts(), new AppEnvironment(), this.application, this.savedStateHandle);
        }

        @Override
        public PaymentSheetComponentBuilder withApplication(Application application) {
            this.application = (Application) Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public PaymentSheetComponentBuilder withHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
            return this;
        }
    }

    /**
     * Root component: owns every provider shared by the payment sheet and its child components,
     * and offers create* helpers that build objects directly instead of going through a provider.
     */
    public static final class PaymentSheetComponentImpl implements PaymentSheetComponent {
        /**
         * These provider fields are assigned only by initialize and initialize2 during
         * construction; child components read them directly, so any field left unassigned would
         * reach a factory as null.
         */
        public Provider<com.stripe.android.paymentsheet.state.a_2> paymentSheetState;
        public Provider<com.stripe.android.link.account.i_2> linkAccountDependencies;
        public Provider<G0_2> formElementFactory;
        public Provider<com.stripe.android.core.utils.h_2> deviceInfoProvider;
        public Provider<PaymentElementLoaderDependencies> paymentElementLoaderDependencies;
        public Provider<DefaultPaymentElementLoader> paymentElementLoader;
        public Provider<LinkHandler> linkHandler;
        public Provider<Boolean> isDeferredIntent;
        public Provider<LinkAnalyticsComponent.Builder> linkAnalyticsComponentBuilder;
        public Provider<WebLinkActivityContract> webLinkActivityContract;
        public Provider<LinkActivityContract> linkActivityContract;
        public Provider<com.stripe.android.link.l_2> linkInteractor;
        public Provider<SavedStateHandle> savedStateHandleProvider;
        public Provider<com.stripe.android.link.account.c_2> linkSessionProvider;
        public Provider<Function0<String>> stripeAccountIdProvider;
        public Provider<Locale> locale;
        public Provider<EventReporter.Mode> eventReporterMode;
        public Provider<Boolean> enableLogging;
        public Provider<Logger2> logger;
        public Provider<CoroutineContext> coroutineContext;
        public Provider<DefaultAnalyticsRequestExecutor> analyticsRequestExecutor;
        public Provider<Application> applicationProvider;
        public Provider<PaymentConfiguration> paymentConfiguration;
        public Provider<Function0<String>> publishableKeyProvider;
        public Provider<Set<String>> productUsage;
        public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory;
        public Provider<DurationProvider> durationProvider;
        public Provider<DefaultEventReporter> defaultEventReporter;
        public Provider<EventReporter> eventReporter;
        public Provider<Function1<PaymentSheet.CustomerConfiguration, g0_2>> customerInitializer;
        public Provider<com.stripe.android.core.networking.e_2> analyticsRequestFactory;
        public Provider<com.stripe.android.payments.core.analytics.c_2> paymentAnalyticsReporter;
        public Provider<Function1<GooglePayEnvironment, t_2>> googlePayRepositoryFactory;
        public Provider<StripeApiRepository> stripeApiRepository;
        public Provider<String> deviceIdentifier;
        public Provider<RealElementsSessionRepository> elementsSessionRepository;
        public Provider<CustomerApiRepository> customerApiRepository;
        public Provider<LinkComponent.Builder> linkComponentBuilder;
        public Provider<RealLinkConfigurationCoordinator> linkConfigurationCoordinator;
        /**
         * Same object as this; it is passed to child builders so they can reach the root's
         * providers.
         */
        public final PaymentSheetComponentImpl self = this;
        /**
         * Kept as plain fields because the create* helpers and getViewModel use the raw
         * Application and handle instead of their providers.
         */
        public final Application application;
        public final SavedStateHandle savedStateHandle;

        /**
         * The order is required: initialize2 reads providers that initialize assigns, such as
         * applicationProvider, paymentAnalyticsReporter, customerInitializer,
         * googlePayRepositoryFactory and the repositories. Reversing the two calls would pass null
         * providers into the factories.
         */
        public PaymentSheetComponentImpl(GooglePayRepositoryFactory googlePayRepositoryFactory, CoroutineContexts coroutineContexts, AppEnvironment appEnvironment, Application application, SavedStateHandle savedStateHandle) {
            this.application = application;
            this.savedStateHandle = savedStateHandle;
            initialize(googlePayRepositoryFactory, coroutineContexts, appEnvironment, application, savedStateHandle);
            initialize2(googlePayRepositoryFactory, coroutineContexts, appEnvironment, application, savedStateHandle);
        }

        /**
         * Calls the module method directly with the paymentConfiguration provider, bypassing the
         * analyticsRequestFactory provider field; createPaymentAnalyticsReporter relies on it.
         */
        public final com.stripe.android.core.networking.e_2 createAnalyticsRequestFactory() {
            return AnalyticsRequestFactoryModule.provideAnalyticsRequestFactory(this.application, this.paymentConfiguration);
        }

        /**
         * Constructs a new executor on every call, but the logger and coroutine context come from
         * memoised providers, so all these executors share those two objects.
         */
        public final DefaultAnalyticsRequestExecutor createAnalyticsRequestExecutor() {
            return new DefaultAnalyticsRequestExecutor(this.logger.get(), this.coroutineContext.get());
        }

        /**
         * Each call builds a new repository together with a new analytics executor; nothing is
         * cached between calls.
         */
        public final com.stripe.android.cards.i_2 createCardAccountRangeRepository() {
            return new com.stripe.android.cards.i_2(this.application, createAnalyticsRequestExecutor());
        }

        /**
         * First half of the wiring. Within it, each provider must be assigned before a later line
         * passes it on; for example, logger needs enableLogging, and elementsSessionRepository
         * needs stripeApiRepository.
         */
        public final void initialize(GooglePayRepositoryFactory googlePayRepositoryFactory, CoroutineContexts coroutineContexts, AppEnvironment appEnvironment, Application application, SavedStateHandle savedStateHandle) {
            this.eventReporterMode = DoubleCheck.provider(EventReporterModeModule.create());
            this.enableLogging = DoubleCheck.provider(EnableLoggingModule.create());
            // Logging depends on both the app environment and the memoised enableLogging flag from
            // the line above.
            this.logger = DoubleCheck.provider(LoggerModule.create(appEnvironment, this.enableLogging));
            this.coroutineContext = DoubleCheck.provider(CoroutineContextModule.provide(coroutineContexts));
            // Not wrapped in DoubleCheck, so this class adds no memoisation to the executor
            // provider.
            this.analyticsRequestExecutor = com.stripe.android.core.networking.n_2.a(this.logger, this.coroutineContext);
            // Wraps the given Application so it can be handed to factories that expect a provider;
            // every get() returns that same instance.
            this.applicationProvider = InstanceFactory.create(application);
            // Unscoped; publishableKeyProvider here, stripeAccountIdProvider in initialize2, and
            // several factories read configuration through it.
            this.paymentConfiguration = PaymentConfigurationModule.create(this.applicationProvider);
            this.publishableKeyProvider = PublishableKeyModule.create(this.paymentConfiguration);
            this.productUsage = DoubleCheck.provider(ProductUsageModule.create());
            // The raw Provider cast only adapts the generic type of applicationProvider for the
            // factory's parameter.
            this.paymentAnalyticsRequestFactory = com.stripe.android.networking.d_2.a((Provider) this.applicationProvider, this.publishableKeyProvider, this.productUsage);
            this.durationProvider = DoubleCheck.provider(DurationProviderModule.create());
            // defaultEventReporter is left unscoped. The next line wraps it in DoubleCheck, so
            // every consumer of eventReporter gets one shared instance. A consumer of
            // defaultEventReporter directly would get no such sharing from here.
            this.defaultEventReporter = com.stripe.android.paymentsheet.analytics.a_2.a(this.eventReporterMode, (Provider) this.analyticsRequestExecutor, this.paymentAnalyticsRequestFactory, this.durationProvider, this.coroutineContext);
            this.eventReporter = DoubleCheck.provider((Provider) this.defaultEventReporter);
            // Memoised; paymentElementLoader receives it in initialize2.
            this.customerInitializer = DoubleCheck.provider(CustomerInitializerModule.create((Provider) this.applicationProvider, this.coroutineContext));
            // analyticsRequestFactory and the executor together feed paymentAnalyticsReporter,
            // which many later providers and the Link components take as input.
            this.analyticsRequestFactory = AnalyticsRequestFactoryModule.create((Provider) this.applicationProvider, this.paymentConfiguration);
            this.paymentAnalyticsReporter = PaymentAnalyticsReporterFactory.create((Provider) this.analyticsRequestExecutor, this.analyticsRequestFactory);
            // Supplies a function from GooglePayEnvironment to t_2, combining the module instance
            // passed to the constructor with the application, logger and analytics reporter.
            this.googlePayRepositoryFactory = GooglePayRepositoryProviderFactory.create(googlePayRepositoryFactory, (Provider) this.applicationProvider, this.logger, (Provider) this.paymentAnalyticsReporter);
            // stripeApiRepository draws on seven earlier providers, so it must come after all of
            // them; elementsSessionRepository, customerApiRepository and the Link providers build
            // on it.
            this.stripeApiRepository = T_2.a((Provider) this.applicationProvider, this.publishableKeyProvider, this.coroutineContext, this.productUsage, this.paymentAnalyticsRequestFactory, (Provider) this.analyticsRequestExecutor, this.logger);
            this.deviceIdentifier = IdentifierProvider.create(this.applicationProvider);
            // Depends on stripeApiRepository from the line above and on deviceIdentifier, so these
            // lines cannot move below it.
            this.elementsSessionRepository = com.stripe.android.paymentsheet.repositories.e_2.a((Provider) this.stripeApiRepository, this.paymentConfiguration, this.coroutineContext, this.deviceIdentifier);
            // Memoised, so the loader and each view model built from this component share one
            // customer repository.
            this.customerApiRepository = DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.a_2.a((Provider) this.stripeApiRepository, this.paymentConfiguration, this.logger, (Provider) this.paymentAnalyticsReporter, this.coroutineContext, this.productUsage));
            // An anonymous provider that returns a new LinkComponentBuilder on each get().
            // Building a LinkComponentImpl is deferred until a caller asks, so root fields
            // assigned later in initialize2 (linkSessionProvider, stripeAccountIdProvider, locale)
            // are already set when the Link component reads them.
            this.linkComponentBuilder = new Provider<LinkComponent.Builder>() {
                @Override
                public LinkComponent.Builder get() {
                    return new LinkComponentBuilder(PaymentSheetComponentImpl.this.self);
                }
            };
            // Memoised coordinator that receives the builder provider, not a built Link component.
            this.linkConfigurationCoordinator = DoubleCheck.provider(com.stripe.android.link.x_2.a(this.linkComponentBuilder));
            // Because the coordinator is memoised, this provider and linkHandler in initialize2
            // are fed the same coordinator instance.
            this.paymentSheetState = com.stripe.android.paymentsheet.state.b_2.a(this.linkConfigurationCoordinator);
            this.linkAccountDependencies = DoubleCheck.provider(com.stripe.android.link.account.j_2.a((Provider) this.applicationProvider));
        }

        /**
         * Second half of the wiring; it reads only fields already assigned by initialize or by
         * earlier lines of this method.
         */
        public final void initialize2(GooglePayRepositoryFactory googlePayRepositoryFactory, CoroutineContexts coroutineContexts, AppEnvironment appEnvironment, Application application, SavedStateHandle savedStateHandle) {
            this.formElementFactory = H0_2.a((Provider) this.paymentAnalyticsReporter);
            this.deviceInfoProvider = com.stripe.android.core.utils.i_2.a((Provider) this.applicationProvider);
            // Memoised; the same dependencies object goes to the loader below and to every view
            // model.
            this.paymentElementLoaderDependencies = DoubleCheck.provider(PaymentElementLoaderModule.create());
            // The loader takes fourteen inputs, mostly root providers from initialize. It is
            // memoised, so every view model built from this root shares one loader.
            this.paymentElementLoader = DoubleCheck.provider(com.stripe.android.paymentsheet.state.c_2.a(this.customerInitializer, this.googlePayRepositoryFactory, (Provider) this.elementsSessionRepository, (Provider) this.customerApiRepository, com.stripe.android.lpmfoundations.luxe.d_2.a(), this.logger, this.eventReporter, (Provider) this.paymentAnalyticsReporter, this.coroutineContext, (Provider) this.paymentSheetState, this.linkAccountDependencies, this.formElementFactory, (Provider) this.deviceInfoProvider, this.paymentElementLoaderDependencies));
            this.linkHandler = DoubleCheck.provider(s_2.a((Provider) this.linkConfigurationCoordinator));
            // Memoised Boolean; createIntentInterceptor reads it once per interceptor it builds.
            this.isDeferredIntent = DoubleCheck.provider(DeferredIntentModule.create());
            // Like linkComponentBuilder, it returns a new LinkAnalyticsComponentBuilder per get(),
            // so each one builds its own analytics component with its own memoised reporters.
            this.linkAnalyticsComponentBuilder = new Provider<LinkAnalyticsComponent.Builder>() {
                @Override
                public LinkAnalyticsComponent.Builder get() {
                    return new LinkAnalyticsComponentBuilder(PaymentSheetComponentImpl.this.self);
                }
            };
            this.webLinkActivityContract = com.stripe.android.link.z_2.a((Provider) this.stripeApiRepository, (Provider) this.paymentAnalyticsReporter);
            // The contract provider combines a u_2 factory, the web contract provider above and
            // the Link flow module.
            this.linkActivityContract = com.stripe.android.link.d_2.a(com.stripe.android.link.u_2.a(), this.webLinkActivityContract, (Provider) LinkFlowModule.create());
            // Memoised; the same linkInteractor instance reaches every Link confirmation built
            // from this root.
            this.linkInteractor = DoubleCheck.provider(com.stripe.android.link.m_2.a(this.linkAnalyticsComponentBuilder, this.linkActivityContract, this.linkAccountDependencies));
            // Wraps the constructor's handle so linkSessionProvider can take it as a provider.
            this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
            // Memoised, so all Link components and Link confirmations from this root share one
            // session object.
            this.linkSessionProvider = DoubleCheck.provider(LinkSessionModule.create(this.savedStateHandleProvider));
            this.stripeAccountIdProvider = StripeAccountIdModule.create(this.paymentConfiguration);
            // Memoised locale from the app environment; LinkComponentImpl passes it into the Link
            // API repository.
            this.locale = DoubleCheck.provider(LocaleModule.create(appEnvironment));
        }

        /**
         * Asks the module for the key function on every call, reading through the
         * paymentConfiguration provider; nothing is cached here.
         */
        public final Function0<String> publishableKey() {
            return PublishableKeyModule.providePublishableKey(this.paymentConfiguration);
        }

        /**
         * Works like publishableKey(); only createIntentInterceptor calls it.
         */
        public final Function0<String> stripeAccountId() {
            return StripeAccountIdModule.provideStripeAccountId(this.paymentConfiguration);
        }

        /**
         * Builds a new factory on each call from the raw application, publishableKey() and the
         * memoised productUsage set.
         */
        public final PaymentAnalyticsRequestFactory createPaymentAnalyticsRequestFactory() {
            return new PaymentAnalyticsRequestFactory(this.application, publishableKey(), this.productUsage.get());
        }

        /**
         * Creates a new reporter with its own new executor and request factory on each call,
         * separate from the paymentAnalyticsReporter provider. For example, one getViewModel call
         * creates at least three reporters: one for the view model, one for the confirmation
         * handler and one each for the intent interceptor and form handler.
         */
        public final com.stripe.android.payments.core.analytics.c_2 createPaymentAnalyticsReporter() {
            return new com.stripe.android.payments.core.analytics.c_2(createAnalyticsRequestExecutor(), createAnalyticsRequestFactory());
        }

        /**
         * Returns a new device-info object wrapping the application on each call.
         */
        public final com.stripe.android.core.utils.h_2 createDeviceInfo() {
            return new com.stripe.android.core.utils.h_2(this.application);
        }

        /**
         * Builds a new repository with a new analytics factory and executor on each call,
         * independent of the stripeApiRepository provider. Only the coroutine context,
         * productUsage and logger are shared.
         */
        public final StripeApiRepository createStripeApiRepository() {
            return new StripeApiRepository(this.application, publishableKey(), this.coroutineContext.get(), this.productUsage.get(), createPaymentAnalyticsRequestFactory(), createAnalyticsRequestExecutor(), this.logger.get());
        }

        @Override // payment.sheet.injection.PaymentSheetComponent
        public PaymentSheetViewModelComponent.Builder getViewModelBuilder() {
            // Returns a new builder bound to this root on each call; each view-model component
            // built from it shares the root's memoised providers.
            return new PaymentSheetViewModelComponentBuilder(this.self);
        }
    }

    /**
     * Takes no inputs, so build() cannot fail; each call creates a separate analytics component
     * over the same root.
     */
    public static final class LinkAnalyticsComponentBuilder implements LinkAnalyticsComponent.Builder {
        public final PaymentSheetComponentImpl paymentSheetComponent;

        public LinkAnalyticsComponentBuilder(PaymentSheetComponentImpl paymentSheetComponent) {
            this.paymentSheetComponent = paymentSheetComponent;
        }

        @Override
        public LinkAnalyticsComponent build() {
            return new LinkAnalyticsComponentImpl(this.paymentSheetComponent);
        }
    }

    /**
     * Builds its own Link events reporter and analytics tracker from root providers. Both are
     * memoised only within this instance, so two analytics components never share a tracker.
     */
    public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
        public Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;
        public Provider<LinkEventsReporter> linkEventsReporterProvider;
        public Provider<com.stripe.android.link.analytics.a_2> linkAnalyticsProvider;
        public Provider<com.stripe.android.link.analytics.d_2> linkAnalyticsTrackerProvider;
        public final LinkAnalyticsComponentImpl self = this;
        public final PaymentSheetComponentImpl paymentSheetComponent;

        public LinkAnalyticsComponentImpl(PaymentSheetComponentImpl paymentSheetComponent) {
            this.paymentSheetComponent = paymentSheetComponent;
            initialize();
        }

        private void initialize() {
            // Reads six root providers. These are already assigned because the builder is only
            // handed out after the root's constructor has finished.
            this.defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.c_2.a(this.paymentSheetComponent.analyticsRequestExecutor, this.paymentSheetComponent.paymentAnalyticsRequestFactory, this.paymentSheetComponent.paymentAnalyticsReporter, this.paymentSheetComponent.coroutineContext, this.paymentSheetComponent.logger, this.paymentSheetComponent.durationProvider);
            // Caches the reporter so the tracker and any later lookups in this component use one
            // instance.
            this.linkEventsReporterProvider = DoubleCheck.provider((Provider) this.defaultLinkEventsReporterProvider);
            this.linkAnalyticsProvider = com.stripe.android.link.analytics.b_2.a(this.linkEventsReporterProvider);
            // The tracker is memoised too, so repeated getLinkAnalyticsTracker() calls on this
            // component return the same object.
            this.linkAnalyticsTrackerProvider = DoubleCheck.provider((Provider) this.linkAnalyticsProvider);
        }

        @Override // injection.LinkAnalyticsComponent
        public com.stripe.android.link.analytics.d_2 getLinkAnalyticsTracker() {
            return this.linkAnalyticsTrackerProvider.get();
        }
    }

    /**
     * The configuration is required: withConfiguration rejects null at once, and build() throws an
     * IllegalStateException if it was never set.
     */
    public static final class LinkComponentBuilder implements LinkComponent.Builder {
        public LinkConfiguration linkConfiguration;
        public final PaymentSheetComponentImpl paymentSheetComponent;

        public LinkComponentBuilder(PaymentSheetComponentImpl paymentSheetComponent) {
            this.paymentSheetComponent = paymentSheetComponent;
        }

        @Override
        public LinkComponentBuilder withConfiguration(LinkConfiguration configuration) {
            this.linkConfiguration = (LinkConfiguration) Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public LinkComponent build() {
            Preconditions.checkBuilderRequirement(this.linkConfiguration, LinkConfiguration.class);
            // Each build creates an independent Link component. Its memoised providers are per
            // instance, but the root providers it reads, such as linkSessionProvider, stay shared.
            return new LinkComponentImpl(this.paymentSheetComponent, this.linkConfiguration);
        }
    }

    /**
     * Link component for one configuration. It wires repositories, the account manager,
     * authentication and attestation checks, and inline signup on top of the root's providers.
     */
    public static final class LinkComponentImpl extends LinkComponent {
        public Provider<LinkConfiguration> linkConfigurationProvider;
        public Provider<com.stripe.android.repository.a_2> consumerRepositoryProvider;
        public Provider<LinkApiRepository> linkApiRepositoryProvider;
        public Provider<com.stripe.android.link.repositories.b_2> linkRepositoryProvider;
        public Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;
        public Provider<LinkEventsReporter> linkEventsReporterProvider;
        public Provider<DefaultLinkAccountManager> defaultLinkAccountManagerProvider;
        public Provider<com.stripe.android.link.account.d_2> linkAccountManagerProvider;
        public Provider<DefaultLinkAccountGate> linkAccountStore;
        public Provider<LinkAccountGate> linkAccountSessionProvider;
        public Provider<com.stripe.attestation.b_2> attestationProvider;
        public Provider<String> deviceIdentifier;
        public Provider<DefaultLinkAuth> defaultLinkAuth;
        public Provider<com.stripe.android.link.account.f_2> linkAccountAuthProvider;
        public Provider<DefaultLinkAttestationCheck> defaultLinkAttestationCheck;
        public Provider<com.stripe.android.link.attestation.b_2> linkAttestationCheckProvider;
        public com.stripe.android.link.ui.inline.h_2 inlineLinkUi;
        public Provider<InlineSignupViewModel> inlineLinkBuilderProvider;
        public final LinkComponentImpl self = this;
        public final PaymentSheetComponentImpl paymentSheetComponent;
        public final LinkConfiguration configuration;

        public LinkComponentImpl(PaymentSheetComponentImpl paymentSheetComponent, LinkConfiguration configuration) {
            this.paymentSheetComponent = paymentSheetComponent;
            this.configuration = configuration;
            initialize(configuration);
        }

        private void initialize(LinkConfiguration configuration) {
            // Wraps the builder's configuration so the account manager, account gate, attestation
            // check and inline UI all get the same object.
            this.linkConfigurationProvider = InstanceFactory.create(configuration);
            // Memoised per Link component; it feeds the Link API repository below.
            this.consumerRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(this.paymentSheetComponent.logger, this.paymentSheetComponent.coroutineContext));
            // Uses stripeAccountIdProvider and locale, which the root assigns only in initialize2.
            // Those are set because this component is created after the root's constructor
            // returns.
            this.linkApiRepositoryProvider = com.stripe.android.link.repositories.a_2.a(this.paymentSheetComponent.applicationProvider, this.paymentSheetComponent.publishableKeyProvider, this.paymentSheetComponent.stripeAccountIdProvider, this.paymentSheetComponent.stripeApiRepository, this.consumerRepositoryProvider, this.paymentSheetComponent.coroutineContext, this.paymentSheetComponent.locale, this.paymentSheetComponent.paymentAnalyticsReporter);
            this.linkRepositoryProvider = DoubleCheck.provider((Provider) this.linkApiRepositoryProvider);
            // A separate reporter chain from LinkAnalyticsComponentImpl's: both use the same root
            // inputs but cache their own instances.
            this.defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.c_2.a(this.paymentSheetComponent.analyticsRequestExecutor, this.paymentSheetComponent.paymentAnalyticsRequestFactory, this.paymentSheetComponent.paymentAnalyticsReporter, this.paymentSheetComponent.coroutineContext, this.paymentSheetComponent.logger, this.paymentSheetComponent.durationProvider);
            this.linkEventsReporterProvider = DoubleCheck.provider((Provider) this.defaultLinkEventsReporterProvider);
            // The account manager combines the root's shared session provider with this
            // component's configuration, repository and events reporter. It is memoised on the
            // next line.
            this.defaultLinkAccountManagerProvider = com.stripe.android.link.account.a_2.a(this.paymentSheetComponent.linkSessionProvider, this.linkConfigurationProvider, this.linkRepositoryProvider, this.linkEventsReporterProvider, this.paymentSheetComponent.paymentAnalyticsReporter);
            this.linkAccountManagerProvider = DoubleCheck.provider((Provider) this.defaultLinkAccountManagerProvider);
            // The account gate depends only on the configuration. It is memoised as
            // linkAccountSessionProvider, which authentication and the attestation check both use.
            this.linkAccountStore = LinkAccountGateFactory.create(this.linkConfigurationProvider);
            this.linkAccountSessionProvider = DoubleCheck.provider((Provider) this.linkAccountStore);
            // Memoised per Link component, so authentication and the attestation check below share
            // one attestation object.
            this.attestationProvider = DoubleCheck.provider(AttestationFactory.create(this.paymentSheetComponent.applicationProvider));
            // A separate provider from the root's deviceIdentifier, built the same way from the
            // application.
            this.deviceIdentifier = IdentifierProvider.create(this.paymentSheetComponent.applicationProvider);
            // Authentication needs the gate, the account manager and attestation, so those three
            // must be assigned above it.
            this.defaultLinkAuth = com.stripe.android.link.account.b_2.a(this.linkAccountSessionProvider, this.linkAccountManagerProvider, this.attestationProvider, this.paymentSheetComponent.paymentAnalyticsReporter, this.deviceIdentifier);
            this.linkAccountAuthProvider = DoubleCheck.provider((Provider) this.defaultLinkAuth);
            // The attestation check needs the memoised authentication from the previous line plus
            // the gate, attestation, account manager and configuration.
            this.defaultLinkAttestationCheck = com.stripe.android.link.attestation.a_2.a(this.linkAccountSessionProvider, this.linkAccountAuthProvider, this.attestationProvider, this.linkAccountManagerProvider, this.linkConfigurationProvider, this.paymentSheetComponent.paymentAnalyticsReporter, this.paymentSheetComponent.coroutineContext);
            this.linkAttestationCheckProvider = DoubleCheck.provider((Provider) this.defaultLinkAttestationCheck);
            // Stored as a plain h_2 object rather than a provider, then passed to
            // InlineSignupViewModelFactory to produce inlineLinkBuilderProvider.
            this.inlineLinkUi = com.stripe.android.link.ui.inline.h_2.a(this.linkConfigurationProvider, this.linkAccountManagerProvider, this.linkEventsReporterProvider, this.paymentSheetComponent.logger);
            this.inlineLinkBuilderProvider = InlineSignupViewModelFactory.create(this.inlineLinkUi);
        }

        @Override // injection.LinkComponent
        public LinkConfiguration getConfiguration() {
            // Returns the exact configuration given to the builder, not a copy made here.
            return this.configuration;
        }

        @Override // injection.LinkComponent
        public InlineSignupViewModel getInlineLinkBuilder() {
            // Nothing here memoises this provider, so whether repeated calls share an instance
            // depends on InlineSignupViewModelFactory.
            return this.inlineLinkBuilderProvider.get();
        }

        @Override // injection.LinkComponent
        public com.stripe.android.link.account.d_2 getLinkAccountManager() {
            // Memoised, so repeated calls within this Link component return one account manager.
            return this.linkAccountManagerProvider.get();
        }

        @Override // injection.LinkComponent
        public com.stripe.android.link.attestation.b_2 getLinkAttestationCheck() {
            // Memoised per component; it shares the gate, authentication and account manager with
            // the other getters.
            return this.linkAttestationCheckProvider.get();
        }

        @Override // injection.LinkComponent
        public LinkAccountGate getLinkAccountSession() {
            // Returns the memoised gate, the same instance that authentication and the attestation
            // check received.
            return this.linkAccountSessionProvider.get();
        }
    }

    /**
     * A ViewModelModule is required: withModule rejects null at once, and build() throws an
     * IllegalStateException if it was never set.
     */
    public static final class PaymentSheetViewModelComponentBuilder implements PaymentSheetViewModelComponent.Builder {
        public ViewModelModule viewModelArgs;
        public final PaymentSheetComponentImpl paymentSheetComponent;

        public PaymentSheetViewModelComponentBuilder(PaymentSheetComponentImpl paymentSheetComponent) {
            this.paymentSheetComponent = paymentSheetComponent;
        }

        @Override
        public PaymentSheetViewModelComponentBuilder withModule(ViewModelModule args) {
            this.viewModelArgs = (ViewModelModule) Preconditions.checkNotNull(args);
            return this;
        }

        @Override
        public PaymentSheetViewModelComponent build() {
            Preconditions.checkBuilderRequirement(this.viewModelArgs, ViewModelModule.class);
            // Each build creates a separate view-model component. Its launcher providers are per
            // instance, while all root providers are shared.
            return new PaymentSheetViewModelComponentImpl(this.paymentSheetComponent, this.viewModelArgs);
        }
    }

    /**
     * Per-view-model component. It holds the launcher factories and builds the confirmation
     * machinery afresh each time a view model is requested.
     */
    public static final class PaymentSheetViewModelComponentImpl implements PaymentSheetViewModelComponent {
        public q paymentLauncherFactory;
        public Provider<com.stripe.android.payments.paymentlauncher.o_2> paymentLauncherProvider;
        public com.stripe.android.googlepaylauncher.s_2 googlePayLauncherFactory;
        public Provider<GooglePayPaymentMethodLauncherFactory> googlePayLauncherProvider;
        public final PaymentSheetViewModelComponentImpl self = this;
        public final PaymentSheetComponentImpl paymentSheetComponent;
        public final ViewModelModule viewModelArgs;

        public PaymentSheetViewModelComponentImpl(PaymentSheetComponentImpl paymentSheetComponent, ViewModelModule viewModelArgs) {
            this.paymentSheetComponent = paymentSheetComponent;
            this.viewModelArgs = viewModelArgs;
            initialize(viewModelArgs);
        }

        @Override // payment.sheet.injection.PaymentSheetViewModelComponent
        public PaymentSheetViewModel getViewModel() {
            // Each call constructs a new view model. The event reporter, loader, customer
            // repository, logger, coroutine context, link handler and loader dependencies come
            // from memoised root providers, so two calls share them. The interactor, confirmation
            // handler, card repository and analytics reporter are created new for each call.
            return new PaymentSheetViewModel(StarterArgsFactory.create(this.viewModelArgs), (EventReporter) this.paymentSheetComponent.eventReporter.get(), (PaymentElementLoader) this.paymentSheetComponent.paymentElementLoader.get(), (com.stripe.android.paymentsheet.repositories.b_2) this.paymentSheetComponent.customerApiRepository.get(), createPaymentSheetInteractor(), (Logger2) this.paymentSheetComponent.logger.get(), (CoroutineContext) this.paymentSheetComponent.coroutineContext.get(), this.paymentSheetComponent.savedStateHandle, (LinkHandler) this.paymentSheetComponent.linkHandler.get(), createConfirmationHandler(), this.paymentSheetComponent.createCardAccountRangeRepository(), this.paymentSheetComponent.createPaymentAnalyticsReporter(), (PaymentElementLoaderDependencies) this.paymentSheetComponent.paymentElementLoaderDependencies.get(), ViewModelArgsModule.create());
        }

        public final PaymentMethodSpecs createPaymentMethodSpecs() {
            return new PaymentMethodSpecs(PaymentMethodSpecsModule.providePaymentMethodSpecs());
        }

        /**
         * Wraps the six confirmation definitions into a registry; every call rebuilds all six.
         */
        public final com.stripe.android.paymentelement.confirmation.d_2 createConfirmationRegistry() {
            return ConfirmationRegistryModule.provideRegistry(createConfirmationDefinitions());
        }

        /**
         * The chain runs from handler to registry to createConfirmationDefinitions to each create*
         * method. Building one handler therefore creates new interceptors, repositories and
         * reporters, while it shares the root's handle.
         */
        public final DefaultConfirmationHandler.b_2 createConfirmationHandler() {
            return new DefaultConfirmationHandler.b_2(createConfirmationRegistry(), this.paymentSheetComponent.savedStateHandle, this.paymentSheetComponent.createPaymentAnalyticsReporter());
        }

        /**
         * Receives a new StripeApiRepository and reporter, the memoised isDeferredIntent flag, and
         * key and account functions read through the payment configuration.
         */
        public final DefaultIntentConfirmationInterceptor createIntentInterceptor() {
            return new DefaultIntentConfirmationInterceptor(this.paymentSheetComponent.createStripeApiRepository(), this.paymentSheetComponent.createPaymentAnalyticsReporter(), (Boolean) this.paymentSheetComponent.isDeferredIntent.get(), this.paymentSheetComponent.publishableKey(), this.paymentSheetComponent.stripeAccountId());
        }

        public final FormDataHandler createFormDataHandler() {
            return new FormDataHandler(FormDataHandlerModule.create(), this.paymentSheetComponent.createPaymentAnalyticsReporter());
        }

        /**
         * Depends on googlePayLauncherProvider, which initialize assigns during construction, so
         * it is never called before that field is set.
         */
        public final com.stripe.android.paymentelement.confirmation.gpay.a_2 createGooglePayConfirmation() {
            return new com.stripe.android.paymentelement.confirmation.gpay.a_2(this.googlePayLauncherProvider.get(), this.paymentSheetComponent.createDeviceInfo());
        }

        /**
         * Runs in the constructor before any create* method can be reached. The payment launcher
         * takes the root's logging flag and productUsage; the Google Pay launcher takes the root's
         * repository function, analytics factory and executor.
         */
        public final void initialize(ViewModelModule viewModelArgs) {
            this.paymentLauncherFactory = q.a(this.paymentSheetComponent.enableLogging, this.paymentSheetComponent.productUsage);
            this.paymentLauncherProvider = com.stripe.android.payments.paymentlauncher.p_2.b(this.paymentLauncherFactory);
            this.googlePayLauncherFactory = com.stripe.android.googlepaylauncher.s_2.a(this.paymentSheetComponent.applicationProvider, this.paymentSheetComponent.googlePayRepositoryFactory, this.paymentSheetComponent.paymentAnalyticsRequestFactory, this.paymentSheetComponent.analyticsRequestExecutor);
            this.googlePayLauncherProvider = GooglePayLauncherModule.provideFactory(this.googlePayLauncherFactory);
        }

        /**
         * All three inputs come from memoised root providers, so every Link confirmation from this
         * root shares the interactor, account dependencies and session.
         */
        public final com.stripe.android.paymentelement.confirmation.link.a_2 createLinkConfirmation() {
            return new com.stripe.android.paymentelement.confirmation.link.a_2(this.paymentSheetComponent.linkInteractor.get(), this.paymentSheetComponent.linkAccountDependencies.get(), this.paymentSheetComponent.linkSessionProvider.get());
        }

        /**
         * Builds a new interactor on each call from the view-model arguments, the application and
         * the shared coroutine context.
         */
        public final g0_2 createPaymentSheetInteractor() {
            return PaymentSheetInteractorModule.create(this.viewModelArgs, this.paymentSheetComponent.application, (CoroutineContext) this.paymentSheetComponent.coroutineContext.get());
        }

        /**
         * Combines a new interceptor, the payment launcher, the status bar color from the
         * view-model arguments and the root's paymentConfiguration provider.
         */
        public final ConfirmationDefinition<?, ?, ?, ?> createIntentConfirmation() {
            return com.stripe.android.paymentelement.confirmation.intent.h_2.c(createIntentInterceptor(), this.paymentLauncherProvider.get(), this.viewModelArgs.statusBarColor(), this.paymentSheetComponent.paymentConfiguration);
        }

        /**
         * The shared coordinator is cast to j_2, and a new analytics builder bound to this
         * view-model component is passed on each call.
         */
        public final ConfirmationDefinition<?, ?, ?, ?> createLinkInlineConfirmation() {
            return com.stripe.android.paymentelement.confirmation.linkinline.b_2.c(this.paymentSheetComponent.linkAccountDependencies.get(), (com.stripe.android.link.j_2) this.paymentSheetComponent.linkConfigurationCoordinator.get(), new PaymentSheetLinkAnalyticsComponentBuilder(this.paymentSheetComponent, this.self));
        }

        public final Set<ConfirmationDefinition<?, ?, ?, ?>> createConfirmationDefinitions() {
            // Presizes the builder for the six contributions added below. Because the result is a
            // set, two contributions that compare equal would collapse into one entry.
            return SetBuilder.<ConfirmationDefinition<?, ?, ?, ?>>newSetBuilder(6).add(createIntentConfirmation()).add(createLinkInlineConfirmation()).add(createPaymentMethodSpecs()).add(createFormDataHandler()).add(createGooglePayConfirmation()).add(createLinkConfirmation()).build();
        }
    }

    /**
     * Like LinkAnalyticsComponentBuilder but also bound to one view-model component; build() has
     * no required inputs.
     */
    public static final class PaymentSheetLinkAnalyticsComponentBuilder implements LinkAnalyticsComponent.Builder {
        public final PaymentSheetComponentImpl paymentSheetComponent;
        public final PaymentSheetViewModelComponentImpl viewModelComponent;

        public PaymentSheetLinkAnalyticsComponentBuilder(PaymentSheetComponentImpl paymentSheetComponent, PaymentSheetViewModelComponentImpl viewModelComponent) {
            this.paymentSheetComponent = paymentSheetComponent;
            this.viewModelComponent = viewModelComponent;
        }

        @Override
        public LinkAnalyticsComponent build() {
            return new PaymentSheetLinkAnalyticsComponentImpl(this.paymentSheetComponent, this.viewModelComponent);
        }
    }

    /**
     * Repeats the Link analytics wiring of LinkAnalyticsComponentImpl from the same root
     * providers. Its reporter and tracker are memoised per instance, so they are not shared with
     * any other analytics component.
     */
    public static final class PaymentSheetLinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
        public Provider<DefaultLinkEventsReporter> defaultLinkEventsReporterProvider;
        public Provider<LinkEventsReporter> linkEventsReporterProvider;
        public Provider<com.stripe.android.link.analytics.a_2> linkAnalyticsProvider;
        public Provider<com.stripe.android.link.analytics.d_2> linkAnalyticsTrackerProvider;
        public final PaymentSheetLinkAnalyticsComponentImpl self = this;
        public final PaymentSheetComponentImpl paymentSheetComponent;
        public final PaymentSheetViewModelComponentImpl viewModelComponent;

        public PaymentSheetLinkAnalyticsComponentImpl(PaymentSheetComponentImpl paymentSheetComponent, PaymentSheetViewModelComponentImpl viewModelComponent) {
            this.paymentSheetComponent = paymentSheetComponent;
            this.viewModelComponent = viewModelComponent;
            initialize();
        }

        private void initialize() {
            // Reads six root providers, all assigned before any view-model component could exist.
            this.defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.c_2.a(this.paymentSheetComponent.analyticsRequestExecutor, this.paymentSheetComponent.paymentAnalyticsRequestFactory, this.paymentSheetComponent.paymentAnalyticsReporter, this.paymentSheetComponent.coroutineContext, this.paymentSheetComponent.logger, this.paymentSheetComponent.durationProvider);
            this.linkEventsReporterProvider = DoubleCheck.provider((Provider) this.defaultLinkEventsReporterProvider);
            this.linkAnalyticsProvider = com.stripe.android.link.analytics.b_2.a(this.linkEventsReporterProvider);
            this.linkAnalyticsTrackerProvider = DoubleCheck.provider((Provider) this.linkAnalyticsProvider);
        }

        @Override // injection.LinkAnalyticsComponent
        public com.stripe.android.link.analytics.d_2 getLinkAnalyticsTracker() {
            // Returns the memoised tracker, so repeated calls on this instance give the same
            // object.
            return this.linkAnalyticsTrackerProvider.get();
        }
    }
}
