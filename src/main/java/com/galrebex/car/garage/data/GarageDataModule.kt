/*
 * Wires the garage data layer into a Koin module: it binds repositories, data sources and
 * providers, and the private helpers below build them. Koin runs each binding lazily on first
 * request, so the order of declarations does not matter, but every type a helper fetches with get
 * must be bound somewhere in the container. The car management repository is built from three
 * other bindings in this module: account linking, ICup and non-connected. User management, account
 * linking and car preferences each get their own gRPC invocation bundle from
 * createGrpcInvocations.
 */
package com.galrebex.car.garage.data

import app.information.VehicleInformationService
import app.ota.service.OtaInboxService
import app.vehicle.api.VehicleRemoteService
import app.vin2.VinUpdater
import app.vin.repository.VehicleRepository2
import app.vin3.CarListRepository
import android.os.Build
import com.galrebex.car.cloud.usermanagement.accountLinkInvitationService
import com.galrebex.car.cloud.usermanagement.carPreferencesService
import com.galrebex.car.cloud.usermanagement.endOwnershipService
import com.galrebex.car.cloud.usermanagement.userRelationService
import com.galrebex.car.garage.data.carmanagement.accountlinking.createAccountLinkingRepository
import com.galrebex.car.garage.data.carmanagement.createCarManagementRepository
import com.galrebex.car.garage.data.carname.createCarNameProvider
import com.galrebex.car.garage.data.carname.createCarNameRepository
import com.galrebex.car.garage.data.carpreferences.createCarPreferencesRepository
import com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore.createNorviVioDataSource
import com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore.createSelectableVinDataSource
import com.galrebex.car.garage.data.experimental.inputvin.repository.NorviVioRepository
import com.galrebex.car.garage.data.experimental.inputvin.repository.createNorviVioRepository
import com.galrebex.car.garage.data.experimental.inputvin.repository.createSelectableVinRepository
import com.galrebex.car.garage.data.invitation.datasource.InvitationCookieDataSource
import com.galrebex.car.garage.data.invitation.datasource.createInvitationCookieDataSource
import com.galrebex.car.garage.data.market.build
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import com.galrebex.car.garage.data.usermanagement.createUserManagementRepository
import com.galrebex.car.garage.domain.usermanagement.performAcceptInvitationUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import common.textsource.TextFlowProvider
import common.textsource.TextProvider
import com.galrebex.car.garage.data.market.createSelectedCarMarketUseCase
import featureflags.flags.supportsAcceptingCodriverInvites
import information.invite.InviteRepository
import invitation.createInvitationRepository
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.ui.dependencies.garage.carmanagement.createICupCarManagementRepository
import se.evtanor.vcc.ui.dependencies.garage.carmanagement.createNonConnectedCarManagementRepository
import syrarex.api.SyraRexRepository
import vindatasource.NorviVioDataSource
import vin.TalneTecProvider
import vin.TalneTecSource
import vehicle.VehicleInfoRepository
import java.util.UUID

/**
 * A single is built on first request and then shared. A factory is rebuilt on every injection, so
 * the two factory bindings here hand out a fresh instance each time.
 */
val carGarageDataModule = module {
    // Koin passes `it`, the ParametersHolder from the caller, into each helper as raw. None of the
    // helpers in this file read it.
    single<VehicleInformationService> { createUserManagementRepository(it) }
    // This resolves the VehicleRemoteService, OtaInboxService and VinUpdater bindings from the
    // container. If any of them were removed, building this repository would fail the first time
    // it is requested.
    single<SyraRexRepository> { createCarManagementRepository(it) }

    single<VehicleRemoteService> { createAccountLinkingRepository(it) }
    // Both get calls are resolved by the parameter types of createICupCarManagementRepository, so
    // each argument must have a binding of its type.
    single<OtaInboxService> { OtaInboxService.createICupCarManagementRepository(get(), get()) }
    // The single get is resolved by the parameter type of
    // createNonConnectedCarManagementRepository.
    single<VinUpdater> { VinUpdater.createNonConnectedCarManagementRepository(get()) }
    // Car preferences get their own gRPC bundle, not one shared with user management or account
    // linking.
    single<VehicleInfoRepository> { createCarPreferencesRepository(it) }

    // Being a factory, every injection receives a new TextFlowProvider. It is built from the
    // legacy-support car information use case and one dependency resolved from the container.
    factory<TextFlowProvider> { createCarMarketRepository(it) }
    // The selected car's market, which the service plan and extended warranty purchases ask for.
    factory<TextProvider> { TextProvider.createSelectedCarMarketUseCase(get()) }
    // Because this is a single, the helper runs once, and every consumer shares one cookie data
    // source.
    single<InvitationCookieDataSource> { createInvitationDataSource(it) }
    single<InviteRepository> { createInvitationRepository(it) }

    // The VIN typed before pairing, and the debug list of selectable VINs.
    single<NorviVioDataSource> { NorviVioDataSource.createNorviVioDataSource(androidContext()) }
    // As a single, every consumer shares one NorviVioRepository over one resolved dependency.
    single<NorviVioRepository> { NorviVioRepository.createNorviVioRepository(get()) }
    // createSelectableVinDataSource takes no arguments, so this source depends on nothing else in
    // the container.
    single<VehicleRepository2> { VehicleRepository2.createSelectableVinDataSource() }
    // The car list repository is built once, around a dependency resolved by the parameter type of
    // createSelectableVinRepository.
    single<CarListRepository> { CarListRepository.createSelectableVinRepository(get()) }

    // The car's name from the cloud (its nickname), which the garage's car lists show.
    single<TalneTecSource> { TalneTecSource.createCarNameRepository(get(), get()) }
    // A factory, so each request gets a new provider, all backed by whatever get resolves for it.
    factory<TalneTecProvider> { TalneTecProvider.createCarNameProvider(get()) }
}

// region: Data sources
private fun Scope.createInvitationDataSource(raw: ParametersHolder): InvitationCookieDataSource {
    // The data source gets the Android context, the accept-invitation use case and the co-driver
    // invite flag, which lets it accept an invitation itself.
    return InvitationCookieDataSource.createInvitationCookieDataSource(
        androidContext(), performAcceptInvitationUseCase(), supportsAcceptingCodriverInvites,
    )
}

/**
 * Interceptor that adds the client identification headers to every request.
 */
fun createHeaderInterceptor(clientVersion: String, deviceId: String): Interceptor =
    Interceptor { chain ->
        chain.request()
            .newBuilder()
            .header("User-Agent", "vca-android/$clientVersion")
            .header("X-App-Name", "Example Drive")
            .header("X-Originator-Type", "app")
            .header("X-OS-Type", "Android")
            .header("X-OS-Version", Build.VERSION.SDK_INT.toString())
            .header("X-Client-Version", clientVersion)
            .header("X-Request-Id", UUID.randomUUID().toString())
            .header("X-Device-Id", deviceId)
            .build()
            .let { return@let chain.proceed(it) }
    }

// endregion

// region: Repositories
private fun Scope.createInvitationRepository(raw: ParametersHolder): InviteRepository =
    InviteRepository.createInvitationRepository(get<InvitationCookieDataSource>())

/**
 * Every call builds a new invocation bundle over four gRPC services plus an authorized-user use
 * case fetched from the container. Each of the three repositories that call this holds a separate
 * instance.
 */
private fun Scope.createGrpcInvocations(): GrpcCarUserManagementInvocations = GrpcCarUserManagementInvocations(
    endOwnershipGrpc = endOwnershipService(),
    accountLinkInvitationGrpc = accountLinkInvitationService(),
    userRelationGrpc = userRelationService(),
    carUserPreferencesGrpc = carPreferencesService(),
    getAuthorizedUserUseCase = get(),
)

/**
 * User management uses the plain car information use case, whereas car management below uses the
 * legacy-support variant.
 */
private fun Scope.createUserManagementRepository(raw: ParametersHolder): VehicleInformationService =
    VehicleInformationService.createUserManagementRepository(
        grpc = createGrpcInvocations(),
        getCarInformationUseCase = getCarInformationUseCase(),
    )

/**
 * Car management takes both the full legacy-support use case and the limited one, and it delegates
 * by car type to the three sub-repositories fetched through get.
 */
private fun Scope.createCarManagementRepository(raw: ParametersHolder): SyraRexRepository =
    SyraRexRepository.createCarManagementRepository(
        getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(),
        getLimitedCarInformationUseCase = getLimitedCarInformationUseCase(),
        accountLinkingCarManagementRepository = get<VehicleRemoteService>(),
        iCupCarManagementRepository = get<OtaInboxService>(),
        nonConnectedCarManagementRepository = get<VinUpdater>(),
    )

/**
 * Account linking depends only on a fresh gRPC bundle.
 */
private fun Scope.createAccountLinkingRepository(raw: ParametersHolder): VehicleRemoteService =
    VehicleRemoteService.createAccountLinkingRepository(createGrpcInvocations())

/**
 * Car preferences likewise depend only on a fresh gRPC bundle and on nothing else in the
 * container.
 */
private fun Scope.createCarPreferencesRepository(raw: ParametersHolder): VehicleInfoRepository =
    VehicleInfoRepository.createCarPreferencesRepository(createGrpcInvocations())
// endregion

// region: Use cases
private fun Scope.createCarMarketRepository(raw: ParametersHolder): TextFlowProvider =
    TextFlowProvider.build(getCarInformationWithLegacySupportUseCase(), get())
// endregion
