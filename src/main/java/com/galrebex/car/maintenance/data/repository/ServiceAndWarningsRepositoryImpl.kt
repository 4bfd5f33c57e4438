/*
 * Keeps one status flow per vin for the whole life of the repository, so later callers share it
 * until it is cleared. The first request for a vin creates the flow and a job in the injected
 * scope that fills it, and clearServiceAndWarningsStatus cancels every job and forgets every flow.
 * Both methods are synchronized on the instance, so building and clearing never touch the map at
 * the same time.
 */
package com.galrebex.car.maintenance.data.repository

import app.maintenance.health.ServiceAndWarningsData
import app.maintenance.health.ServiceStatusMapper
import app.maintenance.model.MaintenanceStatus
import app.vehicle.PelsaVoRepository
import app.vehicle.VehicleDataRepository
import com.galrebex.car.maintenance.data.datasource.ServiceAndWarningsDataSource
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.Logger

/**
 * One status channel per car: the remote status combined with the unit system and the tyre
 * pressure unit, mapped to the domain status. A failed channel falls back to Unavailable.
 */
internal class ServiceAndWarningsRepositoryImpl(
    private val remoteSource: ServiceAndWarningsDataSource,
    private val coroutineScope: CoroutineScope,
    private val mapper: ServiceStatusMapper,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val pelsaVoRepository: PelsaVoRepository,
    private val logger: Logger,
) : VehicleDataRepository {

    /**
     * Maps each vin to its status flow and the job that writes to it. Only the two synchronized
     * methods touch it.
     */
    private val channels = mutableMapOf<String, Pair<MutableStateFlow<MaintenanceStatus>, Job>>()

    /**
     * getOrPut runs the block only for a missing vin, so a second call with the same vin returns
     * the same StateFlow and starts no second job.
     */
    @Synchronized
    override fun getServiceAndWarningsStatus(vin: String): StateFlow<MaintenanceStatus> =
        channels.getOrPut(vin) {
            // Collectors see Unavailable until combine has had at least one value from each of the
            // three sources.
            val status = MutableStateFlow<MaintenanceStatus>(MaintenanceStatus.Unavailable)
            // launch returns at once. The job runs in coroutineScope and ends only when it is
            // cancelled, when the scope ends, or when its flow stops.
            status to coroutineScope.launch {
                combine(
                    remoteSource.getServiceAndWarningsStatus(vin),
                    getUnitSystemUseCase(),
                    pelsaVoRepository.fetchUnit(),
                ) { data, unitSystem, pelsaVoUnit ->
                    MaintenanceStatus.ServiceAndWarningsState(
                        mapper.map(ServiceAndWarningsData(data, unitSystem, pelsaVoUnit)),
                    )
                }
                    .catch { error ->
                        logger.logThrowable(TAG, error)
                        // catch ends the upstream, so this channel gets no further values. Its map
                        // entry keeps Unavailable until it is cleared and requested again.
                        status.value = MaintenanceStatus.Unavailable
                    }
                    .collect { status.value = it }
            }
        }.first

    /**
     * A caller that still holds an old StateFlow keeps its last value. The next request for that
     * vin builds a new channel.
     */
    @Synchronized
    override fun clearServiceAndWarningsStatus() {
        // The jobs are cancelled before the map is emptied, so no collector goes on writing into a
        // flow that has been dropped.
        channels.values.forEach { (_, job) -> job.cancel() }
        channels.clear()
    }

    private companion object {
        const val TAG = "ServiceAndWarningsRepository"
    }
}
