/*
 * Wires the support feature into Koin as two modules. One holds factories for UI-facing helpers;
 * the other holds singletons for HTTP clients, Retrofit instances, and the content, chat,
 * subscription and roadside providers built on them. Each Retrofit is registered under its own
 * named qualifier, and each provider looks its Retrofit up by that qualifier, so the qualifier
 * values link the two halves. The chat, subscription and roadside Retrofits choose a base URL from
 * the selected environment (chat also uses the region) and use an auth-configured client. Koin
 * builds singletons on first resolution, so environment and region are read at that moment and not
 * again.
 */
package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import async.action.AsyncBooleanAction
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase as createClientVersionHeaderProvider
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.support.roadsideassistance.data.api.RoadsideAssistanceApi
import com.galrebex.car.support.roadsideassistance.data.api.RoadsideAssistanceDataSource
import com.galrebex.car.support.roadsideassistance.data.api.createDataSource
import com.galrebex.car.support.roadsideassistance.data.repository.createRoadsideAssistanceRepository
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.CbVSubscriptionUSProvider
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.createProvider as createCbVSubscriptionUSProvider
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.CbVSubscriptionUSServer
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.cytevik.domain.usecase.FormSubmitter
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.retrofit.CacheInterceptor
import com.galrebex.retrofit.LocaleInterceptor
import com.galrebex.retrofit.createHttpClient as createClient
import com.galrebex.retrofit.createRetrofit as createRetrofitDefaults
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.support.article.ArticleProvider
import com.galrebex.support.article.ArticleProviderFactory
import com.galrebex.support.contactinfo.ContactInfoProvider
import com.galrebex.support.contactinfo.create as createContactInfoProvider
import com.galrebex.support.marketcontent.MarketContentProvider
import com.galrebex.support.marketcontent.createMarketContentProvider
import com.galrebex.support.dalrilia.ChatProvider
import com.galrebex.support.dalrilia.createChatProvider
import com.galrebex.support.dalrilia.SupportDalriLiaServer as ChatServer
import com.galrebex.support.ownerinfo.OwnerInfoProvider
import com.galrebex.support.ownerinfo.createOwnerInfoProvider
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.extensions.selectedVehicle
import app.support.featureflags.articleFeedback as getArticleFeedback
import app.cytevik.getCyteVikConfiguration
import location.gps.LocationProvider
import devicelocation.DeviceLocationDependency as LocationSource
import app.android.extensions.isNetworkAvailable
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import app.roadside.SupportRoadsideAssistanceServer
import com.galrebex.car.support.roadsideassistance.data.repository.RoadsideAssistanceRepository
import se.evtanor.vcc.serverconfig.configureAuthClient
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import se.evtanor.vcc.ui.fragments.postlogin.cbv.cbvSubscriptionCheck
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.tsp.createClientVersionInterceptor
import app.session.AppModeFlowSupplier
import app.support.config.SupportVolvoCareServer
import app.support.SupportUserDeleter
import app.support.SupportUserProvider
import app.support.SupportVehicleProvider
import app.support.resources.SupportFeatures
import app.support.resources.SuspendingBooleanCheck
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * These qualifiers are the keys that registerSupportRepositories defines and the provider
 * factories read. Changing a value on only one side makes the matching get fail at resolution
 * time.
 */
val okHttpSupportQualifier = named("App.OKHTTP_SUPPORT")

val retrofitSupportQualifier = named("App.RETROFIT_SUPPORT")

val retrofitChatQualifier = named("App.RETROFIT_CHAT")

val retrofitUsCbvQualifier =
	named("App.RETROFIT_US_CBV")

val retrofitRoadsideAssistanceQualifier =
	named("App.RETROFIT_ROADSIDE_ASSISTANCE")

/**
 * Holds only factories, so every resolution builds a fresh instance and nothing here is shared
 * between callers.
 */
val supportUiModule: Module = module {
    defineUiModule()
}

/**
 * Both helpers add definitions to the same module. Koin resolves definitions lazily when get is
 * called, so the order of the two calls does not matter. The server argument is captured only for
 * the support content Retrofit's base URL.
 */
fun supportModule(
	supportVolvoCareServer: SupportVolvoCareServer,
): Module = module {
    registerSupportRepositories(supportVolvoCareServer)
    buildSupportRepositories()
}

/**
 * Support UI definitions.
 */
private fun Module.defineUiModule() {
	// support info
	factory { createVehicleOnboardingUseCase() } binds arrayOf(
		SupportUserProvider::class,
		SupportVehicleProvider::class
	)

	// The declared return type, SupportUserDeleter, is the type this factory is registered under,
	// so callers must ask for SupportUserDeleter to receive SupportExternalNavigation.
	factory { createSupportExternalNavigation() }

	// Consumers that resolve SuspendingBooleanCheck receive the article feedback flag adapter
	// built by createOnboardingDataSource.
	factory<SuspendingBooleanCheck> {
		createOnboardingDataSource()
	}

	// LocationProvider is resolved when the factory runs. The result is exposed as LocationSource,
	// the alias imported for DeviceLocationDependency.
	factory { createOnboardingTracker(get<LocationProvider>()) }

	// The get inside invoke uses the scope captured by the factory lambda, so CbvSession is looked
	// up again on each invocation rather than once at creation.
	factory<SupportFeatures.SuspendingBooleanAction> {
		object : SupportFeatures.SuspendingBooleanAction {
			override suspend fun invoke(): Boolean {
				// Without a selected vehicle the action reports false without calling CbvSession.
				val vin = selectedVehicle()?.vin?.value
					?: return false

                // loadCbvVehicle returns a Result. A failure, or a null value, both become false;
                // for example, an exception during loading yields false rather than propagating.
                return get<CbvSession>().loadCbvVehicle(vin)
					.getOrNull() ?: false
			}
		}
	}

	// The vehicle repository and CbV session are resolved when this factory runs. Their types are
	// inferred from the cbvSubscriptionCheck parameters.
	factory {
        AsyncBooleanAction.cbvSubscriptionCheck(
			vehicleRepository    = get(),
			cbvSession           = get(),
		)
    }
}

/**
 * Support content providers and repositories.
 */
private fun Module.buildSupportRepositories() {
	// The first four providers all read the shared support content Retrofit, so they share one
	// cached OkHttp client. The chat provider uses the chat Retrofit instead.
	single { createMarketContentProvider() }
	single { createContactInfoProvider() }
	single { createOwnerInfoProvider() }
	single { createArticleProvider() }
	single { createChatProvider() }
	// Built on the US CbV Retrofit, whose server was fixed by the environment when that Retrofit
	// was first resolved.
	single { createCbvSubscriptionUsService() }
    // Creates the RoadsideAssistanceDataSource that the repository on the next line resolves by
    // type. The chain runs from the roadside Retrofit, to this data source, to the repository.
    single { createRoadsideAssistanceApi() }
	// Resolved by type as RoadsideAssistanceRepository, so it depends on the data source singleton
	// defined just above.
	single { createRoadsideAssistanceRepository() }
    // A singleton, but it still fetches a fresh token on every invoke.
    single { createAuthTokenProvider() }
}

private fun Module.registerSupportRepositories(
	supportVolvoCareServer: SupportVolvoCareServer,
) {
	// This cached client is read only by the support content Retrofit. The chat, subscription and
	// roadside Retrofits each build their own client through createClient.
	single(okHttpSupportQualifier) {
		createSupportOkHttpClient()
	}
	single(retrofitSupportQualifier) {
		createSupportRetrofit(supportVolvoCareServer)
	}
	// The chat Retrofit's base URL depends on region and environment, and is computed once when
	// this singleton is first resolved.
	single(retrofitChatQualifier) {
		createRegionRetrofit()
	}

	// The US subscription server is chosen from the environment once, at first resolution.
	single(retrofitUsCbvQualifier) {
		createCbvSubscriptionRetrofit()
    }
    // The roadside server is chosen from the environment once, at first resolution.
    single(retrofitRoadsideAssistanceQualifier) {
        createClientRetrofit()
    }
}

/**
 * Create OkHttp client for support content, with a 10 MB disk cache in the "support" cache folder.
 * CacheInterceptor serves cached responses up to 30 days old depending on the connection state.
 */
private fun Scope.createSupportOkHttpClient() : OkHttpClient {
    // androidContext only works if Koin was started with an Android context.
    val context = androidContext()

	// The cache size works out to 10 × 1024 × 1024 = 10,485,760 bytes. The cache sits in the
	// "support" subfolder of the app cache directory, so clearing app cache also empties it.
	return createClient(
		interceptors = arrayOf(
			createUserAgentInterceptor(),
            CacheInterceptor({ isOnline() }, cacheMaxAgeNoNetworkInSeconds = TimeUnit.DAYS.toSeconds(30).toInt()),
            LocaleInterceptor()
		),
		cache = Cache(
			File(context.cacheDir, "support"),
			10L * 1024 * 1024
		)
	)
}

/**
 * Handed to CacheInterceptor as a lambda, so connectivity is checked whenever the interceptor
 * calls it, not once when the client is built.
 */
private fun Scope.isOnline() = androidContext().isNetworkAvailable()

/**
 * Create Retrofit for support resource data on the given server.
 */
private fun Scope.createSupportRetrofit(
	supportVolvoCareServer: SupportVolvoCareServer,
): Retrofit {
	// Uses the base URL of the server passed to supportModule together with the cached OkHttp
	// singleton, so support content responses go through the disk cache.
	return createRetrofitDefaults(
		baseUrl       = supportVolvoCareServer.baseUrl,
		httpClient  = get(okHttpSupportQualifier),
	)
}

/**
 * Retrieve region-specific server for chat support.
 */
private fun Scope.createRegionRetrofit(): Retrofit =
    createRetrofitDefaults(
		getChatServerEnvironment(
			getSelectedRegionFlow = getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } },
			getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
		),
		createClient().configureAuthClient(get())
	)

/**
 * Maps the environment to a server: QA goes to STAGING_ALT, Prod to PRODUCTION, and Mock or any
 * other value to STAGING. For example, Mock resolves to STAGING's base URL unless the system
 * property is set.
 */
private fun Scope.createCbvSubscriptionRetrofit() : Retrofit {
    // The client version header value is read once and fixed into the interceptor for the life of
    // this singleton.
    val clientVersion = createClientVersionHeaderProvider().invoke()
    // The environment is read at creation. Because the Retrofit is a singleton, a later
    // environment change does not move it to another server.
    val usSubscriptionService = getSelectedEnvironmentUseCase().invoke().let {
        when (it) {
            Environment.QA -> CbVSubscriptionUSServer.STAGING_ALT
            Environment.Prod -> CbVSubscriptionUSServer.PRODUCTION
			Environment.Mock -> CbVSubscriptionUSServer.STAGING
            else -> CbVSubscriptionUSServer.STAGING
        }
    }
    // The client gets only the client version interceptor before configureAuthClient adds auth
    // using a dependency from the container. Unlike the support content client, it has no disk
    // cache.
    return createRetrofitDefaults(
        // A setting (system property "cbvsubscription.baseUrl") replaces the chosen server's base URL.
        baseUrl      = System.getProperty("cbvsubscription.baseUrl", usSubscriptionService.baseUrl),
        httpClient = createClient(
            arrayOf(createClientVersionInterceptor(clientVersion))
        ).configureAuthClient(get())
    )
}

/**
 * Same pattern as the subscription Retrofit: QA goes to qaServerSecondary, Prod to prodServer, and
 * Mock or any other value to qaServer.
 */
private fun Scope.createClientRetrofit(): Retrofit {
    val clientVersion = createClientVersionHeaderProvider().invoke()
    val roadsideService = getSelectedEnvironmentUseCase().invoke().let {
        when (it) {
            Environment.QA -> SupportRoadsideAssistanceServer.qaServerSecondary
            Environment.Prod -> SupportRoadsideAssistanceServer.prodServer
            Environment.Mock -> SupportRoadsideAssistanceServer.qaServer
            else -> SupportRoadsideAssistanceServer.qaServer
        }
    }

    return createRetrofitDefaults(
        // A setting (system property "roadside.baseUrl") replaces the chosen server's base URL.
        baseUrl      = System.getProperty("roadside.baseUrl", roadsideService.baseUrl),
        httpClient = createClient(
            arrayOf(createClientVersionInterceptor(clientVersion))
        ).configureAuthClient(get())
    )
}

/**
 * Returns a chat base URL string, not an environment. Its only caller is the chat Retrofit
 * definition, which passes the region flow with nulls filtered out.
 */
private fun getChatServerEnvironment(
	getSelectedRegionFlow: () -> Flow<Region>,
	getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase
) : String {
    // runBlocking holds the calling thread until both the environment and the first region value
    // are available.
    return runBlocking {
        val environment = getSelectedEnvironmentUseCase()
        // Because nulls are filtered out upstream, first suspends until a non-null region is
        // emitted. It then stops collecting. For example, Europe with QA gives weuQa, and any
        // non-Europe region with Prod gives usProd.
        val region = getSelectedRegionFlow().first()

        // Europe and non-Europe each pick a production or staging chat URL, with only Prod
        // counting as production. The four branches cover every combination. A setting (system
        // property "supportchat.baseUrl") replaces the chosen URL.
        System.getProperty("supportchat.baseUrl") ?: when {
            region == Region.Europe && environment == Environment.Prod -> ChatServer.weuProd.baseUrl
			region == Region.Europe && environment != Environment.Prod -> ChatServer.weuQa.baseUrl
            region != Region.Europe && environment == Environment.Prod -> ChatServer.usProd.baseUrl
			region != Region.Europe && environment != Environment.Prod -> ChatServer.usQa.baseUrl
            else -> ChatServer.usQa.baseUrl // This should never happen
        }
    }
}

/**
 * Backed by the US CbV Retrofit singleton, so every subscription call uses the server chosen at
 * its creation.
 */
private fun Scope.createCbvSubscriptionUsService(): CbVSubscriptionUSProvider
	= createCbVSubscriptionUSProvider(get(retrofitUsCbvQualifier))

/**
 * The region flow is wrapped exactly like the chat one, filtering out null regions. The data
 * source comes from the roadside API singleton.
 */
private fun Scope.createRoadsideAssistanceRepository(): RoadsideAssistanceRepository {
    return RoadsideAssistanceRepository.createRoadsideAssistanceRepository(
        roadsideAssistanceDataSource = get<RoadsideAssistanceDataSource>(),
        getCarInformationFlowUseCase = get<CarInformationFlowRepository>(),
        getLinkedVocSubscriptionStatusUseCase = get<GetLinkedVocSubscriptionStatusUseCase>(),
        getSelectedRegionFlow = getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } },
        getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
        getAuthorizedUserUseCase = get<GetCurrentUserUseCase>()
    )
}

/**
 * Retrofit creates the API implementation from the interface, and createDataSource wraps it for
 * the repository.
 */
private fun Scope.createRoadsideAssistanceApi(): RoadsideAssistanceDataSource {
    return RoadsideAssistanceDataSource.createDataSource(
        get<Retrofit>(retrofitRoadsideAssistanceQualifier)
            .create(RoadsideAssistanceApi::class.java)
    )
}

private fun Scope.createAuthTokenProvider(): SupportFeatures.SuspendingStringProvider
	= object : SupportFeatures.SuspendingStringProvider {
        // SuspendStringSource is resolved on each call; the interface wants a token, so a failed
        // token fetch throws its error.
        override suspend fun invoke(): String {
            val tok = get<SuspendStringSource>().invoke()
            return tok.getOrThrow()
        }
    }

/**
 * Produce MarketContentProvider implementation from the Retrofit service provider.
 */
private fun Scope.createMarketContentProvider(): MarketContentProvider =
	createMarketContentProvider(
		retrofit                     = get(retrofitSupportQualifier),
		privacyPolicyUrlTemplate     = "",
		informationNoticeUrlTemplate = ""
	)

/**
 * Produce ContactInfoProvider implementation from the Retrofit service provider.
 */
private fun Scope.createContactInfoProvider(): ContactInfoProvider =
	createContactInfoProvider(get(retrofitSupportQualifier))

/**
 * Produce OwnerInfoProvider implementation from the Retrofit service provider.
 */
private fun Scope.createOwnerInfoProvider() : OwnerInfoProvider =
	createOwnerInfoProvider(get(retrofitSupportQualifier))

/**
 * Produce ArticleProvider implementation from the Retrofit service provider.
 */
private fun Scope.createArticleProvider(): ArticleProvider =
	ArticleProviderFactory.createArticleProvider(get(retrofitSupportQualifier))

/**
 * Uses the chat Retrofit, whose base URL was fixed from region and environment when that Retrofit
 * was first resolved.
 */
private fun Scope.createChatProvider(): ChatProvider =
	createChatProvider(get(retrofitChatQualifier))

/**
 * Create the support info provider from the vehicle repository (if any),
 * the app mode and the current user.
 */
private fun Scope.createVehicleOnboardingUseCase() = SupportInfoProvider (
	vehicleRepository        = getOrNull<VehicleRepository>(),
	getAppMode               = get<AppModeFlowSupplier>(),
	getAuthorizedUserUseCase = get<GetCurrentUserUseCase>()
)

/**
 * Create the support external navigation using the in-app feedback
 * configuration and the form submitter use case.
 */
private fun Scope.createSupportExternalNavigation(): SupportUserDeleter = SupportExternalNavigation (
	getCyteVikConfiguration = getCyteVikConfiguration(),
	showFormUseCase         = get<FormSubmitter>()
)

/**
 * Create a check on the knowledge base article feedback flag.
 */
private fun Scope.createOnboardingDataSource(): SuspendingBooleanCheck =
	ArticleFeedbackFlagAdapter(getArticleFeedback())

/**
 * The locationProvider argument is supplied by the factory definition, which resolves it from the
 * container.
 */
private fun Scope.createOnboardingTracker(locationProvider: LocationProvider): LocationSource =
	DeviceLocationProvider(locationProvider)
