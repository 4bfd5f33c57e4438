package com.galrebex.car.charge.braderel.data.repository

import com.galrebex.car.charge.braderel.data.datasource.remote.DranoVoRemoteDataSource
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import logging.Logger as Logger3
import localdata.ChargeTimerLocalDataSource
import mapper.DranoVoDataMapper
import datamodel.ChargeTimerSettings
import domainmodel.ChargeProperties
import domainmodel.ChargeTimerSettingsDomainModel
import domainrepository.ChargeTimerSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class DranoVoSettingsRepositoryImpl(
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val localDataSource: ChargeTimerLocalDataSource,
    private val remoteDataSource: DranoVoRemoteDataSource,
    private val dataToDomainMapper: DranoVoDataMapper,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger3,
) : ChargeTimerSettingsRepository {

    private val logTag = DranoVoSettingsRepositoryImpl::class.java.simpleName

    /**
     * Holds one job per VIN; a concurrent map is used because relaunches register jobs from inside
     * running coroutines.
     */
    private val remoteJobs: ConcurrentMap<String, Job> = ConcurrentHashMap()
    override suspend fun getDranoVoSettings(
        vin: String,
    ): Flow<ChargeTimerSettingsDomainModel?> {
        val localSettingsFlow: Flow<ChargeTimerSettings> =
            loadDranoVoSettings(vin)
        val chargePropertiesFlow = getChargePropertiesUseCase(vin)

        // combine emits nothing until both the local settings and the charge properties have
        // emitted once, then emits again whenever either changes.
        return localSettingsFlow.combine(
            chargePropertiesFlow,
            transform = { dranoVoSettings, chargeProperties ->
                mapToDomain(chargeProperties to dranoVoSettings)
            },
        )
    }

    /**
     * Only exceptions thrown while building the flows are caught here; they are logged and turn
     * into an empty flow, so the combined flow never emits.
     */
    private fun loadDranoVoSettings(vin: String): Flow<ChargeTimerSettings> = try {
        // The remote request is launched only when nothing is cached; a cached flow is returned on
        // its own, with no refresh.
        getCachedSettings(vin) ?: fetchLocalSettings(vin).also {
            getDranoVoSettingsFromRemote(vin)
        }
    } catch (e: Exception) {
        logger.error(logTag, e.stackTraceToString())
        emptyFlow()
    }

    /**
     * Stores the job under the given key, replacing and cancelling any job previously stored for it.
     */
    private fun registerJob(job: Job, key: String) = remoteJobs.put(key, job).also { it?.cancel() }

    /**
     * Launches a coroutine that fetches the settings from the remote data source and stores them
     * locally. The launched job is kept in a map under the VIN.
     */

    private fun getDranoVoSettingsFromRemote(vin: String) {
        logger.debug(logTag, "Launching a request to retrieve Charge Timer Settings from remote")
        // The job stored earlier for this VIN is replaced in the map and cancelled.
        registerJob(
            coroutineScope.launch {
                val dranoVoSettings = remoteDataSource.fetchSettings(
                    batteryID = vin,
                ).let {
                    // catch sits downstream of onCompletion, so an error reaches onCompletion as a
                    // non-null cause, does not relaunch and is then logged; cancellation also
                    // arrives as a non-null cause and does not relaunch.
                    it.relaunchOnManualCancel {
                        getDranoVoSettingsFromRemote(vin)
                    }.logException()
                }
                // Each remote emission is saved locally, which the observed local flow then picks
                // up.
                dranoVoSettings.collectFromRemote(vin)
            },
            vin,
        )
    }

    /**
     * Reads charge timer settings from the local data source.
     */
    private fun fetchLocalSettings(vin: String): Flow<ChargeTimerSettings> = localDataSource.observeSettings(vin)

    /**
     * Function to read cached charge timer settings. A flow holding the settings is returned if
     * available. If nothing is cached, a null value is returned.
     */
    private fun getCachedSettings(
        vin: String,
    ): Flow<ChargeTimerSettings>? {
        return localDataSource.readCachedSettings(vin)
    }

    private suspend fun Flow<ChargeTimerSettings>.collectFromRemote(
        vin: String,
    ) = collect {
        logger.debug(logTag, "Collecting Charge Timer Settings from remote source $it")
        storeSettings(
            vin,
            it,
        )
    }

    /**
     * Stores charge timer settings in the local data source.
     */
    private fun storeSettings(
        vin: String,
        settings: ChargeTimerSettings,
    ) = localDataSource.saveSettings(vin, settings)

    /**
     * Maps the data model class corresponding to charging properties and charge timer settings to
     * a domain model which holds the corresponding setting to be shown.
     */
    private fun mapToDomain(
        dataModelPair: Pair<ChargeProperties?, ChargeTimerSettings?>,
    ): ChargeTimerSettingsDomainModel = dataToDomainMapper.map(dataModelPair)

    /**
     * Catches and logs any exception from the flow returned by the remote request.
     */
    private fun Flow<ChargeTimerSettings>.logException() = catch {
        logger.error(logTag, it.stackTraceToString())
    }

    /**
     * Launches the remote request again when the flow completes without an error.
     */
    private fun Flow<ChargeTimerSettings>.relaunchOnManualCancel(launch: () -> Unit) =
        onCompletion { if (it == null) launch() }
}
