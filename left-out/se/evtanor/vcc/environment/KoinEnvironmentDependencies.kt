/*
 * Swaps the app's Koin dependency graph each time a new session environment is set, then runs a
 * sequence of startup use cases against the freshly loaded graph. The singleton keeps three pieces
 * of shared state: the current session, the loaded module list and the running setup job.
 * setEnvironment must unload the old modules before loading the new ones, and only then restart
 * the setup coroutine, because that coroutine resolves each use case from the modules just loaded.
 * Two file-level modules for terms and conditions and URL handling are declared here and included
 * in the list.
 */
package se.evtanor.vcc.environment

import authentication.AuthenticationDomainDependencies
import com.galrebex.authentication.domain.domainModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.logUseCaseResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import se.evtanor.vcc.config.buildConfiguration
import se.evtanor.vcc.domain.account.ConfigureAccountUpdatesUseCase
import se.evtanor.vcc.domain.account.getAccountProfileBusinessLayerModule
import se.evtanor.vcc.domain.auth.authKoinModule
import se.evtanor.vcc.domain.cbv.ConfigureCbvSessionUseCase
import se.evtanor.vcc.domain.cbv.cbvSessionKoinModule
import se.evtanor.vcc.domain.engagement.ConfigureAppEngagementUseCase
import se.evtanor.vcc.domain.engagement.getAppEngagementModule
import se.evtanor.vcc.domain.cytevik.ConfigureCyteVikUseCase
import se.evtanor.vcc.domain.cytevik.cyteVikModule
import se.evtanor.vcc.domain.recharge.ConfigureRechargeOfferUseCase
import se.evtanor.vcc.domain.servicebooking.ConfigureServiceBookingUseCase
import se.evtanor.vcc.domain.user.ConfigureUserMarketUseCase
import se.evtanor.vcc.domain.vehicle.vehicleBusinessLogicKoinModule
import se.evtanor.vcc.featuretoggle.LoadPreSignInFeaturesUseCase
import se.evtanor.vcc.managers.vehicle.cas.ConfigureFetchCASTopViewImagesUseCase
import se.evtanor.vcc.marketingconsent.getMarketingConsentModule
import se.evtanor.vcc.newbie.getNewbieAuthModule
import se.evtanor.vcc.newbie.newbieGlobalModule
import se.evtanor.vcc.scopesgrants.getScopesGrantsDataModule
import se.evtanor.vcc.scopesgrants.getScopesGrantsDomainModule
import se.evtanor.vcc.servicelayer.misc.vocconfigurationapi.getMarketProviderModule
import se.evtanor.vcc.ui.dependencies.pririno.pririNoDependencies
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.supportModule
import se.evtanor.vcc.ui.fragments.postlogin.ordertracking.usOrderTrackingModule
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.createSubscriptionsModule
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.getNaSubscriptionsModule
import se.evtanor.vcc.ui.pairing.domain.repository.pairingInformationRepositoryModule
import se.evtanor.vcc.ui.pairing.domain.source.getConfigurationAttributesModule
import se.evtanor.vcc.ui.vocmopairing.getVocmoModule
import se.evtanor.vcc.user.getUserRepositoryModule
import se.evtanor.vcc.vehicle.vehicleRepositoryModule
import analytics.AnalyticsTracker
import org.koin.dsl.module
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import com.galrebex.settings.legal.data.termsandconditions.createTermsAndConditionsRepository
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi
import se.evtanor.vcc.utils.UrlManager
import se.evtanor.vcc.utils.UrlManagerImpl
import se.evtanor.vcc.managers.ServerSettings

/**
 * Handles koin module loading and unloading.
 */
object KoinEnvironmentDependencies : EnvironmentSetter, KoinComponent {
    /**
     * Starts as null, so the first setEnvironment call never matches it and always loads modules.
     */
    private var currentEnvironment: Session? = null
    /**
     * Kept so the next environment switch can cancel a setup run that is still in progress.
     */
    private var observersJob: Job? = null
    /**
     * Holds exactly the modules loaded for the current session, so the next switch unloads these
     * and no others; it starts empty, so the first unload has nothing to remove.
     */
    private var modules: List<Module> = emptyList()

    /**
     * The steps run in a fixed order: compare the sessions, unload the old modules, build and load
     * the new list, then restart the observers.
     */
    override fun setEnvironment(environment: Session) {
        // A session equal to the current one returns early, so its modules are not reloaded and
        // the setup use cases are not run again.
        if (currentEnvironment == environment) {
            return
        }

        currentEnvironment = environment

        // The previous list is removed before the replacement is built, so definitions from two
        // environments are never loaded together.
        unloadKoinModules(modules)

        // Many factories take their settings from the session, such as the API, vehicle, auth and
        // recharge configurations, so every switch rebuilds them with that environment's values.
        // The newbie entry follows the build flag: if it is enabled, the auth module is used,
        // otherwise the global module.
        modules = vehicleRepositoryModule(environment.vehicleConfiguration()) +
            cyteVikModule() + listOf(
            featureModule(environment.apiConfiguration()),
            pairingInformationRepositoryModule(environment.apiConfiguration()),
            usOrderTrackingModule(),
            orderTrackingRepositoryModule(environment.apiConfiguration()),
            cbvSubscriptionsModule(environment.apiConfiguration()),
            retailerRepositoryModule(environment.apiConfiguration()),
            cfsProfileModule(environment.apiConfiguration()),
            accountProfileRepositoryModule(environment.apiConfiguration()),
            cfsAccountModule(environment.apiConfiguration()),
            pushModule(environment.apiConfiguration()),
            getUserRepositoryModule(),
            getMarketProviderModule(),
            getServiceBookingCustomerApiModule(),
            getCepmobModule(),
            termsAndConditionsModule,
            getScopesGrantsDataModule(),
            getScopesGrantsDomainModule(),
            getVocmoModule(),
            getCbvSessionModule(),
            cbvSessionKoinModule(),
            getServicesModule(),
            fenriTixModule(environment.fenriTixConfiguration()),
            rechargeModule(environment.rechargeConfiguration()),
            supportModule(environment.supportConfiguration()),
            createSubscriptionsModule(environment.subscriptionsConfiguration()),
            getNaSubscriptionsModule(),
            pririNoDependencies(),
            orderTrackingDataModule(environment.apiConfiguration()),
            urlManagerModule,
            authKoinModule(environment.authConfiguration()),
            vehicleBusinessLogicKoinModule(),
            getConfigurationAttributesModule(),
            if (buildConfiguration.isNewbieAuthEnabled()) getNewbieAuthModule() else newbieGlobalModule(),
            getAppEngagementModule(),
            getAccountProfileBusinessLayerModule(),
            domainModule(AuthenticationDomainDependencies),
            getMarketingConsentModule(),
        )

        // The new list is registered before the observers start, because their get calls need
        // these definitions.
        loadKoinModules(modules)

        configureAppStateObservers()
    }

    /** Runs the app state use cases one after another and logs each result. */
    private fun configureAppStateObservers() {
        // Stops the previous run so that two setup sequences for different sessions do not
        // overlap; the cancellation takes effect at the coroutine's next suspension point.
        observersJob?.cancel()
        // GlobalScope ties the job to no lifecycle, so only the next setEnvironment call cancels
        // it. Inside it, each use case is resolved and executed only after the one before it has
        // finished.
        observersJob = GlobalScope.launch {
            // Pre-sign-in features are loaded first, before the session, recharge and other
            // configuration steps.
            val preSignInFeatures = get<LoadPreSignInFeaturesUseCase>().execute()
            logUseCaseResult(preSignInFeatures, "PRE SIGN-IN FEATURES", "LoadPreSignInFeaturesUseCase")

            val cbvSession = get<ConfigureCbvSessionUseCase>().execute()
            logUseCaseResult(cbvSession, "CBV", "ConfigureCbvSessionUseCase")

            val rechargeOffer = get<ConfigureRechargeOfferUseCase>().execute()
            logUseCaseResult(rechargeOffer, "RECHARGE", "ConfigureRechargeOfferUseCase")

            val appEngagement = get<ConfigureAppEngagementUseCase>().execute()
            logUseCaseResult(appEngagement, "APP-ENGAGEMENT", "ConfigureAppEngagementUseCase")

            val cyteVik = get<ConfigureCyteVikUseCase>().execute()
            logUseCaseResult(cyteVik, "IN-APP-FEEDBACK", "ConfigureCyteVikUseCase")

            val accountUpdates = get<ConfigureAccountUpdatesUseCase>().execute()
            logUseCaseResult(accountUpdates, "ACCOUNT-PROFILE", "ConfigureAccountUpdatesUseCase")

            val userMarket = get<ConfigureUserMarketUseCase>().execute()
            logUseCaseResult(userMarket, "USER-MARKET", "ConfigureUserMarketUseCase")

            val serviceBooking = get<ConfigureServiceBookingUseCase>().execute()
            logUseCaseResult(serviceBooking, "SERVICE-BOOKING", "ConfigureServiceBookingUseCase")

            val casTopViewImages = get<ConfigureFetchCASTopViewImagesUseCase>().execute()
            logUseCaseResult(casTopViewImages, "CAS-TOP-VIEW-IMAGES", "ConfigureFetchCASTopViewImagesUseCase")
        }
    }
}

/**
 * Every caller receives the same singleton, so all of them share the session and module state held
 * above.
 */
fun getEnvironmentDependencies(): EnvironmentDependencies = KoinEnvironmentDependencies

/**
 * This is a single Module instance defined once at file level, so every environment switch unloads
 * and reloads that same object. Its API depends on a Retrofit instance and a UrlManager that are
 * resolved from other loaded modules.
 */
internal val termsAndConditionsModule: Module = module {
    single<TermsAndConditionsApi> {
        createTermsAndConditionsApi(retrofit = get(), urlManager = get())
    }

    // The repository gets its API from the single defined just above, so both are tied to one API
    // instance, and it also receives the analytics tracker.
    single<TermsAndConditionsRepository> {
        createTermsAndConditionsRepository(
            termsAndConditionsApi = get<TermsAndConditionsApi>(),
            analyticsTracker = get<AnalyticsTracker>()
        )
    }
}

/**
 * Builds the UrlManager from the ServerSettings in the graph; termsAndConditionsModule resolves
 * this same single when it creates its API.
 */
internal val urlManagerModule: Module = module {
    single<UrlManager> { UrlManagerImpl(get<ServerSettings>()) }
}
