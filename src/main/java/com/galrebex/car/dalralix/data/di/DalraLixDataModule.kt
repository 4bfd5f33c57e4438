/*
 * Registers the DalraLix data layer with Koin: each dependency is a single built by a private
 * Scope extension that fetches its own collaborators with get(). Status data flows from the
 * gRPC-backed DalraLixDataSource through the VinUpdateSource into the data and feedback managers,
 * and commands flow from DalraLixInvocationSource through the invocation manager; the three
 * managers are then combined in the VinStatusRepository. The outside air quality path builds its
 * own Retrofit client instead. Several builders share one application CoroutineScope resolved
 * through appCoroutineScopeQualifier. Koin resolves lazily, so declaration order inside the module
 * does not matter, but every get() needs a matching binding when it first runs.
 */
package com.galrebex.car.dalralix.data.di

import dalralix.ActionMapper
import dalralix.DalraLixDecider
import dalralix.DalraLixSnapshotMapper
import dalralix.DalraLixTimeEstimator
import dalralix.DalraLixTransitionResolver
import dalralix.OutsideAirQualityMapper
import dalralix.PreCleaningMapper
import dalralix.StartErrorMapper
import dalralix.StopErrorMapper
import dalralix.StopErrorMapperImpl
import dalralix.createActionMapper
import dalralix.create
import dalralix.createDalraLixSnapshotMapper
import dalralix.createStartErrorMapper
import dalralix.createTransitionMapper
import dalralix.repository.AirQualityRepository
import dalralix.repository.VinStatusRepository
import dalralix.repository.VinUpdateSource
import airquality.OutsideAirQualityApi
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.dalralix.data.manager.DalraLixDataManager
import com.galrebex.car.dalralix.data.manager.DalraLixDependenciesStatusManager
import com.galrebex.car.dalralix.data.manager.DalraLixFeedbackManager
import com.galrebex.car.dalralix.data.manager.DalraLixInvocationManager
import com.galrebex.car.dalralix.data.manager.createDalraLixDataManager
import com.galrebex.car.dalralix.data.manager.createDalraLixDependenciesStatusManager
import com.galrebex.car.dalralix.data.manager.createDalraLixFeedbackManager
import com.galrebex.car.dalralix.data.manager.createDalraLixInvocationManager
import com.galrebex.car.dalralix.data.repository.create
import com.galrebex.car.dalralix.data.source.DalraLixDataSource
import com.galrebex.car.dalralix.data.source.DalraLixInvocationSource
import com.galrebex.car.dalralix.data.source.create
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.car.cloud.invocation.invocationServiceFunction
import com.galrebex.car.cloud.status.dalraLixStatusService
import com.galrebex.car.network.cnepmob.getC3LbsRESTBaseUrl
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createHttpClient as createClient

import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder

import java.io.File
import java.time.Clock

import okhttp3.Cache

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Qualifier under which the shared application CoroutineScope must be bound; appCoroutineScope()
 * fails at resolution time if no CoroutineScope definition carries it.
 */
val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * Each single is created once per Koin container on first request and then reused, so builders
 * that take the same type via get() share one instance; for example, the feedback and data
 * managers both receive the same DalraLixInvocationManager.
 */
internal fun dalraLixDataModule(): Module = module {

    single { outsideAirQualityApi() }
    single { outsideAirQualityMapper() }

    single { airQualityRepository() }
    single { startErrorMapper() }
    single { stopErrorMapper() }
    single { preCleaningMapper() }

    single { dalraLixDataSource() }
    single { dalraLixInvocationSource() }
    single { vinUpdateSourceProvider() }

    single { dalraLixDependenciesStatusManager() }
    single { actionMapper() }
    single { dalraLixFeedbackManager() }
    single { dalraLixInvocationManager() }

    single { dalraLixDecider() }
    single { dalraLixTransitionResolver() }
    single { dalraLixTimeEstimator() }
    single { dalraLixSnapshotMapper() }
    single { dalraLixDataManager() }

    // Bound only under the C3_DATASOURCE qualifier, so a caller must pass
    // named(DalraLixData.Qualifier.C3_DATASOURCE) to receive this instance.
    single(named(DalraLixData.Qualifier.C3_DATASOURCE)) { vinStatusRepositoryProvider() }
}

private fun Scope.outsideAirQualityApi(): OutsideAirQualityApi {
    // The client adds two interceptors, one pointing requests at the C3 LBS REST base URL and one
    // adding auth from the SuspendStringSource binding; responses are cached on disk in an
    // outsideAirQuality folder under the app cache dir, capped at 2L * 1024 * 1024 = 2,097,152
    // bytes.
    val retrofitConfig = RetrofitConfig()
    retrofitConfig.client = createClient(
        interceptors = arrayOf(
            createBaseUrlInterceptor(getC3LbsRESTBaseUrl()),
            createAuthInterceptor(get<SuspendStringSource>()),
        ),
        cache = Cache(
            File(androidContext().cacheDir, "outsideAirQuality"),
            2L * 1024 * 1024, // 2MB
        ),
    )
    // Retrofit asks converter factories in the order they were added, so UnitConverterFactory gets
    // the first chance at each type and converterFactory handles what it declines.
    return Retrofit.Builder()
        .baseUrl(retrofitConfig.baseUrl)
        .client(retrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(OutsideAirQualityApi::class.java)
}

/**
 * Combines climate and engine remote status from other bindings with car availability from its use
 * case, and runs its work on the shared application scope.
 */
private fun Scope.dalraLixDependenciesStatusManager(): DalraLixDependenciesStatusManager {
    return DalraLixDependenciesStatusManager.createDalraLixDependenciesStatusManager(
        climateStatus = get(),
        engineRemoteStatus = get(),
        carAvailabilityStatus = getCarAvailabilityStatusUseCase(),
        applicationScope = appCoroutineScope(),
    )
}

private fun Scope.actionMapper(): ActionMapper {
    return ActionMapper.createActionMapper()
}

private fun Scope.dalraLixFeedbackManager(): DalraLixFeedbackManager {
    // This resolves the VinUpdateSource built by vinUpdateSourceProvider, not the C3_DATASOURCE
    // VinStatusRepository.
    return DalraLixFeedbackManager.createDalraLixFeedbackManager(
        dalraLixStatusRepository = dalraLixStatusRepository(),
        dalraLixInvocationManager = get(),
        remoteToFeedbackMapper = get(),
        logger = LoggerHolder.getDefaultLogger(),
        applicationScope = appCoroutineScope(),
    )
}

/**
 * Depends on the DalraLixInvocationSource single and the dependencies status manager, so both must
 * resolve before this manager can be built.
 */
private fun Scope.dalraLixInvocationManager(): DalraLixInvocationManager {
    return DalraLixInvocationManager.createDalraLixInvocationManager(
        invocationSource = get(),
        dependenciesStatusManager = get(),
        logger = LoggerHolder.getDefaultLogger(),
        applicationScope = appCoroutineScope(),
    )
}

/**
 * Clock.systemDefaultZone fixes the zone when the clock is created, so the decider keeps the zone
 * that was current when this single was first built; the time estimator gets its own clock the
 * same way.
 */
private fun Scope.dalraLixDecider(): DalraLixDecider {
    return DalraLixDecider.create(Clock.systemDefaultZone())
}

private fun Scope.dalraLixTransitionResolver(): DalraLixTransitionResolver {
    return DalraLixTransitionResolver.createTransitionMapper()
}

private fun Scope.dalraLixTimeEstimator(): DalraLixTimeEstimator {
    return DalraLixTimeEstimator.create(Clock.systemDefaultZone())
}

/**
 * The three remote mappers and the logger are the only inputs; this mapper takes no coroutine
 * scope, unlike the managers.
 */
private fun Scope.dalraLixSnapshotMapper(): DalraLixSnapshotMapper {
    return DalraLixSnapshotMapper.createDalraLixSnapshotMapper(
        remoteDalraLixToInCarMeasurementMapper = get(),
        remoteDalraLixToTransitionMapper = get(),
        remoteDalraLixToStatusMapper = get(),
        logger = LoggerHolder.getDefaultLogger(),
    )
}

/**
 * Reads status updates from the VinUpdateSource single and combines them with the enablers, the
 * dependency status, the invocation state and the snapshot mapping.
 */
private fun Scope.dalraLixDataManager(): DalraLixDataManager {
    return DalraLixDataManager.createDalraLixDataManager(
        getDalraLixEnablersUseCase = get(),
        dalraLixStatusRepository = dalraLixStatusRepository(),
        dalraLixDependenciesStatusManager = get(),
        dalraLixInvocationManager = get(),
        remoteToDalraLixSnapshotMapper = get(),
        logger = LoggerHolder.getDefaultLogger(),
        applicationScope = appCoroutineScope(),
    )
}

/**
 * Unqualified lookup of VinStatusRepository; its only caller here is
 * closeDalraLixChannelsAndClearStatusUseCase.
 */
private fun Scope.dalraLixRepository(): VinStatusRepository = get<VinStatusRepository>()

private fun Scope.dalraLixStatusRepository(): VinUpdateSource =
    get<VinUpdateSource>()

/**
 * Requesting this repository builds the whole chain on first use, from DalraLixDataSource and
 * DalraLixInvocationSource up through all three managers.
 */
private fun Scope.vinStatusRepositoryProvider(): VinStatusRepository {
    return VinStatusRepository.create(
        invocationManager = get(),
        dataManager = get(),
        feedbackManager = get(),
        logger = LoggerHolder.getDefaultLogger(),
        applicationScope = appCoroutineScope(),
    )
}

private fun Scope.outsideAirQualityMapper(): OutsideAirQualityMapper {
    return OutsideAirQualityMapper.create()
}

/**
 * Joins the Retrofit API, a response mapper and the enablers use case.
 */
private fun Scope.airQualityRepository(): AirQualityRepository {
    return AirQualityRepository.create(
        outsideAirQualityApi = get(),
        outsideAirQualityResponseMapper = get(),
        getDalraLixEnablersUseCase = get(),
    )
}

private fun Scope.startErrorMapper(): StartErrorMapper {
    return StartErrorMapper.createStartErrorMapper()
}

/**
 * Built directly through the implementation's constructor rather than through a factory function.
 */
private fun Scope.stopErrorMapper(): StopErrorMapper {
    return StopErrorMapperImpl()
}

private fun Scope.preCleaningMapper(): PreCleaningMapper {
    return PreCleaningMapper.create()
}

/**
 * Wraps the gRPC status service together with a mapper from get(); within this module, only the
 * VinUpdateSource builder consumes it.
 */
private fun Scope.dalraLixDataSource(): DalraLixDataSource {
    return DalraLixDataSource.create(
        serviceGrpc = dalraLixStatusService(),
        mapper = get(),
        logger = LoggerHolder.getDefaultLogger(),
    )
}

/**
 * Needs only the invocation gRPC function and the logger, and does no Koin lookups.
 */
private fun Scope.dalraLixInvocationSource(): DalraLixInvocationSource {
    return DalraLixInvocationSource.create(
        invocationGrpc = invocationServiceFunction(),
        logger = LoggerHolder.getDefaultLogger(),
    )
}

/**
 * The single bound here as VinUpdateSource; dalraLixStatusRepository() and
 * unqualified get() calls for that type return this instance.
 */
private fun Scope.vinUpdateSourceProvider(): VinUpdateSource {
    return VinUpdateSource.create(
        dataSource = get(),
        dalraLixEnablersUseCase = get(),
        applicationScope = appCoroutineScope(),
        logger = LoggerHolder.getDefaultLogger(),
    )
}

/**
 * Public so that other modules can reach the same scope; each call does a Koin lookup rather than
 * caching the result.
 */
fun Scope.appCoroutineScope(): CoroutineScope {
    return get<CoroutineScope>(qualifier = appCoroutineScopeQualifier)
}

/**
 * The bound method reference captures its receiver when this function runs, so the repository is
 * resolved (and built, if needed) right away, and the returned lambda always calls release on that
 * one instance.
 */
fun Scope.closeDalraLixChannelsAndClearStatusUseCase(): () -> Unit =
    dalraLixRepository()::release
