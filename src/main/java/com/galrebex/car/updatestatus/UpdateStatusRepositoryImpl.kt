package com.galrebex.car.updatestatus

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.updatestatus.datastore.GetUpdateStatusTimestampUseCase
import com.galrebex.car.updatestatus.datastore.SaveUpdateStatusTimestampUseCase
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.conncar.mdapi.invocationRequest
import com.galrebex.conncar.mdapi.updateStatusRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Repository implementation that requests the update status from the cloud over gRPC.
 */
class UpdateStatusRepositoryImpl(
    private val grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger,
    private val getUpdateStatusTimestampUseCase: GetUpdateStatusTimestampUseCase,
    private val saveUpdateStatusTimestampUseCase: SaveUpdateStatusTimestampUseCase
) : UpdateStatusRepository {

    private val tag = UpdateStatusRepositoryImpl::class.java.simpleName

    // Map to hold active jobs per VIN
    private val activeJobs = ConcurrentHashMap<String, Job>()

    override fun updateStatus(
        vin: String
    ) {
        // Returns at once; the timestamp check, request and save all run later in the application
        // scope.
        coroutineApplicationScope.launch {

            // Load the last updateStatus timestamp from DataStore
            val updateStatusLastTimestamp = lastUpdateStatusTimestamp(Vin(vin))
            // Zero means no timestamp was stored. Otherwise a new request goes out only once the
            // saved one is at least one minute old.
            if (updateStatusLastTimestamp == 0L || isExpired(updateStatusLastTimestamp)) {
                // This only launches the call, so the timestamp below is saved before any response
                // arrives, whether or not the call succeeds.
                requestUpdateStatus(vin)

                // Save the current timestamp to DataStore
                saveUpdateStatusTimestampUseCase.saveUpdateStatusTimestamp(
                    System.currentTimeMillis(),
                    Vin(vin)
                )

            }
        }

    }

    /**
     * Keeps the first job for a VIN; a later job is not stored while an entry exists.
     */
    private fun registerJob(job: Job, vin: String) = activeJobs.putIfAbsent(vin, job)


    // Function to cancel a job that's no longer active
    private fun cancelJob(vin: String) {
        // Cancel the job associated

        activeJobs[vin]?.cancel()

        // Clean up the job from the map
        activeJobs.remove(vin)
    }

    /**
     *
     * Function to check if the saved timestamp has exceeded the threshold
     */
    private fun isExpired(savedTimestamp: Long): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        // Example: saved at 10_000 gives false at 69_999 and true at 70_000.
        return (currentTimestamp - savedTimestamp) >= EXPIRATION_THRESHOLD_MS
    }


    /**
     * Builds the update status request for the given VIN.
     */
    private fun buildRequest(
        carVin: String
    ) = updateStatusRequest {

        // Set invocation
        invocation = invocationRequest {

            // Set requestId
            requestId = carVin
        }
    }

    private suspend fun lastUpdateStatusTimestamp(vin: Vin): Long {
        // An empty flow or a null value gives 0L, which counts as never requested.
        return getUpdateStatusTimestampUseCase.getUpdateStatusTimestamp(vin).firstOrNull() ?: 0L
    }

    private fun requestUpdateStatus(vin: String) {
        registerJob(
            coroutineApplicationScope.launch {
                // A failed stub lookup ends this request the same way as a failed call below.
                val serviceClient = grpc().getOrElse { throwable ->
                    logger.error(tag, "updateStatusResponse: $throwable")
                    cancelJob(vin)
                    return@launch
                }
                serviceClient.updateStatus(
                    request = buildRequest(vin),
                    headers = buildMetadata(vinHeader(vin))
                )
                    .catch { throwable ->
                        logger.error(tag, "updateStatusResponse: $throwable")
                        // Cancels this same coroutine and removes its entry, so a later request
                        // for this VIN can register again.
                        cancelJob(vin)
                    }
                    .collect { response ->
                        logger.debug(tag, "updateStatusResponse: $response")
                    }
            },
            vin
        )
    }

    companion object {
        // Define the expiration threshold in milliseconds (1 min).
        private const val EXPIRATION_THRESHOLD_MS = 60000L
    }
}
