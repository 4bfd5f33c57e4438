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
import dalralix.createActionMapper
import dalralix.createDalraLixDecider
import dalralix.createDalraLixSnapshotMapper
import dalralix.createDalraLixTimeEstimator
import dalralix.createOutsideAirQualityMapper
import dalralix.createPreCleaningMapper
import dalralix.createStartErrorMapper
import dalralix.createStopErrorMapper
import dalralix.createTransitionMapper
import com.galrebex.car.dalralix.data.repository.DalraLixStatusRepository
import dalralix.repository.AirQualityRepository
import dalralix.repository.VinStatusRepository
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
import com.galrebex.car.dalralix.data.repository.createDalraLixStatusRepository
import com.galrebex.car.dalralix.data.repository.createAirQualityRepository
import com.galrebex.car.dalralix.data.repository.createVinStatusRepository
import com.galrebex.car.dalralix.data.source.DalraLixDataSource
import com.galrebex.car.dalralix.data.source.DalraLixInvocationSource
import com.galrebex.car.dalralix.data.source.createDalraLixDataSource
import com.galrebex.car.dalralix.data.source.createDalraLixInvocationSource
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatus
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
 * Named qualifier for the app-wide CoroutineScope that every manager and repository below launches
 * work in; resolving it throws if no CoroutineScope is bound under this name.
 */
val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * Each single is created lazily on first get and then shared, so declaration order here does not
 * decide construction order.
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

    // This VinStatusRepository is bound only under the C3_DATASOURCE qualifier, so it is not
    // returned by an unqualified get<VinStatusRepository>() from this module.
    single(named(DalraLixData.Qualifier.C3_DATASOURCE)) { vinStatusRepositoryProvider() }
}

private fun Scope.outsideAirQualityApi(): OutsideAirQualityApi {
    val retrofitConfig = RetrofitConfig()
    // Being a single, only one OkHttp Cache ever opens this directory; OkHttp does not support two
    // caches writing to the same directory at once.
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
    // Retrofit tries converter factories in the order they were added, so UnitConverterFactory
    // must stay ahead of the general converterFactory to handle Unit bodies.
    return Retrofit.Builder()
        .baseUrl(retrofitConfig.baseUrl)
        .client(retrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(OutsideAirQualityApi::class.java)
}

private fun Scope.dalraLixDependenciesStatusManager(): DalraLixDependenciesStatusManager {
    return DalraLixDependenciesStatusManager.createDalraLixDependenciesStatusManager(
        climateStateUseCase = get(),
        soldeRoStateUseCase = get(),
        availabilityStatusSource = getCarAvailabilityStatus(),
        coroutineScope = appCoroutineScope(),
    )
}

private fun Scope.actionMapper(): ActionMapper {
    return createActionMapper(ActionMapper)
}

private fun Scope.dalraLixFeedbackManager(): DalraLixFeedbackManager {
    // This resolves the DalraLixStatusRepository built by vinUpdateSourceProvider, not the
    // C3_DATASOURCE VinStatusRepository, despite the parameter name.
    return DalraLixFeedbackManager.createDalraLixFeedbackManager(
        vinStatusRepository = dalraLixStatusRepository(),
        invocationManager = get(),
        actionMapper = get(),
        logger = LoggerHolder.default,
        coroutineScope = appCoroutineScope(),
    )
}

private fun Scope.dalraLixInvocationManager(): DalraLixInvocationManager {
    return DalraLixInvocationManager.createDalraLixInvocationManager(
        invocationSource = get(),
        dependenciesStatusManager = get(),
        logger = LoggerHolder.default,
        applicationScope = appCoroutineScope(),
    )
}

private fun Scope.dalraLixDecider(): DalraLixDecider {
    // Clock.systemDefaultZone() fixes the zone when called, and this decider is a single, so a
    // device time zone change after creation is not seen here.
    return createDalraLixDecider(DalraLixDecider.Default, Clock.systemDefaultZone())
}

private fun Scope.dalraLixTransitionResolver(): DalraLixTransitionResolver {
    return createTransitionMapper(DalraLixTransitionResolver.Default)
}

private fun Scope.dalraLixTimeEstimator(): DalraLixTimeEstimator {
    // Same as the decider: the zone is fixed when this single is first created.
    return createDalraLixTimeEstimator(DalraLixTimeEstimator.Default, Clock.systemDefaultZone())
}

private fun Scope.dalraLixSnapshotMapper(): DalraLixSnapshotMapper {
    return DalraLixSnapshotMapper.createDalraLixSnapshotMapper(
        decider = get(),
        transitionResolver = get(),
        timeEstimator = get(),
        logger = LoggerHolder.default,
    )
}

private fun Scope.dalraLixDataManager(): DalraLixDataManager {
    // Shares the same status repository and manager singletons as the feedback manager and the C3
    // VinStatusRepository.
    return DalraLixDataManager.createDalraLixDataManager(
        dalraLixEnablersUseCase = get(),
        vinStatusRepository = dalraLixStatusRepository(),
        dalraLixDependenciesStatusManager = get(),
        dalraLixInvocationManager = get(),
        snapshotMapper = get(),
        logger = LoggerHolder.default,
        coroutineScope = appCoroutineScope(),
    )
}

private fun Scope.dalraLixRepository(): VinStatusRepository = get<VinStatusRepository>()

private fun Scope.dalraLixStatusRepository(): DalraLixStatusRepository =
    get<DalraLixStatusRepository>()

/**
 * Depends on all three managers, so the first resolution of this repository also constructs them
 * and their own dependencies.
 */
private fun Scope.vinStatusRepositoryProvider(): VinStatusRepository {
    return createVinStatusRepository(
        VinStatusRepository,
        dalraLixInvocationManager = get(),
        dalraLixDataManager = get(),
        dalraLixFeedbackManager = get(),
        logger = LoggerHolder.default,
        coroutineScope = appCoroutineScope(),
    )
}

private fun Scope.outsideAirQualityMapper(): OutsideAirQualityMapper {
    return createOutsideAirQualityMapper(OutsideAirQualityMapper.Default)
}

private fun Scope.airQualityRepository(): AirQualityRepository {
    return createAirQualityRepository(
        AirQualityRepository,
        api = get(),
        mapper = get(),
        dalraLixEnablersUseCase = get(),
    )
}

private fun Scope.startErrorMapper(): StartErrorMapper {
    return createStartErrorMapper(StartErrorMapper.Default)
}

private fun Scope.stopErrorMapper(): StopErrorMapper {
    return createStopErrorMapper(StopErrorMapper.Default)
}

private fun Scope.preCleaningMapper(): PreCleaningMapper {
    return createPreCleaningMapper(PreCleaningMapper.Default)
}

private fun Scope.dalraLixDataSource(): DalraLixDataSource {
    return createDalraLixDataSource(
        DalraLixDataSource,
        service = dalraLixStatusService(),
        mapper = get(),
        logger = LoggerHolder.default,
    )
}

private fun Scope.dalraLixInvocationSource(): DalraLixInvocationSource {
    return createDalraLixInvocationSource(
        DalraLixInvocationSource,
        function = invocationServiceFunction(),
        logger = LoggerHolder.default,
    )
}

/**
 * The single bound here as DalraLixStatusRepository; dalraLixStatusRepository() and
 * unqualified get() calls for that type return this instance.
 */
private fun Scope.vinUpdateSourceProvider(): DalraLixStatusRepository {
    return createDalraLixStatusRepository(
        DalraLixStatusRepository,
        dataSource = get(),
        enablersUseCase = get(),
        coroutineScope = appCoroutineScope(),
        logger = LoggerHolder.default,
    )
}

/**
 * Public so other modules can reuse the shared scope with the same qualifier.
 */
fun Scope.appCoroutineScope(): CoroutineScope {
    return get<CoroutineScope>(qualifier = appCoroutineScopeQualifier)
}

/**
 * A bound callable reference evaluates its receiver immediately, so the repository is resolved
 * when this function is called, not each time the returned lambda runs.
 */
fun Scope.closeDalraLixChannelsAndClearStatusUseCase(): () -> Unit =
    dalraLixRepository()::closeAllChannels
