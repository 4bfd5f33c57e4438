/*
 * Wires the object graph behind a CustomerSheetViewModel. ComponentBuilder collects an
 * Application, a CustomerSheet.Configuration, an integration type, a lifecycle owner and an
 * optional Integer, and build() hands them to ComponentImpl. The constructor fills every field in
 * two passes: initializeDependencies links this package's factories with library factories into
 * providers, and initializeViewModel composes those providers into the loader and view-model
 * providers. Both passes only assemble providers; a view model is asked for when viewModel() calls
 * get(), which resolves the chain. The second pass reads fields the first pass writes, so it must
 * run after it.
 */
package payment.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.N_2;

import app.apiversion.Logger2;
import app.confirmation.ConfirmationRegistryFactory;
import app.googlepay.GooglePayRepositoryFactory;
import app.googlepay.GooglePayRepositoryProviderFactory;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.e_2;
import com.stripe.android.customersheet.CustomerSheet;
import com.stripe.android.customersheet.CustomerSheetIntegration$Type;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.DefaultCustomerSheetLoader;
import com.stripe.android.customersheet.G_2;
import com.stripe.android.customersheet.K_2;
import com.stripe.android.customersheet.analytics.DefaultCustomerSheetEventReporter;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.T_2;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomerSheetComponent { 
    /**
     * Entry point; returns a fresh ComponentBuilder, and each builder yields a component with its
     * own provider objects.
     */
    public static CustomerSheetSubcomponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Holds one provider per dependency; the fields are non-final and are set by the two
     * initialisation steps the constructor runs.
     */
    public static final class ComponentImpl implements CustomerSheetSubcomponent {
        public final ComponentImpl componentImpl = this;

        public dagger.internal.Provider<Application> applicationProvider;

        public dagger.internal.Provider<CustomerSheet.Configuration> configurationProvider;

        public dagger.internal.Provider<CustomerSheetIntegration$Type> integrationTypeProvider;

        public dagger.internal.Provider<N_2> lifecycleOwnerProvider;

        /**
         * Wraps the builder's Integer, which may be null because setIntValue stores it unchecked.
         */
        public dagger.internal.Provider<Integer> intValueProvider;

        public dagger.internal.Provider<ConfirmationDefinition<?, ?, ?, ?>> intentConfirmationDefinitionProvider;

        public dagger.internal.Provider<Set<ConfirmationDefinition<?, ?, ?, ?>>> confirmationDefinitionsProvider;

        /**
         * Kept because paymentLauncherProvider is derived from it in the same statement.
         */
        public com.stripe.android.payments.paymentlauncher.q paymentLauncherFactory;

        public dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.d_2> confirmationRegistryProvider;

        public dagger.internal.Provider<DefaultConfirmationHandler.b_2> confirmationHandlerProvider;

        public dagger.internal.Provider<Function1<GooglePayEnvironment, com.stripe.android.googlepaylauncher.t_2>> googlePayRepositoryProvider;

        /**
         * The only field read after construction, by viewModel().
         */
        public dagger.internal.Provider<CustomerSheetViewModel> customerSheetViewModelProvider;

        public dagger.internal.Provider<PaymentConfiguration> paymentConfigurationProvider;

        public dagger.internal.Provider<Logger2> loggerProvider;

        public dagger.internal.Provider<Context> contextProvider;

        public dagger.internal.Provider<Function0<String>> publishableKeyProvider;

        public dagger.internal.Provider<PaymentAnalyticsRequestFactory> analyticsRequestFactoryProvider;

        public dagger.internal.Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

        public dagger.internal.Provider<StripeApiRepository> stripeApiRepositoryProvider;

        public dagger.internal.Provider<e_2> analyticsRequestExecutorProvider;

        public dagger.internal.Provider<DefaultCustomerSheetEventReporter> eventReporterProvider;

        public dagger.internal.Provider<Function0<Boolean>> isReadyProvider;

        public dagger.internal.Provider<ErrorReporter> errorReporterProvider;

        public dagger.internal.Provider<DefaultCustomerSheetLoader> customerSheetLoaderProvider;

        public dagger.internal.Provider<Function0<String>> stripeAccountIdProvider;

        public dagger.internal.Provider<DefaultIntentConfirmationInterceptor> intentConfirmationInterceptorProvider;

        public dagger.internal.Provider<com.stripe.android.payments.paymentlauncher.o_2> paymentLauncherProvider;

        /**
         * Order matters: initializeViewModel reads isReadyProvider, googlePayRepositoryProvider,
         * errorReporterProvider and other fields set in initializeDependencies, so swapping the
         * calls would hand null fields to the factories.
         */
        public ComponentImpl(GooglePayRepositoryFactory googlePayRepositoryFactory, Application application, CustomerSheet.Configuration configuration, Integer intValue, CustomerSheetIntegration$Type integrationType, N_2 lifecycleOwner) {
            initializeDependencies(googlePayRepositoryFactory, application, configuration, intValue, integrationType, lifecycleOwner);
            initializeViewModel(googlePayRepositoryFactory, application, configuration, intValue, integrationType, lifecycleOwner);
        }

        /**
         * Steps run in dependency order, with each line reading only fields set on earlier lines;
         * moving a line above its inputs would pass a still-null field to its factory.
         */
        public final void initializeDependencies(GooglePayRepositoryFactory googlePayRepositoryFactory, Application application, CustomerSheet.Configuration configuration, Integer intValue, CustomerSheetIntegration$Type integrationType, N_2 lifecycleOwner) {
            // The wrapped Application is shared by the configuration, context and analytics
            // executor providers and by the view model.
            this.applicationProvider = InstanceFactory.a(application);
            this.paymentConfigurationProvider = PaymentConfigurationFactory.create(applicationProvider);
            this.configurationProvider = InstanceFactory.a(configuration);
            this.integrationTypeProvider = InstanceFactory.a(integrationType);
            // The logger's enabled flag comes from FeatureFlagFactory; the same singleton also
            // feeds the payment launcher factory below.
            this.loggerProvider = EnabledStateFactory.create(FeatureFlagFactory.create());
            this.contextProvider = ContextFactory.create(applicationProvider);
            this.publishableKeyProvider = PublishableKeyFactory.create(paymentConfigurationProvider);
            // StringSetFactory supplies a Set<String> here and again for the API repository and
            // the payment launcher; all three uses share one factory instance.
            this.analyticsRequestFactoryProvider = com.stripe.android.networking.d_2.a(contextProvider, publishableKeyProvider, StringSetFactory.create());
            this.defaultAnalyticsRequestExecutorProvider = com.stripe.android.core.networking.n_2.a(loggerProvider, CoroutineContextFactory.create());
            this.stripeApiRepositoryProvider = T_2.a(contextProvider, publishableKeyProvider, CoroutineContextFactory.create(), StringSetFactory.create(), analyticsRequestFactoryProvider, (dagger.internal.Provider) defaultAnalyticsRequestExecutorProvider, loggerProvider);
            // Built from the Application and the unresolved configuration provider; the event
            // reporter and the error reporter each take it alongside
            // defaultAnalyticsRequestExecutorProvider.
            this.analyticsRequestExecutorProvider = AnalyticsRequestExecutorFactory.create(applicationProvider, paymentConfigurationProvider);
            this.eventReporterProvider = com.stripe.android.customersheet.analytics.a_2.a((dagger.internal.Provider) defaultAnalyticsRequestExecutorProvider, analyticsRequestExecutorProvider, CoroutineContextFactory.create());
            // isReadyProvider has two consumers: the sheet loader and the view model.
            this.isReadyProvider = PaymentConfigBooleanFactory.create(paymentConfigurationProvider);
            this.errorReporterProvider = ErrorReporterFactory.create(analyticsRequestExecutorProvider, (dagger.internal.Provider) defaultAnalyticsRequestExecutorProvider);
            this.stripeAccountIdProvider = StripeAccountIdFactory.create(paymentConfigurationProvider);
            this.intentConfirmationInterceptorProvider = com.stripe.android.paymentelement.confirmation.intent.a_2.a((dagger.internal.Provider) stripeApiRepositoryProvider, errorReporterProvider, BooleanFactory.create(), publishableKeyProvider, stripeAccountIdProvider);
            // The assignment inside the argument stores paymentLauncherFactory and derives
            // paymentLauncherProvider from it in one statement.
            this.paymentLauncherProvider = com.stripe.android.payments.paymentlauncher.p_2.b(paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.q.a(FeatureFlagFactory.create(), StringSetFactory.create()));
            // intValue is the one builder input that may arrive here as null, because setIntValue
            // skips the check and build() does not require it.
            this.intValueProvider = InstanceFactory.b(intValue);
            this.intentConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.intent.h_2.a((dagger.internal.Provider) intentConfirmationInterceptorProvider, paymentLauncherProvider, (dagger.internal.Factory) intValueProvider, paymentConfigurationProvider);
            // builder(1, 0) matches the single provider passed,
            // intentConfirmationDefinitionProvider; adding another definition means raising the
            // first count.
            this.confirmationDefinitionsProvider = SetFactory.<ConfirmationDefinition<?, ?, ?, ?>>builder(1, 0).a(intentConfirmationDefinitionProvider).b();
            this.confirmationRegistryProvider = ConfirmationRegistryFactory.create(confirmationDefinitionsProvider);
            // Set just before confirmationHandlerProvider, its only reader.
            this.lifecycleOwnerProvider = InstanceFactory.a(lifecycleOwner);
            this.confirmationHandlerProvider = com.stripe.android.paymentelement.confirmation.e_2.a(confirmationRegistryProvider, (dagger.internal.Factory) lifecycleOwnerProvider, errorReporterProvider);
            // googlePayRepositoryFactory is the fresh instance that build() creates, not one of
            // the builder's inputs.
            this.googlePayRepositoryProvider = GooglePayRepositoryProviderFactory.create(googlePayRepositoryFactory, contextProvider, loggerProvider, errorReporterProvider);
        }

        /**
         * Reads fields set by initializeDependencies plus the stateless singleton factories of
         * this package.
         */
        public final void initializeViewModel(GooglePayRepositoryFactory googlePayRepositoryFactory, Application application, CustomerSheet.Configuration configuration, Integer intValue, CustomerSheetIntegration$Type integrationType, N_2 lifecycleOwner) {
            // The loader provider must exist before the next line, which passes it into the view
            // model.
            this.customerSheetLoaderProvider = K_2.a(isReadyProvider, googlePayRepositoryProvider, ConfigFactory.create(), com.stripe.android.lpmfoundations.luxe.d_2.a(), errorReporterProvider, CoroutineContextFactory.create());
            // Thirteen inputs feed G_2.a, whose result dagger.internal.d_2.c wraps; this is the
            // only place BackgroundCoroutineContextFactory and PaymentSelectionFactory are used in
            // the component.
            this.customerSheetViewModelProvider = dagger.internal.d_2.c(G_2.a(applicationProvider, PaymentSelectionFactory.create(), paymentConfigurationProvider, configurationProvider, integrationTypeProvider, loggerProvider, (dagger.internal.Provider) stripeApiRepositoryProvider, (dagger.internal.Provider) eventReporterProvider, BackgroundCoroutineContextFactory.create(), isReadyProvider, (dagger.internal.Provider) confirmationHandlerProvider, (dagger.internal.Provider) customerSheetLoaderProvider, errorReporterProvider));
        }

        @Override
        public CustomerSheetViewModel viewModel() {
            // Each call goes through the stored provider; whether it returns the same view model
            // each time depends on the wrapper chosen in initializeViewModel.
            return customerSheetViewModelProvider.get();
        }
    }

    /**
     * Collects inputs for ComponentImpl; the four reference setters pass their values through
     * Preconditions.b, and build() requires those same four to have been set.
     */
    public static final class ComponentBuilder implements CustomerSheetSubcomponent.Builder {
        public Application application;

        public CustomerSheet.Configuration configuration;

        public CustomerSheetIntegration$Type integrationType;

        public N_2 lifecycleOwner;

        /**
         * The only optional input; build() never checks it.
         */
        public Integer intValue;

        public ComponentBuilder() {
        }

        @Override
        public ComponentBuilder setApplication(Application application) {
            this.application = Preconditions.b(application);
            return this;
        }

        @Override
        public ComponentBuilder setConfiguration(CustomerSheet.Configuration configuration) {
            this.configuration = Preconditions.b(configuration);
            return this;
        }

        @Override
        public ComponentBuilder setIntegrationType(CustomerSheetIntegration$Type integrationType) {
            this.integrationType = Preconditions.b(integrationType);
            return this;
        }

        @Override
        public ComponentBuilder setLifecycleOwner(N_2 lifecycleOwner) {
            this.lifecycleOwner = Preconditions.b(lifecycleOwner);
            return this;
        }

        @Override
        public ComponentBuilder setIntValue(Integer intValue) {
            // Stored as given, null included, with no Preconditions call.
            this.intValue = intValue;
            return this;
        }

        /**
         * Dagger's checkBuilderRequirement throws IllegalStateException for any required input
         * still null; for example, omitting setLifecycleOwner fails here rather than later inside
         * a factory.
         */
        @Override
        public CustomerSheetSubcomponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(configuration, CustomerSheet.Configuration.class);
            Preconditions.checkBuilderRequirement(integrationType, CustomerSheetIntegration$Type.class);
            Preconditions.checkBuilderRequirement(lifecycleOwner, N_2.class);
            // Each build() creates a new GooglePayRepositoryFactory and a new ComponentImpl, so
            // separate builds share none of the provider objects held in fields.
            return new ComponentImpl(new GooglePayRepositoryFactory(), application, configuration, intValue, integrationType, lifecycleOwner);
        }
    }
}
