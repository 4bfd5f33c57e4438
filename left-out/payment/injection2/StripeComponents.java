/*
 * Wires a two-level object graph for the 3DS2 transaction screen. ComponentBuilder collects five
 * required inputs and builds a ComponentImpl, which sets up providers for objects shared by that
 * component. ComponentImpl hands out ViewModelComponentBuilderImpl instances that collect
 * per-screen arguments and build a ViewModelComponentImpl, and its viewModel() assembles a
 * Stripe3ds2TransactionViewModel. Providers wrapped in DoubleCheck.provider create their object
 * once per ComponentImpl and share it across all view-model components. The repository, analytics
 * executor, request factory and transaction are built anew on each viewModel() call.
 */
package payment.injection2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.N_2;

import app.apiversion.Logger2;
import app.injection.CoroutineContextModule;
import app.injection.LoggerFactory;
import app.injection.LoggingModule;
import app.injection.WorkContextFactory;
import app.threeds.ThreeDs2Config;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.t_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.T_2;
import com.stripe.android.payments.core.authentication.threeds2.DefaultStripe3ds2ChallengeResultProcessor;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModel;
import com.stripe.android.stripe3ds2.transaction.q;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class StripeComponents {

    public static StripeComponent.StripeComponentBuilder builder() {
        // Each call returns a fresh builder with all fields null; the null argument only selects
        // the marker constructor.
        return new ComponentBuilder(null);
    }

    /**
     * Setters may run in any order and more than once, with the last value winning. build()
     * rejects any of the five fields still unset.
     */
    public static final class ComponentBuilder implements StripeComponent.StripeComponentBuilder {
        public Context context;
        public Boolean liveMode;
        public Function0<String> publishableKeyProvider;
        public Set<String> productUsage;
        public Boolean loggingEnabled;

        public ComponentBuilder() {
        }

        /**
         * The marker argument is ignored; it only gives this overload a distinct signature.
         */
        public ComponentBuilder(ComponentImplIA marker) {
            this();
        }

        @Override
        public ComponentBuilder setContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public ComponentBuilder setLiveMode(boolean liveMode) {
            // The primitive is boxed, so the stored value is never null. The field is null only
            // while this setter has not run, which build() detects.
            this.liveMode = Preconditions.checkNotNull(liveMode);
            return this;
        }

        @Override
        public ComponentBuilder setLoggingEnabled(boolean enableLogging) {
            this.loggingEnabled = Preconditions.checkNotNull(enableLogging);
            return this;
        }

        @Override
        public ComponentBuilder setPublishableKeyProvider(Function0<String> publishableKeyProvider) {
            this.publishableKeyProvider = Preconditions.checkNotNull(publishableKeyProvider);
            return this;
        }

        @Override
        public ComponentBuilder setProductUsage(Set<String> productUserAgent) {
            this.productUsage = Preconditions.checkNotNull(productUserAgent);
            return this;
        }

        @Override
        public StripeComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when a field
            // is still null. For example, build() without setLoggingEnabled fails at the fifth
            // check.
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            Preconditions.checkBuilderRequirement(this.liveMode, Boolean.class);
            Preconditions.checkBuilderRequirement(this.publishableKeyProvider, Function0.class);
            Preconditions.checkBuilderRequirement(this.productUsage, Set.class);
            Preconditions.checkBuilderRequirement(this.loggingEnabled, Boolean.class);
            // A new CoroutineContextModule and LoggingModule are made on each build(), so two
            // components never share these module instances.
            return new StripeComponents.ComponentImpl(new CoroutineContextModule(), new LoggingModule(), this.context, this.liveMode, this.publishableKeyProvider, this.productUsage, this.loggingEnabled, (ComponentImplIA)null);
        }
    }

    /**
     * Holds the shared providers that every view-model component built from it reads through the
     * static access methods.
     */
    public static final class ComponentImpl implements StripeComponent {
        /**
         * Always refers to this instance; it is handed to each view-model builder so all of them
         * read the same providers.
         */
        public final ComponentImpl self;
        public Provider<CoroutineContext> workContextProvider;
        public Provider<Context> contextProvider;
        public Provider<Boolean> liveModeProvider;
        public Provider<Logger2> errorReporterProvider;
        public Provider<ThreeDs2Config> provideTransactionProvider;
        public Provider<q> provideChallengeConfigProvider;
        public Provider<Function0<String>> publishableKeyProviderProvider;
        public Provider<Set<String>> productUsageProvider;
        public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
        public Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;
        public Provider<StripeApiRepository> stripeApiRepositoryProvider;
        public Provider<t_2> coreNetworkingProvider;
        public Provider<DefaultStripe3ds2ChallengeResultProcessor> defaultStripe3ds2ChallengeResultProcessorProvider;
        /**
         * These raw inputs are kept alongside their providers because the create methods build
         * objects directly from them instead of going through providers.
         */
        public final Context context;
        public final Set<String> productUsage;
        public final Function0<String> publishableKeyProvider;
        public final Boolean liveMode;

        public ComponentImpl(CoroutineContextModule coroutineContexts, LoggingModule appEnvironment, Context context, Boolean liveMode, Function0<java.lang.String> publishableKeyProvider, Set<String> productUsage, Boolean loggingEnabled) {
            this.self = this;
            this.context = context;
            this.publishableKeyProvider = publishableKeyProvider;
            this.productUsage = productUsage;
            this.liveMode = liveMode;
            // Runs after the final fields are assigned, so every provider field is set by the time
            // the constructor returns.
            this.initialize(coroutineContexts, appEnvironment, context, liveMode, publishableKeyProvider, productUsage, loggingEnabled);
        }

        /**
         * Each factory call captures the current value of the fields passed to it, so assignment
         * order matters. Moving the LoggerFactory line above the liveModeProvider line would, for
         * example, hand LoggerFactory a null provider.
         */
        public final void initialize(CoroutineContextModule coroutineContexts, LoggingModule appEnvironment, Context context, Boolean liveMode, Function0<java.lang.String> publishableKeyProvider, Set<String> productUsage, Boolean loggingEnabled) {
            // DoubleCheck.provider caches the first result with locking, so every consumer in this
            // component sees one work context.
            this.workContextProvider = DoubleCheck.provider(WorkContextFactory.create(coroutineContexts));
            // InstanceFactory.create returns a provider that always yields the given object and
            // rejects a null one.
            this.contextProvider = InstanceFactory.create(context);
            this.liveModeProvider = InstanceFactory.create(liveMode);
            this.errorReporterProvider = DoubleCheck.provider(LoggerFactory.create(appEnvironment, this.liveModeProvider));
            this.provideTransactionProvider = DoubleCheck.provider(ThreeDs2ConfigFactory.create(this.contextProvider, this.liveModeProvider, this.workContextProvider));
            this.provideChallengeConfigProvider = DoubleCheck.provider(ChallengeConfigFactory.create());
            this.publishableKeyProviderProvider = InstanceFactory.create(publishableKeyProvider);
            this.productUsageProvider = InstanceFactory.create(productUsage);
            // These three providers are not wrapped in DoubleCheck.provider, so any reuse of their
            // results depends only on the providers returned here.
            this.paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.d_2.a(this.contextProvider, this.publishableKeyProviderProvider, this.productUsageProvider);
            this.defaultAnalyticsRequestExecutorProvider = com.stripe.android.core.networking.n_2.a(this.errorReporterProvider, this.workContextProvider);
            this.stripeApiRepositoryProvider = T_2.a(this.contextProvider, this.publishableKeyProviderProvider, this.workContextProvider, this.productUsageProvider, this.paymentAnalyticsRequestFactoryProvider, this.defaultAnalyticsRequestExecutorProvider, this.errorReporterProvider);
            this.coreNetworkingProvider = DoubleCheck.provider(com.stripe.android.core.networking.u_2.a());
            // Built last because it captures the repository, executor, request factory, networking
            // and logger providers; wrapping it means one instance per component.
            this.defaultStripe3ds2ChallengeResultProcessorProvider = DoubleCheck.provider(com.stripe.android.payments.core.authentication.threeds2.a_2.a(this.stripeApiRepositoryProvider, this.defaultAnalyticsRequestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, this.coreNetworkingProvider, this.errorReporterProvider, this.workContextProvider));
        }

        @Override
        public ViewModelComponent.ViewModelComponentBuilder viewModelComponentBuilder() {
            // Each call returns a new builder bound to this component, so many screens can share
            // one ComponentImpl.
            return new ViewModelComponentBuilderImpl(this.self, (ComponentImplIA)null);
        }

        /**
         * Builds a new instance on every call, from the same inputs the analytics request factory
         * provider was given.
         */
        public final PaymentAnalyticsRequestFactory createPaymentAnalyticsRequestFactory() {
            return new PaymentAnalyticsRequestFactory(this.context, this.publishableKeyProvider, this.productUsage);
        }

        public final DefaultAnalyticsRequestExecutor createDefaultAnalyticsRequestExecutor() {
            return new DefaultAnalyticsRequestExecutor(this.errorReporterProvider.get(), (CoroutineContext)this.workContextProvider.get());
        }

        /**
         * Creates its own request factory and executor, so a repository never shares them with the
         * separate instances viewModel() passes alongside it.
         */
        public final StripeApiRepository createStripeApiRepository() {
            return new StripeApiRepository(this.context, this.publishableKeyProvider, (CoroutineContext)this.workContextProvider.get(), this.productUsage, this.createPaymentAnalyticsRequestFactory(), this.createDefaultAnalyticsRequestExecutor(), this.errorReporterProvider.get());
        }

        /**
         * The marker is ignored and the call delegates to the main constructor.
         */
        public ComponentImpl(CoroutineContextModule coroutineContexts, LoggingModule appEnvironment, Context context, Boolean liveMode, Function0 publishableKeyProvider, Set productUsage, Boolean loggingEnabled, ComponentImplIA marker) {
            this(coroutineContexts, appEnvironment, context, liveMode, publishableKeyProvider, productUsage, loggingEnabled);
        }

        /**
         * The static access methods return raw Provider types, so callers must cast the result of
         * get() to the type they expect.
         */
        public static Provider accessResultProcessorProvider(ComponentImpl component) {
            return component.defaultStripe3ds2ChallengeResultProcessorProvider;
        }

        public static Boolean accessLiveMode(ComponentImpl component) {
            return component.liveMode;
        }

        public static Provider accessChallengeConfigProvider(ComponentImpl component) {
            return component.provideChallengeConfigProvider;
        }

        public static Provider accessTransactionProvider(ComponentImpl component) {
            return component.provideTransactionProvider;
        }

        public static Provider accessWorkContextProvider(ComponentImpl component) {
            return component.workContextProvider;
        }

        /**
         * Unlike the provider accessors, this and the next two build a new object on each call
         * rather than returning a shared one.
         */
        public static StripeApiRepository accessStripeApiRepository(ComponentImpl component) {
            return component.createStripeApiRepository();
        }

        public static DefaultAnalyticsRequestExecutor accessDefaultAnalyticsRequestExecutor(ComponentImpl component) {
            return component.createDefaultAnalyticsRequestExecutor();
        }

        public static PaymentAnalyticsRequestFactory accessPaymentAnalyticsRequestFactory(ComponentImpl component) {
            return component.createPaymentAnalyticsRequestFactory();
        }
    }

    /**
     * Holds one screen's arguments, owner and Application, and combines them with the parent
     * component's shared objects in viewModel().
     */
    public static final class ViewModelComponentImpl implements ViewModelComponent {
        public final ViewModelComponentImpl self;
        public final ComponentImpl componentImpl;
        public final Stripe3ds2TransactionContract.Args args;
        public final N_2 owner;
        public final Application application;
        public final ChallengeModule challengeModule;

        public ViewModelComponentImpl(ComponentImpl componentImpl, ChallengeModule challengeModule, Stripe3ds2TransactionContract.Args args, N_2 owner, Application application) {
            this.self = this;
            this.componentImpl = componentImpl;
            this.args = args;
            this.challengeModule = challengeModule;
            this.application = application;
            this.owner = owner;
        }

        @Override
        public Stripe3ds2TransactionViewModel viewModel() {
            // Every call builds a fresh repository, executor, request factory and transaction. The
            // config, q, result processor and work context come from the parent's cached
            // providers. The f_2 cast must match what the result processor provider yields, or a
            // ClassCastException is thrown here.
            Stripe3ds2TransactionViewModel viewModel = new Stripe3ds2TransactionViewModel(this.args,
                    ComponentImpl.accessStripeApiRepository(componentImpl),
                    ComponentImpl.accessDefaultAnalyticsRequestExecutor(componentImpl),
                    ComponentImpl.accessPaymentAnalyticsRequestFactory(componentImpl),
                    (ThreeDs2Config)ComponentImpl.accessTransactionProvider(componentImpl).get(),
                    (q)ComponentImpl.accessChallengeConfigProvider(componentImpl).get(),
                    (com.stripe.android.payments.core.authentication.threeds2.f_2)ComponentImpl.accessResultProcessorProvider(componentImpl).get(),
                    this.transaction(),
                    (CoroutineContext)ComponentImpl.accessWorkContextProvider(componentImpl).get(),
                    this.owner,
                    ComponentImpl.accessLiveMode(componentImpl));
            return viewModel;
        }

        public final com.stripe.android.stripe3ds2.transaction.m_2 transaction() {
            // Not cached, so calling viewModel() twice calls Ds2TransactionFactory twice and
            // yields two m_2 values.
            return Ds2TransactionFactory.provideTransaction(this.challengeModule, this.application, this.args, (CoroutineContext)ComponentImpl.accessWorkContextProvider(this.componentImpl).get());
        }

        public ViewModelComponentImpl(ComponentImpl componentImpl, ChallengeModule challengeModule, Stripe3ds2TransactionContract.Args args, N_2 owner, Application application, ComponentImplIA marker) {
            this(componentImpl, challengeModule, args, owner, application);
        }
    }

    /**
     * Collects args, owner and Application; all three stay null until their setters run.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponent.ViewModelComponentBuilder {
        public final ComponentImpl componentImpl;
        public Stripe3ds2TransactionContract.Args args;
        public N_2 owner;
        public Application application;

        public ViewModelComponentBuilderImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ViewModelComponentBuilderImpl setOwner(N_2 owner) {
            this.owner = Preconditions.checkNotNull(owner);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl setArgs(Stripe3ds2TransactionContract.Args args) {
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // All three inputs are required. setApplication is declared after build(), but it must
            // still be called before it.
            Preconditions.checkBuilderRequirement(this.args, Stripe3ds2TransactionContract.Args.class);
            Preconditions.checkBuilderRequirement(this.owner, N_2.class);
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // A new ChallengeModule per build() means separate view-model components never share
            // one.
            return new ViewModelComponentImpl(this.componentImpl, new ChallengeModule(), this.args, this.owner, this.application, (ComponentImplIA)null);
        }

        @Override
        public ViewModelComponentBuilderImpl setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public ViewModelComponentBuilderImpl(ComponentImpl componentImpl, ComponentImplIA marker) {
            this(componentImpl);
        }
    }
}
