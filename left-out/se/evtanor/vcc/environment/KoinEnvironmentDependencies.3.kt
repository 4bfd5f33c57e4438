/*
 * Declares the Koin modules that wire the app's repositories, services and Retrofit APIs into the
 * dependency container. Fixed modules are plain values, while the build functions capture a server
 * context or data source in their definition lambdas and return a fresh Module on each call. Every
 * definition is lazy (createdAtStart = false), so an instance is built only when it is first
 * requested. Definitions that call get<Retrofit>() need a Retrofit binding already loaded by the
 * time they are resolved. Most modules set override = true, so a later registration for the same
 * type replaces an earlier one.
 */
package se.evtanor.vcc.environment

import clientconfiguration.ClientConfiguration
import com.galrebex.account.profile.AccountProfile
import com.galrebex.authentication.domain.usecases.GetAuthenticationTokenUseCase
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.PdfDownloadUseCase
import com.galrebex.cbvs.bankaccounts.BankAccountsRepository
import com.galrebex.cbvs.documents.DocumentsRepository
import com.galrebex.cbvs.invoices.InvoicesRepository
import com.galrebex.cbvs.subscriptions.SubscriptionsRepository
import com.galrebex.cbvs.usagemileages.UsageMileagesRepository
import com.galrebex.cfs.accounts.AccountsProvider
import com.galrebex.cfs.ordertracking.OrderTrackingRepository
import com.galrebex.cfs.ordertracking.domain.OrderTrackingDomainRepository
import com.galrebex.cfs.profile.ProfileProvider
import com.galrebex.fenritix.data.ElectricMilesApi
import com.galrebex.fenritix.data.FenriTixDataSource
import com.galrebex.fenritix.data.FenriTixRepository
import com.galrebex.push.VccPushNotification
import com.galrebex.recharge.RechargeContext
import com.galrebex.recharge.RechargeProvider
import com.galrebex.retailers.RetailerRepository
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ordertrackingapi.OrderTrackingApi
import ordertrackingdata.OrderTrackingDataSource
import ordertrackinglocal.OrderTrackingLocalSource
import ordertrackingmapper.OrderTrackingMapper
import ordertrackingservice.OrderTrackingService
import pushservice.PushRegistrationService
import pushservice.PushSettingsService
import retrofit2.Retrofit
import se.evtanor.vcc.domain.recharge.ConfigureRechargeOfferUseCase
import se.evtanor.vcc.domain.recharge.UpdateRechargeOfferStatusUseCase
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.NaSubscriptionsDataSource
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListService
import se.evtanor.vcc.vehicle.ordertracking.VehicleOrderTrackingViewModel
import server.ApiContext

/**
 * The UrlManager receives the KoinEnvironmentDependencies object itself plus one dependency
 * resolved by type at creation time, and that one instance is shared by every caller.
 */
val urlManagerModule: Module = module(createdAtStart = false, override = true) {
    single<UrlManager> {
        UrlManager(KoinEnvironmentDependencies, get())
    }
}

/**
 * Declared as var, so the reference can be reassigned before the module list is loaded; the
 * Retrofit proxy is created once, on first request.
 */
var serviceBookingCustomerApiModule: Module = module(createdAtStart = false, override = true) {
    single {
        get<Retrofit>().create(ServiceBookingCustomerNotificationsApiDataSource::class.java)
    }
}

/**
 * Unlike most modules here, this one leaves override at Koin's default, so that default decides
 * what happens if one of its types is registered again.
 */
val cepmobModule: Module = module(createdAtStart = false) {
    single { ScreenTrackingService(get()) }
    single { StartupService() }
    single { get<Retrofit>().create(AppStartupApi::class.java) }
    single { get<Retrofit>().create(VehicleScreenCaptureApi::class.java) }
}

val termsAndConditionsModule: Module = module(createdAtStart = false, override = true) {
    // The three get() calls are matched by the constructor's parameter types when the service is
    // first requested, so all three types must be bound by then or creation fails.
    single { TermsAndConditionsService(get(), get(), get()) }
    single { get<Retrofit>().create(TermsAndConditionsApi::class.java) }
}

val servicesModule: Module = module(createdAtStart = false, override = true) {
    single { get<Retrofit>().create(CbvApi::class.java) }
    single { get<Retrofit>().create(OrderTrackingApi::class.java) }
}

val cbvSessionModule: Module = module(createdAtStart = false, override = true) {
    single { CbvSession(get(), get(), get()) }
    single { get<Retrofit>().create(CbvSessionApi::class.java) }
}

/**
 * fenriTixServer is captured by the lambda, so the repository built from this module always uses
 * the source passed at build time.
 */
fun buildFenriTixModule(fenriTixServer: FenriTixDataSource): Module = module(createdAtStart = false, override = true) {
    single<FenriTixRepository> { FenriTixRepositoryImpl(fenriTixServer) }
    single<ElectricMilesApi> { ElectricMilesApiImpl() }
}

fun buildPushModule(vccServer: ApiContext): Module = module(createdAtStart = false, override = true) {

    // The local class and its single instance are created when the module body runs, before any
    // definition is resolved.
    class PushLogger

    val pushLogger = PushLogger()

    // VccPushNotificationImpl gets the pushLogger instance created above rather than one resolved
    // from the container.
    single<VccPushNotification> { VccPushNotificationImpl(vccServer, pushLogger) }
    single<PushRegistrationService> { PushRegistrationService() }
    single<PushSettingsService> { PushSettingsService() }
    single<ClientConfiguration> { ClientConfiguration() }
}

fun buildRechargeModule(rechargeServer: RechargeContext): Module = module(createdAtStart = false, override = true) {
    single<RechargeProvider> { RechargeProviderImpl(rechargeServer) }
    single<UpdateRechargeOfferStatusUseCase> { UpdateRechargeOfferStatusUseCaseImpl() }
    single<ConfigureRechargeOfferUseCase> { ConfigureRechargeOfferUseCaseImpl() }
}

fun buildRetailerRepositoryModule(vccServer: ApiContext): Module = module(createdAtStart = false, override = true) {
    single<RetailerRepository> {
        RetailerRepositoryImpl(vccServer)
    }
}

/**
 * An extension on Scope, so it can be called inside a definition lambda. It resolves the token use
 * case from that scope and passes it to createApiRetrofit on every call. Whether the result is
 * reused depends on the definition that calls it, for example a single.
 */
fun Scope.provideAuthService(vccServer: ApiContext): Retrofit {
    val authUseCase = get<GetAuthenticationTokenUseCase>()
    return createApiRetrofit(vccServer, authUseCase)
}

/**
 * Returns the KoinEnvironmentDependencies object, so every caller gets the same instance typed as
 * the interface.
 */
fun getEnvironmentDependencies(): EnvironmentDependencies = KoinEnvironmentDependencies

fun buildAccountProfileRepositoryModule(vccServer: ApiContext): Module = module(createdAtStart = false, override = true) {
    single<AccountProfile> { AccountProfileRepository(vccServer) }
}

fun buildCbvSubscriptionsModule(vccServer: ApiContext): Module = module(
    createdAtStart = false,
    override = true,
) {
    // Only the first four repositories receive vccServer; the remaining four are built with no
    // arguments.
    single<SubscriptionsRepository> { SubscriptionsRepositoryImpl(vccServer) }
    single<UsageMileagesRepository> { UsageMileagesRepositoryImpl(vccServer) }
    single<BankAccountsRepository> { BankAccountsRepositoryImpl(vccServer) }
    single<InvoicesRepository> { InvoicesRepositoryImpl(vccServer) }
    single<SubscriptionListService> { SubscriptionListServiceImpl() }
    single<NaSubscriptionsDataSource> { NaSubscriptionsDataSourceImpl() }
    single<DocumentsRepository> { DocumentsRepositoryImpl() }
    single<PdfDownloadUseCase> { PdfDownloadUseCaseImpl() }
}

fun buildCfsAccountModule(vccServer: ApiContext): Module = module(createdAtStart = false, override = true) {
    single<AccountsProvider> { AccountsRepository(vccServer) }
}

fun buildCfsProfileModule(vccServer: ApiContext): Module = module(createdAtStart = false, override = true) {
    single<ProfileProvider> { ProfileRepository(vccServer) }
}

fun buildFeatureModule(vccServer: ApiContext): Module = module(createdAtStart = false, override = true) {
    single { FeatureRepository(vccServer) }
}

fun buildOrderTrackingDataModule(vccServer: ApiContext): Module = module(createdAtStart = false) {
    single<OrderTrackingDataSource> { OrderTrackingDataSourceImpl(vccServer) }
    single<OrderTrackingApi> { OrderTrackingApiImpl(vccServer) }
    // factory, not single: each request builds a new mapper. This module also leaves override at
    // the default.
    factory<OrderTrackingMapper> { OrderTrackingMapperImpl() }
}

fun buildOrderTrackingRepositoryModule(vccServer: ApiContext): Module = module(createdAtStart = false, override = true) {
    single<OrderTrackingRepository> { OrderTrackingRepositoryImpl(vccServer) }
    single<OrderTrackingService> { OrderTrackingServiceImpl() }
    single<OrderTrackingLocalSource> { OrderTrackingLocalSourceImpl(vccServer) }
    single<OrderTrackingDomainRepository> { OrderTrackingDomainRepositoryImpl() }
    // factory gives each request its own view model instead of one shared instance.
    factory<VehicleOrderTrackingViewModel> { VehicleOrderTrackingViewModel() }
}
