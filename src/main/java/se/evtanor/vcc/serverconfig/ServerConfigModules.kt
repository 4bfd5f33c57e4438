/*
 * Registers Koin definitions that build the app's network clients, and the repositories, sessions
 * and push-registration objects that rest on them, grouped into modules handed out by the public
 * get functions. Modules held in top-level vals are created once and shared by every caller. Those
 * taking a VccServer or RechargeServer build a new Module per call and capture that server in
 * their definitions. Most clients get a Retrofit from a Scope extension, fed the token from
 * SuspendStringSource and region or environment providers from the same scope. Apart from the
 * logger and error-mapping lambda made when a module block runs, each single is built on its first
 * resolution and each factory on every resolution, so definitions can refer to types registered in
 * other loaded modules.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.retrofitext.createAuthInterceptor
import android.app.Application
import app.network.client.ApiServiceLocator
import app.network.client.LoggerDelegate as ClientLogger
import auth.url.AuthenticationUrlRepository
import app.featureflags.charging.getFenriTixURLs
import app.featureflags.charging.supportFenriTixURLs
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.ProfileRepository
import com.galrebex.account.profile.createProfileProvider
import com.galrebex.analytics.domain.Analytics
import com.galrebex.auth.data.url.create as getAuthenticationUrlRepository
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.carebyvolvosubscription.data.bankaccounts.BankAccountProvider
import com.galrebex.carebyvolvosubscription.data.bankaccounts.BankAccount
import com.galrebex.carebyvolvosubscription.data.bankaccounts.createProvider as createBankAccountProvider
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.CbVSubscriptionUSProvider
import com.galrebex.carebyvolvosubscription.data.documents.DocumentsProvider
import com.galrebex.carebyvolvosubscription.data.documents.create as createDocumentsProvider
import com.galrebex.carebyvolvosubscription.data.invoices.InvoicesProvider
import com.galrebex.carebyvolvosubscription.data.invoices.Invoice
import com.galrebex.carebyvolvosubscription.data.invoices.create as createInvoicesProvider
import com.galrebex.carebyvolvosubscription.data.subscriptions.SubscriptionsProvider
import com.galrebex.carebyvolvosubscription.data.subscriptions.CbvSubscription
import com.galrebex.carebyvolvosubscription.data.subscriptions.createProvider as createSubscriptionsProvider
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileagesProvider
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileage
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileagesProviderFactory.create as createUsageMileagesProvider
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadApi
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.network.region.domain.getSelectedRegionProvider
import com.galrebex.presentation.ActionDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.fenritix.data.ProcessServiceOutageUseCase
import com.galrebex.fenritix.data.FenriTixApi
import com.galrebex.fenritix.data.build
import com.galrebex.fenritix.data.buildFenriTixApi
import com.galrebex.fenritix.data.baseurl.GetFenriTixServerUseCase
import com.galrebex.fenritix.data.baseurl.build
import com.galrebex.fenritix.data.danaos.DanaosApi
import com.galrebex.fenritix.data.danaos.buildDanaosApi
import com.galrebex.fenritix.data.dynamicfilters.DynamicFiltersApi
import com.galrebex.fenritix.data.dynamicfilters.buildDynamicFiltersApi
import com.galrebex.fenritix.data.lanvezo.LanveZoApi
import com.galrebex.fenritix.data.lanvezo.buildLanveZoApi
import com.galrebex.fenritix.data.promotions.PromotionsApi
import com.galrebex.fenritix.data.promotions.buildPromotionsApi
import com.galrebex.fenritix.domain.repository.ServiceOutageRepository
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.recharge.RechargeProvider
import com.galrebex.recharge.RechargeVolvoCareServer as RechargeServer
import com.galrebex.recharge.createRechargeProvider as buildRechargeProvider
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createConverterFactory
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.createRetrofit
import com.galrebex.settings.legal.data.termsandconditions.LegacyTermsAndConditionsApi
import com.galrebex.settings.legal.data.termsandconditions.TermsAndConditionsApiProvider
import com.galrebex.settings.legal.data.termsandconditions.createApiProvider
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.createVccRetrofit
import app.android.extensions.isNetworkAvailable
import com.galrebex.presentation.errorhandling.baseErrorAnalyticsMapper as defaultErrorMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.push2.PushSettingsStore
import app.push2.PushTokenRegistry
import push.registration.RegistrationSource
import retrofit2.Retrofit
import se.evtanor.vcc.cepmob.CepmobAnalytics
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.cepmob.CepmobConfigurationRepositoryFactory
import se.evtanor.vcc.cepmob.datasource.CepmobConfigurationDataSource
import se.evtanor.vcc.cepmob.datasource.create as createCepmobConfigurationDataSource
import se.evtanor.vcc.domain.push.VocmoAppIdProvider
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.retrofitSupportQualifier as supportRetrofitQualifier
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryApi
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryDataSource
import se.evtanor.vcc.ui.fragments.serviceHistory.data.createDataSource as createServiceHistoryDataSource
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import app.servicehistory.MAPPER_QUALIFIER as serviceInfoMapperQualifier
import app.servicehistory.mapping.ServiceInfoMapper
import app.session.VinFlowSupplier
import app.tracking.ScreenEventTracker
import se.evtanor.vcc.repository.TermsAndConditionsRepository
import se.evtanor.vcc.repository.TermsAndConditionsRepositoryImpl
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApiProviderImpl

/**
 * Each client here takes a Retrofit from a Scope extension fed the token source and the server use
 * case. GetFenriTixServerUseCase is a factory, so each single takes its own instance at first
 * resolution and keeps it for its lifetime.
 */
private val fenriTixModule = module {
    // Built with the wider createServerRetrofit, which also takes the market, the VIN flow and the
    // outage use case; all of these are resolved once, when FenriTixApi is first resolved.
    single<FenriTixApi> { createFenriTixApi(this) }
    single<DanaosApi> { createDanaosApi(this) }
    // Registered as a factory, so each get builds a new use case.
    factory<GetFenriTixServerUseCase> { createGetFenriTixServerUseCase(this) }
    single<LanveZoApi> { createLanveZoApi(this) }
    single<PromotionsApi> { createPromotionsApi(this) }
    single<DynamicFiltersApi> { createDynamicFiltersApi(this) }
    // A factory, so every resolution of FenriTixApi gets a fresh instance over the current
    // ServiceOutageRepository.
    factory<ProcessServiceOutageUseCase> { createProcessServiceOutageUseCase(this) }
}


/**
 * Every call builds a new Module that captures vccServer. The four VCC providers each make their
 * own scope.createVccRetrofit(vccServer) call, while service history, documents and PDF download
 * don't use the server.
 */
private fun createSubscriptionModule(vccServer: VccServer) = module {
    single<SubscriptionsProvider<CbvSubscription>> { createSubscriptionRepository(vccServer, this) }
    single<UsageMileagesProvider<UsageMileage>> { createUsageMileagesRepository(vccServer, this) }
    single<BankAccountProvider<BankAccount>> { createBankAccountsRepository(vccServer, this) }
    single<InvoicesProvider<Invoice>> { createInvoicesRepository(vccServer, this) }
    // Resolves ServiceHistoryApi and the ServiceInfoMapper bound to the mapper qualifier from the
    // scope; Koin throws if either isn't registered.
    single<ServiceHistoryDataSource> { createServiceHistoryRepository(this) }
    // Uses the Retrofit bound to the support qualifier, not a VCC Retrofit.
    single<DocumentsProvider> { createDocumentsRepository(this) }
    single<DownloadApi> { createPdfDownloadApi(this) }
}

private fun createSubscriptionRepository(vccServer: VccServer, scope: Scope): SubscriptionsProvider<CbvSubscription> {
    val createVccRetrofit: Retrofit = scope.createVccRetrofit(vccServer)
    return createSubscriptionsProvider(createVccRetrofit)
}

private fun createUsageMileagesRepository(vccServer: VccServer, scope: Scope): UsageMileagesProvider<UsageMileage> {
    return createUsageMileagesProvider(scope.createVccRetrofit(vccServer))
}

private fun createBankAccountsRepository(vccServer: VccServer, scope: Scope): BankAccountProvider<BankAccount> {
    val createVccRetrofit: Retrofit = scope.createVccRetrofit(vccServer)
    return createBankAccountProvider(createVccRetrofit)
}

private fun createInvoicesRepository(vccServer: VccServer, scope: Scope): InvoicesProvider<Invoice> {
    return createInvoicesProvider(scope.createVccRetrofit(vccServer))
}

private fun createServiceHistoryRepository(scope: Scope): ServiceHistoryDataSource {
    val single = scope.get<ServiceHistoryApi>()
    val mapperQualifier = serviceInfoMapperQualifier
    return createServiceHistoryDataSource(single, scope.get<ServiceInfoMapper>(mapperQualifier))
}

private fun createDocumentsRepository(scope: Scope): DocumentsProvider {
    val retrofitSupportQualifier = supportRetrofitQualifier
    return createDocumentsProvider(scope.get<Retrofit>(retrofitSupportQualifier))
}

/**
 * Takes nothing from the scope: the Retrofit comes from createRetrofit over a fixed base URL.
 */
private fun createPdfDownloadApi(scope: Scope): DownloadApi {
    return createRetrofit("http://none").create(DownloadApi::class.java)
}

/**
 * CbvSession depends on CbvSubsriptionsSession, which needs the SubscriptionsProvider from the
 * subscription module, so that module must be loaded before either is resolved.
 */
private val cbvModule = module {
    single<CbvSubsriptionsSession> { createCbvSubscriptionsSession(this) }
    single<CbvSession> { createCbvSession(this) }
}

/**
 * Both definitions are singles, so CbvSession and any other consumer share this one session over
 * the one subscriptions provider.
 */
private fun createCbvSubscriptionsSession(scope: Scope): CbvSubsriptionsSession {
    return CbvSubsriptionsSession(scope.get<SubscriptionsProvider<CbvSubscription>>())
}

/**
 * The ErrorHandler is built here, not resolved. Its dialog callbacks do nothing, its screen
 * analytics use a fixed screen name over the shared ScreenEventTracker, and its connectivity
 * lambda checks anew on each invocation rather than once at creation.
 */
private fun createCbvSession(scope: Scope): CbvSession {
    return CbvSession(
        scope.get<CbvSubsriptionsSession>(),
        scope.get<CbVSubscriptionUSProvider>(),
        scope.get<Analytics>(),
        ErrorHandler(
            DialogCallbacks(),
            analytics = ScreenAnalytics("none", scope.get<ScreenEventTracker>()),
            hasNetworkConnectivity = { hasNetwork(scope) }
        )
    )
}

/**
 * Asks the Android context held by Koin for current connectivity each time it is called.
 */
private fun hasNetwork(scope: Scope): Boolean {
    return scope.androidContext().isNetworkAvailable()
}

/**
 * The mapper lambda is created once, when this module's block runs, and is shared by the
 * repository single.
 */
private val cepmobModule = module {
    single<CepmobConfigurationDataSource> { createCepmobDatasource(this) }
    val errorMapper: (Throwable) -> String = { error -> mapCepmobError(error) }
    single<CepmobConfigurationRepository> { createCepmobConfigurationRepository(errorMapper, this) }
}

/**
 * The region flow provider is wrapped in a lambda that calls it afresh each time and drops null
 * regions, so the data source gets no region until one is selected.
 */
private fun createCepmobDatasource(scope: Scope): CepmobConfigurationDataSource {
    return createCepmobConfigurationDataSource(scope.get<SuspendStringSource>(), scope.getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } }, scope.getSelectedEnvironmentUseCase())
}

/**
 * Tags the two cepmob fetch failures, and through is their subclasses, with the runtime class
 * name. For example, a CepmobFetchFailedException maps to "cepmob;CepmobFetchFailedException".
 * Every other error goes to the default mapper.
 */
private fun mapCepmobError(error: Throwable): String {
    if ((error is CepmobConfigurationRepository.CnepmobFetchFailedException) || (error is CepmobConfigurationRepository.CepmobFetchFailedException)) {
        return "cepmob;" + error.javaClass.simpleName
    }
    return defaultErrorMapper(error)
}

/**
 * CepmobAnalytics receives the shared tracker and the mapper; the data source is the single
 * registered in this module.
 */
private fun createCepmobConfigurationRepository(errorMapper: (Throwable) -> String, scope: Scope): CepmobConfigurationRepository {
    return CepmobConfigurationRepositoryFactory.create(CepmobAnalytics(scope.get<ScreenEventTracker>(), errorMapper), scope.get<CepmobConfigurationDataSource>())
}

/**
 * A factory: each resolution builds a new repository.
 */
private val authUrlModule = module {
    factory<AuthenticationUrlRepository> { createAuthUrlBuilder(this) }
}

/**
 * Uses the same null-filtering region flow as the cepmob data source, plus the environment use
 * case and the current-user use case passed by name.
 */
private fun createAuthUrlBuilder(scope: Scope): AuthenticationUrlRepository {
    return AuthenticationUrlRepository.getAuthenticationUrlRepository(
        scope.getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } },
        scope.getSelectedEnvironmentUseCase(),
        getAuthorizedUserUseCase = scope.get<GetCurrentUserUseCase>()
    )
}

/**
 * Returns a new, empty Module on each call.
 */
private fun createEmptyModule(): Module {
    return module { }
}

/**
 * TermsAndConditionsApiProvider wraps the legacy Retrofit API. The other two singles take their
 * remaining arguments from Koin by the constructors' parameter types.
 */
private val termsModule = module {
    single<TermsAndConditionsApiProvider> { createTermsRepository(this) }
    // The terms manager on the cepmob configuration's tcManagerUrl, and the consent documents over it.
    single<TermsAndConditionsApi> { TermsAndConditionsApiProviderImpl(get(), get(), androidContext(), get()) }
    single<TermsAndConditionsRepository> { TermsAndConditionsRepositoryImpl(get(), get<ScreenEventTracker>()) }
}

private fun createTermsRepository(scope: Scope): TermsAndConditionsApiProvider {
    // The base URL comes from RetrofitConfig's default, and only the client is replaced. The
    // client carries the user-agent, base-URL and auth interceptors.
    val retrofitConfig = RetrofitConfig()
    // The base-URL interceptor gets the C3 REST URL from the scope, and the auth interceptor reads
    // tokens from the shared SuspendStringSource.
    retrofitConfig.client = scope.createOkHttpClient(
        scope.createUserAgentInterceptor(),
        createBaseUrlInterceptor(scope.getC3RESTBaseUrl()),
        createAuthInterceptor(scope.get<SuspendStringSource>())
    )
    // Retrofit asks converter factories in the order added, so UnitConverterFactory is tried
    // before the general converter.
    val termsApi = Retrofit.Builder()
        .baseUrl(retrofitConfig.baseUrl)
        .client(retrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(createConverterFactory())
        .build()
        .create(LegacyTermsAndConditionsApi::class.java)
    return TermsAndConditionsApiProvider.createApiProvider(termsApi)
}

/**
 * Returns the same shared module on every call, as do the other parameterless getters except
 * getEmptyModule.
 */
fun getCbvModule(): Module {
    return cbvModule
}

fun getCepmobModule(): Module {
    return cepmobModule
}

fun getAuthUrlModule(): Module {
    return authUrlModule
}

fun getFenriTixModule(): Module {
    return fenriTixModule
}

fun getTermsModule(): Module {
    return termsModule
}

/**
 * Each call builds a new Module with its own logger instance. It registers the push-registration
 * graph: ApiServiceLocator, the two stores made from it, and the RegistrationSource the locator
 * needs.
 */
fun getLoggingModule(vccServer: VccServer) = module {
    val logger = LogcatLogger()
    // ApiServiceLocator resolves RegistrationSource, and the two stores resolve ApiServiceLocator.
    // So the first get of either store builds the RegistrationSource, then the locator, then the
    // store.
    single<ApiServiceLocator> { createLogger(vccServer, logger, this) }
    single<PushTokenRegistry> { createSessionStore(this) }
    single<PushSettingsStore> { createCacheStore(this) }
    // Resolves VocmoVehiclesDataSource from the scope.
    single<RegistrationSource> { createCbvAdapter(this) }
}


/**
 * The locator gets a Retrofit from createVccRetrofit for the captured server, the Application, and
 * the logger shared by the module.
 */
private fun createLogger(vccServer: VccServer, logger: ClientLogger, scope: Scope): ApiServiceLocator {
    val registrationSource: RegistrationSource = scope.get<RegistrationSource>()
    val retrofit: Retrofit = scope.createVccRetrofit(vccServer)
    val application: Application = scope.androidApplication()
    return ApiServiceLocator(registrationSource,
        application,
        retrofit,
        logger
    )
}

/**
 * Both stores come from the single locator, and each is itself a single, so each is made at most
 * once.
 */
private fun createSessionStore(scope: Scope): PushTokenRegistry {
    return scope.get<ApiServiceLocator>().createDataSource()
}

private fun createCacheStore(scope: Scope): PushSettingsStore {
    return scope.get<ApiServiceLocator>().createSessionRepository()
}

private fun createCbvAdapter(scope: Scope): RegistrationSource {
    return VocmoAppIdProvider(scope.get<VocmoVehiclesDataSource>())
}

/**
 * Forwards each level unchanged to the app.logging function of the same name.
 */
private class LogcatLogger : ClientLogger {
    override fun debug(tag: String, message: String) {
        app.logging.debug(tag, message)
    }

    override fun warn(tag: String, message: String) {
        app.logging.warn(tag, message)
    }

    override fun error(tag: String, message: String) {
        app.logging.error(tag, message)
    }

    override fun info(tag: String, message: String) {
        app.logging.info(tag, message)
    }
}

/**
 * Returns the same KoinServerConfigDependencies reference on every call.
 */
fun getDependencies(): ServerConfigListener {
    return KoinServerConfigDependencies
}

/**
 * Builds the profile provider over its own createVccRetrofit call for the captured server.
 */
private fun createProfileRepository(vccServer: VccServer, scope: Scope): ProfileRepository<CfsProfile> {
    return createProfileProvider(scope.createVccRetrofit(vccServer))
}

private fun createFenriTixApi(scope: Scope): FenriTixApi {
    return buildFenriTixApi(scope.createServerRetrofit(scope.get<SuspendStringSource>(), scope.get<GetFenriTixServerUseCase>(), scope.get<GetMarketUseCase>(), scope.get<VinFlowSupplier>(), scope.get<ProcessServiceOutageUseCase>()))
}

/**
 * Danaos, LanveZo, promotions and dynamic filters each make their own createFenriTixRetrofit call
 * with just the token source and the server use case.
 */
private fun createDanaosApi(scope: Scope): DanaosApi {
    return buildDanaosApi(scope.createFenriTixRetrofit(scope.get<SuspendStringSource>(), scope.get<GetFenriTixServerUseCase>()))
}

/**
 * Combines the FenriTix URL flag, the region and environment providers, and the support flag.
 * getFenriTixURLs and supportFenriTixURLs are called each time this factory runs.
 */
private fun createGetFenriTixServerUseCase(scope: Scope): GetFenriTixServerUseCase {
    val fenriTixURLs = scope.getFenriTixURLs()
    val selectedRegionProvider = scope.getSelectedRegionProvider()
    val selectedEnvironmentUseCase = scope.getSelectedEnvironmentUseCase()
    return GetFenriTixServerUseCase.build(fenriTixURLs, selectedRegionProvider, selectedEnvironmentUseCase, scope.supportFenriTixURLs())
}

private fun createLanveZoApi(scope: Scope): LanveZoApi {
    return buildLanveZoApi(scope.createFenriTixRetrofit(scope.get<SuspendStringSource>(), scope.get<GetFenriTixServerUseCase>()))
}

private fun createPromotionsApi(scope: Scope): PromotionsApi {
    return buildPromotionsApi(scope.createFenriTixRetrofit(scope.get<SuspendStringSource>(), scope.get<GetFenriTixServerUseCase>()))
}

private fun createDynamicFiltersApi(scope: Scope): DynamicFiltersApi {
    return buildDynamicFiltersApi(scope.createFenriTixRetrofit(scope.get<SuspendStringSource>(), scope.get<GetFenriTixServerUseCase>()))
}

/**
 * Wraps the ServiceOutageRepository from the scope. Its definition is a factory, so each
 * resolution yields a new instance.
 */
private fun createProcessServiceOutageUseCase(scope: Scope): ProcessServiceOutageUseCase {
    return ProcessServiceOutageUseCase.build(scope.get<ServiceOutageRepository>())
}

/**
 * Each call yields a new Module bound to the given server.
 */
fun getSubscriptionModule(vccServer: VccServer): Module {
    return createSubscriptionModule(vccServer)
}

fun getEmptyModule(): Module {
    return createEmptyModule()
}

/**
 * The recharge Retrofit is built for this server when RechargeProvider is first resolved.
 */
fun getRechargeModule(rechargeServer: RechargeServer): Module {
    return createRechargeModule(rechargeServer)
}

fun getProfileModule(vccServer: VccServer): Module {
    return createProfileModule(vccServer)
}

private fun createProfileModule(vccServer: VccServer) = module {
    single<ProfileRepository<CfsProfile>> { createProfileRepository(vccServer, this) }
}

/**
 * The Module captures rechargeServer for its single provider.
 */
private fun createRechargeModule(rechargeServer: RechargeServer) = module {
    single<RechargeProvider> { createRechargeProvider(rechargeServer, this) }
}

/**
 * The recharge Retrofit takes the shared token source and the captured server.
 */
private fun createRechargeProvider(rechargeServer: RechargeServer, scope: Scope): RechargeProvider {
    return buildRechargeProvider(scope.createRechargeVolvoCareRetrofit(scope.get<SuspendStringSource>(), rechargeServer))
}

/**
 * Every method ignores its arguments and does nothing. So no dialog is shown, and this class never
 * calls onCancel, onLogin or onRetry.
 */
private class DialogCallbacks : ActionDialogs {
    override fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit) {
        Unit
    }

    override fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) {
        Unit
    }

    override fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) {
        Unit
    }
}
