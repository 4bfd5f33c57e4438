/*
 * Keeps one fuel-status StateFlow per VIN, plus one coroutine job per VIN that streams that car's
 * fuel data. Each job looks up car information, then combines the data source's fuel responses
 * with the current unit system. It maps each pair to a domain FuelStatus and writes it into the
 * VIN's state flow. A job retries recoverable failures with backoff and relaunches itself when the
 * stream ends normally. Flows and jobs sit in two concurrent maps, and registering a job for a VIN
 * cancels any job already held for it.
 */
package com.galrebex.car.fuel.data.repository

import app.fuel.status.FuelStatusChannel
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.fuel.data.datasource.FuelStatusDataSource
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelResponse
import com.galrebex.settings.units.domain.entity.UnitSystem
import fuel.status.mapping.FuelStatusData
import fuel.status.mapping.FuelStatusMapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import logging.Logger

internal class FuelStatusRepositoryImpl(
    private val fuelStatusDataSource: FuelStatusDataSource,
    private val coroutineApplicationScope: CoroutineScope,
    private val getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val c3DataToDomainFuelStatusMapper: FuelStatusMapper,
    private val logger: Logger,
) : FuelStatusChannel {

    /**
     * These flows are kept when channels close, so subscribers keep the last value; only
     * clearStatus empties this map.
     */
    private val fuelStatusFlows: ConcurrentMap<String, MutableStateFlow<FuelStatus>> = ConcurrentHashMap()
    private val channelJobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    override fun getFuelStatusFlow(vin: String): StateFlow<FuelStatus> {
        val mutableStateFlow = fuelStatusFlows[vin]
        return if (mutableStateFlow != null) {
            mutableStateFlow
        } else {
            // The job is launched before the flow is stored, and the collector skips values while
            // this map has no entry for the VIN.
            openChannel(vin)
            val newFlow = MutableStateFlow(FuelStatus())
            // If another caller stored a flow first, putIfAbsent returns that one, so every caller
            // shares a single flow per VIN.
            fuelStatusFlows.putIfAbsent(vin, newFlow) ?: newFlow
        }
    }

    override fun clearStatus() {
        closeChannels()
        fuelStatusFlows.clear()
    }

    override fun closeChannels() {
        // Each job is removed before it is cancelled, so a job taken by one pass is not cancelled
        // again by another.
        channelJobs.keys.forEach { vin -> channelJobs.remove(vin)?.cancel() }
    }

    private fun registerChannelJob(
        job: Job,
        vin: String,
    ) {
        // put returns the job it replaced, which is cancelled so at most one job per VIN stays
        // registered.
        channelJobs.put(vin, job)?.cancel()
    }

    private fun closeChannel(vin: String) {
        channelJobs[vin]?.cancel()
    }

    override fun openChannel(vin: String) {
        registerChannelJob(
            coroutineApplicationScope.launch {
                observeC3FuelStatus(vin)
            },
            vin,
        )
    }

    private suspend fun observeC3FuelStatus(vin: String) {
        // If the lookup fails, the job ends without retrying and the flow keeps its current value.
        val carInformation = getCarInformationUseCase(vin).getOrNull() ?: return
        val fuelFlow = fuelStatusDataSource.getFuel(vin)
        val mappedFlow = toDomain(fuelFlow, carInformation)
        val tag = "${FuelStatus::class.simpleName} gRPC Retry"

        mappedFlow
            .cancellable()
            .retryWhen { cause, attempt ->
                // Recoverable errors are retried with exponential backoff
                if (cause.isRecoverable() && attempt < 5) {
                    val initialDelayMs = 1000L
                    // Attempts 0 to 4 wait 1000, 2000, 4000, 8000 and 16000 ms; the sixth failure,
                    // at attempt 5, stops retrying.
                    val delayMs = initialDelayMs * 2.0.pow(attempt.toDouble()).toLong()
                    logger.debug(tag, "Retry ($cause): attempt: ${attempt + 1}, delay: $delayMs ms")
                    delay(delayMs)
                    true
                } else {
                    logger.debug(tag, "do not retry $cause")
                    // This cancels the running job and drops it from the job map.
                    resetChannel(vin)
                    false
                }
            }
            .onCompletion { cause ->
                if (cause == null) {
                    logger.debug(tag, "Completed: Re-launching")
                    // openChannel registers a fresh job, which replaces and cancels the completing
                    // one.
                    openChannel(vin)
                } else {
                    logger.debug(tag, "Completed: Either with CancelException or UnRecoverable Status Exception")
                }
            }.catch { e ->
                logger.error(tag, "catch: ${e.stackTraceToString()}")
            }.collect { fuelStatus ->
                val update = fuelStatusFlows[vin]
                if (update != null) {
                    // The loop repeats until compareAndSet succeeds, so the flow ends holding this
                    // fuelStatus.
                    do {
                        val cur = update.value
                    } while (!update.compareAndSet(cur, fuelStatus))
                }
            }
    }

    private fun toDomain(
        fuelFlow: Flow<GetFuelResponse>,
        carInformation: CarInformation,
    ): Flow<FuelStatus> {
        // combine waits for one value from each flow, then emits on every new fuel response or
        // unit system, using the latest of both.
        return combine(fuelFlow, getUnitSystemUseCase()) { fuel, unitSystem ->
            val rawFuel = fuel.fuel
            c3DataToDomainFuelStatusMapper.map(FuelStatusData(rawFuel, carInformation, unitSystem))
        }
    }

    private fun removeChannelJob(vin: String) {
        channelJobs.remove(vin)
    }

    private fun resetChannel(vin: String) {
        closeChannel(vin)
        removeChannelJob(vin)
    }
}
