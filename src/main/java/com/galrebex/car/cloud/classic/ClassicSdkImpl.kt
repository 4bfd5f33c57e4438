/*
 * Exposes vehicle queries and remote commands for the classic cloud service, each addressed by
 * VIN. Every public call first maps the VIN to a car id through the garage use case, then calls
 * the cloud API inside runCatching, so errors come back as a failed Result. Commands send a
 * request that yields a Service, then re-fetch that service every interval until it reaches an
 * ending status. Polls for the same car and service type share one job held in pollJobs.
 */
package com.galrebex.car.cloud.classic

import cloud.ellazo.CloudServiceApi
import com.galrebex.car.cloud.classic.api.dto.Attributes
import com.galrebex.car.cloud.classic.api.dto.Service
import com.galrebex.car.cloud.classic.api.dto.ServiceStatus
import com.galrebex.car.cloud.classic.api.dto.ServiceType
import com.galrebex.car.cloud.classic.api.dto.VehicleStatus
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import com.galrebex.car.garage.domain.garage.GetVehicleIdFromVinUseCase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import logging4.logError

internal class ClassicSdkImpl(
    private val classicApi: CloudServiceApi,
    private val getVehicleIdFromVin: GetVehicleIdFromVinUseCase,
) : ClassicSdk {

    /**
     * Holds the poll job in flight for each car id and service type pair.
     */
    private val pollJobs: ConcurrentMap<Pair<String, ServiceType>, Job> = ConcurrentHashMap()

    override suspend fun getVehicleStatus(vin: String): Result<VehicleStatus> =
        runCatching {
            val carId = resolveCarId(vin)
            classicApi.getVehicleStatus(carId)
        }

    override suspend fun getCalendar(vin: String): Result<Calendar> =
        runCatching {
            classicApi.getPreclimatizationCalendar(resolveCarId(vin))
        }

    suspend fun connect(vin: String): Result<Unit> =
        runCatching {
            val carId = resolveCarId(vin)
            // Services are handled one at a time, because forEach waits for each poll to finish
            // before starting the next. The lambda hands back the service already fetched, so no
            // new request is sent.
            classicApi.getServices(carId, true)
                .services
                .forEach { service ->
                    val serviceType = service.serviceType
                    if (serviceType != null) {
                        supervisorScope {
                            poll(carId, serviceType) { service }
                        }
                    } else {
                        logError(TAG, "Service with null serviceType !!!\n $service")
                    }
                }
        }

    suspend fun getAttributes(vin: String): Result<Attributes> =
        runCatching {
            classicApi.getAttributes(resolveCarId(vin))
        }

    /**
     * Throws when the use case fails, and the caller's runCatching turns that into a failed
     * Result.
     */
    private fun resolveCarId(vin: String): String = getVehicleIdFromVin.getVehicleIdFromVin(vin).getOrThrow()

    suspend fun lock(vin: String): Result<Unit> =
        runCatching {
            val carId = resolveCarId(vin)
            poll(carId, ServiceType.RDL) { classicApi.lock(carId) }
        }

    private suspend fun poll(carId: String, service: Service) {
        // The id is needed to re-fetch the service, so a missing id fails before any delay.
        val id = checkNotNull(service.customerServiceId) { "Invalid null customerServiceId:\n$service" }

        var currentService = service

        @Suppress("ktlint:standard:wrapping")
        while (true)
            // Initiated and Started mean the service is still running, so the loop waits one
            // interval and fetches again. The next three statuses end polling normally, and Failed
            // throws with the last fetched service.
            when (val status = currentService.status) {
                null -> error("Invalid ongoing service with null status")

                ServiceStatus.Initiated,
                ServiceStatus.Started,
                -> {
                    delay(SERVICE_POLLING_INTERVAL)
                    currentService = classicApi.getService(carId, id)
                }

                ServiceStatus.MessageDelivered,
                ServiceStatus.Queued,
                ServiceStatus.Successful,
                -> return

                ServiceStatus.Failed ->
                    throw RemoteFunctionFailedException(
                        currentService,
                    )
            }
    }

    // Callers for the same car and service type join the job already stored for that key.
    private suspend fun poll(
        carId: String,
        serviceType: ServiceType,
        serviceRequest: suspend () -> Service,
    ) {
        val key = carId to serviceType

        try {
            coroutineScope {
                val existing = pollJobs[key]
                // The new job is lazy. If another caller stored a job first, cancelling ours means
                // its request is never sent.
                val job = existing ?: startPollJob(carId, serviceRequest).let { newJob ->
                    (pollJobs.putIfAbsent(key, newJob) ?: newJob).also { if (it !== newJob) newJob.cancel() }
                }
                // Joining a lazy job starts it, so the request runs only from here.
                job.join()
                // join returns normally when the shared poll failed or was cancelled.
                check(!job.isCancelled) { "Shared poll for $key did not succeed" }
            }
        } finally {
            // Removing the key after any outcome lets the next call for that car and type send a
            // fresh request.
            pollJobs.remove(key)
        }
    }

    /**
     * The job is launched in the caller's context, so it runs inside the surrounding
     * coroutineScope.
     */
    private suspend fun startPollJob(
        carId: String,
        serviceRequest: suspend () -> Service,
    ): Job = CoroutineScope(currentCoroutineContext()).launch(start = CoroutineStart.LAZY) {
        val service = serviceRequest()
        poll(carId, service)
    }

    suspend fun setClimateCalendar(vin: String, climateCalendar: Calendar): Result<Unit> =
        runCatching {
            val carId = resolveCarId(vin)
            poll(carId, ServiceType.SolvezaCalendar) {
                classicApi.setPreclimatizationCalendar(carId, climateCalendar)
            }
        }

    suspend fun unlock(vin: String): Result<Unit> =
        runCatching {
            val carId = resolveCarId(vin)
            poll(carId, ServiceType.RDU) { classicApi.unlock(carId) }
        }

    companion object {
        private const val TAG = "ClassicSDK"
    }
}

/**
 * Milliseconds between status fetches. For example, a service that reports Started on three
 * fetches waits about three seconds in total.
 */
private const val SERVICE_POLLING_INTERVAL = 1_000L
