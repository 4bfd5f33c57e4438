/*
 * Serves a per-VIN stream of charge timer modes by pairing stored timer settings with the car's
 * charge properties and passing each pair through the mapper. If the local source returns no
 * settings flow, the repository reads the local fresh-settings stream instead and launches a
 * background job. That job watches the car's support flags: without gRPC or legacy timer support
 * it saves each remote emission locally, and with support it stores an empty timer list. A
 * concurrent map keeps one job per VIN, and registering a new job cancels the one it replaces.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.DranoVoSettings
import app.evterel.ChargeProperties
import app.evterel.DranoVoMode
import app.remotecontrol.api.GarleTiaSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoSettingsDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeSettingsRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.DranoVoMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Charge timer settings repository.
 *
 * Combines the stored charge timer settings with the car's charge properties. When no settings are
 * cached, a fetch from the remote data source is launched and its results are saved locally.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class LegacyDranoVoSettingsRepositoryImpl(
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val localDataSource: DranoVoSettingsDataSource,
    private val remoteDataSource: ChargeSettingsRemoteDataSource,
    private val dataToDomainMapper: DranoVoMapper,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : GarleTiaSource {
    private val tag: String = LegacyDranoVoSettingsRepositoryImpl::class.java.simpleName

    /**
     * Keyed by the VIN string, so a relaunched fetch for the same car replaces the earlier job
     * instead of running beside it.
     */
    private val settingsJobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    /** Implementation of GarleTiaSource.observeSchedule that maps to domain model */
    override fun observeSchedule(vin: Vin): Flow<DranoVoMode> {
        val vinString = vin.value

        // combine emits only after both flows have emitted once, then emits again on each new
        // value from either.
        return combine(
            getSettingsFlow(vinString),
            getChargePropertiesUseCase.getChargeProperties(vin),
        ) { settings, chargeProperties ->
            mapToDomain(
                chargeProperties to settings,
            )
        }
    }

    /**
     * The pair puts properties first and settings second, which is the order the mapper receives.
     */
    private fun mapToDomain(
        rawData: Pair<ChargeProperties, DranoVoSettings>,
    ): DranoVoMode = dataToDomainMapper.map(rawData)

    /** Stores this job for the VIN and cancels the one it replaces. */
    private fun Job.registerJob(vin: String): Unit? =
        settingsJobs.put(vin, this)?.let {
            it.cancel()
        }

    private fun saveSettingsToLocal(
        vin: String,
        status: DranoVoSettings,
    ) {
        localDataSource.saveSettings(vin, status)
    }

    /**
     * Null fresh settings are dropped, so subscribers receive nothing until a remote or cleanup
     * save arrives.
     */
    private fun getRemoteSettingsFlow(
        vin: String,
    ): Flow<DranoVoSettings> = localDataSource.observeFreshSettings(vin).filterNotNull()

    private fun getChargePropertiesFlow(vin: Vin) = getChargePropertiesUseCase.getChargeProperties(vin)

    // Core data access methods

    private fun getSettingsFlow(vin: String): Flow<DranoVoSettings> =
        try {
            // A non-null flow from the local source counts as cached settings, and only a null
            // result starts the remote fetch.
            getLocalSettingsFlow(vin) ?: run {
                getRemoteSettingsFlow(vin).also {
                    launchRemoteFetch(vin)
                }
            }
        } catch (e: Exception) {
            // On any exception this returns an empty flow, so the combine in observeSchedule
            // completes without emitting.
            logger.error(tag, e.stackTraceToString())
            emptyFlow()
        }

    private fun getLocalSettingsFlow(vin: String): Flow<DranoVoSettings>? = localDataSource.observeSettings(vin)?.filterNotNull()

    // Network request and support checking methods

    private fun launchRemoteFetch(vin: String) {
        logger.debug(tag, "Launching a request to retrieve Charge Timer Settings from remote")

        // collectLatest switches branches on each support change, and distinctUntilChanged means a
        // sequence such as true, true, false starts just two branches.
        coroutineScope
            .launch {
                // A later change in support cancels the running branch and starts the matching one.
                isOverGrpcSupportedFlow(Vin(vin)).collectLatest { grpcSupported ->
                    if (!grpcSupported) {
                        // relaunchOnManualCancel is applied before logExceptions, so the relaunch
                        // runs only when the remote flow completes normally. Errors are logged and
                        // swallowed, and cancellation does not restart it.
                        collectRemoteSettings(
                            remoteDataSource.observeChargeSettings(vin).relaunchOnManualCancel {
                                launchRemoteFetch(vin)
                            }.logExceptions(),
                            vin,
                        )
                    } else {
                        logger.debug(tag, "Charge timer over gRPC is supported")
                        // Writes an empty timer list so the local streams show no timers for this
                        // car.
                        clearDranoVoSettings(vin)
                    }
                }
            }.registerJob(vin)
    }

    private fun isOverGrpcSupportedFlow(vin: Vin): Flow<Boolean> =
        getChargePropertiesFlow(vin).map { chargeProperties ->
            supportsOverGrpc(chargeProperties) || supportsLegacyTimer(chargeProperties)
        }.distinctUntilChanged()

    private fun supportsOverGrpc(chargeProperties: ChargeProperties): Boolean =
        chargeProperties.supportsTelviMex

    private fun supportsLegacyTimer(chargeProperties: ChargeProperties): Boolean =
        chargeProperties.supportsChargeLocations && chargeProperties.supportsChargeLocationsDranoVo

    private fun Flow<DranoVoSettings>.logExceptions(): Flow<DranoVoSettings> =
        catch { cause ->
            logger.error(tag, cause.stackTraceToString())
        }

    private fun Flow<DranoVoSettings>.relaunchOnManualCancel(launch: () -> Unit): Flow<DranoVoSettings> =
        this.onCompletion {
            // The completion cause is null only on normal completion, since both errors and
            // cancellation pass a non-null cause.
            if (it == null) {
                launch()
            }
        }

    private suspend fun collectRemoteSettings(
        flow: Flow<DranoVoSettings>,
        vin: String,
    ) {
        // Each remote value is saved locally, and observers receive it through the local
        // fresh-settings stream rather than from this collector.
        flow.collect {
            logger.debug(tag, "Collecting Charge Timer Settings from remote source $it")
            saveSettingsToLocal(vin, it)
        }
    }

    // Local cleanup methods

    private fun clearDranoVoSettings(vin: String) {
        saveSettingsToLocal(vin, DranoVoSettings(chargeTimers = emptyList()))
    }
}
