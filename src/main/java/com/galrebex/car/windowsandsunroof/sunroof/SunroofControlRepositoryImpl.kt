/*
 * Sends sunroof open and close commands for a VIN through a gRPC stub that is fetched on each
 * call, and exposes each VIN's command state as a StateFlow. A public call first makes sure a
 * status flow exists for the VIN, then launches a coroutine in the application scope. That
 * coroutine gets the stub, calls sunroofControl and turns each response status into a new state.
 * The latest job per VIN is kept in a concurrent map and dropped when it finishes. A failure to
 * get the stub, or an error in the response stream, sets the state to the command that was
 * attempted.
 */
package com.galrebex.car.windowsandsunroof.sunroof

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.windowsandsunroof.sunroof.SunroofCommand.CloseSunroof as CloseSunroofCommand
import com.galrebex.car.windowsandsunroof.sunroof.SunroofCommand.OpenSunroof as OpenSunroofCommand
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationStatus.SunroofStatusPending
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationStatus.SunroofStatusReady
import com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlRequest
import com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse
import com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlType
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import logging.Logger as Logger2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Implementation of the SunroofControlRepository Interface to make sunroof control GRPC request via MDAPI
 * */
class SunroofControlRepositoryImpl(
    private val grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger2
) : SunroofControlRepository {

    private val tag = SunroofControlRepositoryImpl::class.java.simpleName
    /**
     * Holds only the most recent job per VIN; a new launch replaces the entry without cancelling
     * the job it replaces.
     */
    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()
    /**
     * One MutableStateFlow per VIN, created lazily and shared by observers and by the launched
     * coroutines that write to it.
     */
    private val statusFlows = ConcurrentHashMap<String, MutableStateFlow<SunroofInvocationState>>()

    override fun openSunroofControl(vin: String) {
        // putIfAbsent keeps an existing flow so current collectors keep seeing updates; it must
        // run before the launch because setStatus ignores a VIN that has no flow.
        statusFlows.putIfAbsent(vin, MutableStateFlow(IdleSunroofStatus))
        startOpenFlow(vin)
    }

    override fun closeSunroofControl(vin: String) {
        statusFlows.putIfAbsent(vin, MutableStateFlow(IdleSunroofStatus))
        startCloseFlow(vin)
    }

    /**
     * Returns the same instance that setStatus writes to, creating it as Idle on first request, so
     * a caller may subscribe before or after sending a command.
     */
    override fun getSunroofInvocationStatus(vin: String): StateFlow<SunroofInvocationState> =
        statusFlows.getOrPut(vin, { MutableStateFlow(IdleSunroofStatus) })

    /**
     * Keeps the latest job stored for a VIN. Each entry is removed when its own job completes.
     */
    private fun storeJob(job: Job, key: String): Job? = jobs.put(key, job).also {
        // remove(key, job) only deletes the entry while it still maps to this job: if job A is
        // stored, job B replaces it, and then A completes, the entry for B is left in place.
        job.invokeOnCompletion { jobs.remove(key, job) }
    }

    /**
     * Uses the same conditional removal as storeJob, so a job passed in here cannot remove a newer
     * job stored under the same VIN.
     */
    private fun cancelFlow(vin: String, job: Job?) {
        if (job != null) jobs.remove(vin, job)
        job?.cancel()
    }

    private fun startCloseFlow(vin: String) {
        // launch returns its Job straight away, and run hands that Job to storeJob under this VIN.
        coroutineApplicationScope.launch {
            // A failed stub result reports the close command as failed for this VIN.
            val stub = grpc().getOrElse {
                logger.error(tag, "closeSunroofControl stub: $it")
                setStatus(vin, CloseSunroofCommand)
                return@launch
            }
            // The VIN is sent twice: inside the request body and as a metadata header.
            val closeSunroofControl =
                stub.sunroofControl(buildCloseRequest(vin), buildMetadata(vinHeader(vin)))
            val closeSunroofControlResponse = closeSunroofControl
                .catch {
                    logger.error(tag, "closeSunroofControlResponse: $it")
                    // This cancels and removes only the job of this running coroutine.
                    cancelFlow(vin, currentCoroutineContext()[Job])
                    setStatus(vin, CloseSunroofCommand)
                }
                .onStart { setStatus(vin, SunroofStatusPending) }
            // Each emitted response overwrites the state, so the last response received decides
            // the final value.
            closeSunroofControlResponse.collect { closeSunroofResponse ->
                applyCloseResponse(vin, closeSunroofResponse)
                logger.debug(tag, "CloseSunroofControlResponse: $closeSunroofResponse")
            }
        }.run {
            storeJob(this, vin)
        }
    }

    private fun buildCloseRequest(carVin: String): SunroofControlRequest {
        // The invocation request carries only the VIN, so every request for the same car is the
        // same.
        return SunroofControlRequest.newBuilder()
            .setRequest(InvocationRequest.newBuilder().setVin(carVin).build())
            .setSunroofControl(SunroofControlType.CLOSE)
            .build()
    }

    /**
     * Follows the same steps as startCloseFlow, but the state set when collection starts is Ready
     * rather than Pending.
     */
    private fun startOpenFlow(vin: String) {
        coroutineApplicationScope.launch {
            val stub = grpc().getOrElse {
                logger.error(tag, "openSunroofControl stub: $it")
                setStatus(vin, OpenSunroofCommand)
                return@launch
            }
            val openSunroofControl =
                stub.sunroofControl(buildOpenRequest(vin), buildMetadata(vinHeader(vin)))
            val openSunroofControlResponse = openSunroofControl
                .catch {
                    logger.error(tag, "openSunroofControlResponse: $it")
                    cancelFlow(vin, currentCoroutineContext()[Job])
                    setStatus(vin, OpenSunroofCommand)
                }.onStart { setStatus(vin, SunroofStatusReady) }
            openSunroofControlResponse.collect { openSunroofResponse ->
                applyOpenResponse(vin, openSunroofResponse)
                logger.debug(tag, "openSunroofControlResponse: $openSunroofResponse")
            }
        }.run {
            storeJob(this, vin)
        }
    }

    private fun buildOpenRequest(carVin: String): SunroofControlRequest {
        return SunroofControlRequest.newBuilder()
            .setRequest(InvocationRequest.newBuilder().setVin(carVin).build())
            .setSunroofControl(SunroofControlType.OPEN)
            .build()
    }

    private fun applyCloseResponse(vin: String, closeSunroofResponse: SunroofControlResponse) {
        // DELIVERED, SENT and SUCCESS return the state to Idle; every other status, whether listed
        // or caught by else, sets CloseSunroofCommand.
        when (closeSunroofResponse.response.status) {
            Status.DELIVERED,
            Status.SENT,
            Status.SUCCESS
            -> setStatus(vin, IdleSunroofStatus)

            Status.UNKNOWN_ERROR,
            Status.DELIVERY_TIMEOUT,
            Status.RESPONSE_TIMEOUT,
            Status.UNKNOWN_CAR_ERROR,
            Status.NOT_ALLOWED_PRIVACY_ENABLED,
            Status.NOT_ALLOWED_WRONG_USAGE_MODE,
            Status.UNRECOGNIZED,
            Status.CAR_OFFLINE,
            Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
            Status.INVOCATION_SPECIFIC_ERROR
            -> setStatus(vin, CloseSunroofCommand)

            else -> setStatus(vin, CloseSunroofCommand)
        }
    }

    private fun applyOpenResponse(vin: String, openSunroofResponse: SunroofControlResponse) {
        // Has no else branch; null and the listed error statuses set OpenSunroofCommand, and
        // DELIVERED, SENT and SUCCESS set Idle.
        when (openSunroofResponse.response.status) {
            Status.DELIVERED,
            Status.SENT,
            Status.SUCCESS
            -> setStatus(vin, IdleSunroofStatus)

            null,
            Status.UNKNOWN_ERROR,
            Status.DELIVERY_TIMEOUT,
            Status.RESPONSE_TIMEOUT,
            Status.UNKNOWN_CAR_ERROR,
            Status.NOT_ALLOWED_PRIVACY_ENABLED,
            Status.NOT_ALLOWED_WRONG_USAGE_MODE,
            Status.UNRECOGNIZED,
            Status.CAR_OFFLINE,
            Status.NOT_ALLOWED_CONFLICTING_INVOCATION,
            Status.INVOCATION_SPECIFIC_ERROR
            -> setStatus(vin, OpenSunroofCommand)
        }
    }

    private fun setStatus(vin: String, invocationStatus: SunroofInvocationState) {
        // Does nothing for a VIN with no flow; the update lambda ignores the previous state and
        // replaces it.
        statusFlows[vin]?.update { invocationStatus }
    }
}
