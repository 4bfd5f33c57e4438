/*
 * Sends open-all and close-all window commands for a car over a gRPC invocation stub, and
 * publishes each car's outcome as a StateFlow keyed by VIN. Each command makes sure a status flow
 * exists for the VIN. It then launches a coroutine in the application scope that fetches the stub,
 * calls windowControl and maps each streamed response status onto that flow. A stub failure or a
 * stream error puts the command value itself into the flow, and a stream error also cancels and
 * drops the stored job. The public calls and the launched coroutines share two concurrent maps
 * keyed by VIN.
 */
package com.galrebex.car.windowsandsunroof.windows

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationProtos.WindowControlResponse
import com.galrebex.conncar.mdapi.InvocationProtos.WindowControlType.CLOSE_ALL
import com.galrebex.conncar.mdapi.InvocationProtos.WindowControlType.OPEN_ALL
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.WindowControlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/** The repository keys its flows and jobs by the car's VIN string. */
private typealias CarVin = String

class WindowsControlRepositoryImpl(
    private val grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger,
) : WindowsControlRepository {
    private val tag = WindowsControlRepositoryImpl::class.java.simpleName
    /**
     * One flow per VIN, created on the first open, close or status request and never removed, so
     * an observer keeps the same flow across commands.
     */
    private val statusFlows = ConcurrentHashMap<CarVin, MutableStateFlow<WindowsInvocationState>>()
    /**
     * Holds launched command jobs per VIN; only the stream-error path removes an entry.
     */
    private val jobs: ConcurrentMap<CarVin, Job> = ConcurrentHashMap()

    override fun closeWindowsControl(vin: CarVin) {
        // This must run before the launch, because setInvocationStatus ignores VINs without a flow
        // and the Pending update from onStart would otherwise be lost. putIfAbsent keeps an
        // existing flow and its current value.
        statusFlows.putIfAbsent(
            vin,
            MutableStateFlow(IdleWindowsStatus),
        )
        createCloseWindowsFlow(vin)
    }

    /**
     * getOrPut on a ConcurrentMap falls back to putIfAbsent, so concurrent first calls still
     * return the one stored flow.
     */
    override fun getWindowsInvocationStatus(vin: CarVin): StateFlow<WindowsInvocationState> =
        statusFlows.getOrPut(vin) { MutableStateFlow(IdleWindowsStatus) }

    override fun openWindowsControl(vin: CarVin) {
        statusFlows.putIfAbsent(vin, MutableStateFlow(IdleWindowsStatus))
        createOpenWindowsFlow(vin)
    }

    /**
     * putIfAbsent keeps the first job for a key; while one is stored, a newly launched job still
     * runs but is not recorded.
     */
    private fun storeJob(
        job: Job,
        key: String,
    ) = jobs.putIfAbsent(key, job)

    /**
     * The cancel must come first because it looks the job up in the map, and removing first would
     * leave nothing to cancel. This is called from inside a job's own catch block, so the
     * cancelled job can be the running one.
     */
    private fun cleanUp(vin: String) {
        cancelJob(vin)
        removeJob(vin)
    }

    private fun cancelJob(vin: String) {
        jobs[vin]?.cancel()
    }

    private fun createCloseWindowsFlow(vin: CarVin) {
        storeJob(
            coroutineApplicationScope.launch {
                // A failure to get the stub reports the close command as failed for this VIN.
                grpc().getOrElse {
                    logger.error(tag, "windowsCloseControl stub: $it")
                    setInvocationStatus(vin, WindowsCommand.CloseWindows)
                    // Returning ends the coroutine without calling windowControl, after the status
                    // has been set to CloseWindows.
                    return@launch
                }.windowControl(
                    createCloseRequest(vin), buildMetadata(vinHeader(vin)),
                ).catch {
                    // Only errors from the upstream response stream reach this block, not errors
                    // thrown by the collect handler below.
                    setInvocationStatus(vin, WindowsCommand.CloseWindows)
                    logger.error(
                        tag,
                        "windowsCloseControlResponse: $it",
                    )
                    cleanUp(vin)
                }.onStart {
                    // onStart runs before the response stream is collected, so the flow shows
                    // Pending until the first response or error arrives.
                    setInvocationStatus(vin, WindowsInvocationStatus.WindowsStatusPending)
                }.collect {
                    handleCloseResponse(vin, it)
                    logger.debug(tag, "windowsCloseControlResponse: $it")
                }
            },
            vin,
        )
    }

    private fun createCloseRequest(carVin: CarVin) =
        // The invocation request carries only the VIN, so every request for one car is the same.
        WindowControlRequest.newBuilder()
            .setRequest(InvocationRequest.newBuilder().setVin(carVin).build())
            .setWindowsControl(CLOSE_ALL)
            .build()

    private fun createOpenWindowsFlow(vin: CarVin) {
        storeJob(
            coroutineApplicationScope.launch {
                grpc().getOrElse {
                    logger.error(tag, "windowsOpenControl stub: $it")
                    setInvocationStatus(vin, WindowsCommand.OpenWindows)
                    return@launch
                }.windowControl(
                    createOpenRequest(vin), buildMetadata(vinHeader(vin)),
                ).catch {
                    setInvocationStatus(vin, WindowsCommand.OpenWindows)
                    logger.error(
                        tag,
                        "windowsOpenControlResponse: $it",
                    )
                    cleanUp(vin)
                }.onStart {
                    // The open path marks its start as Ready, where the close path uses Pending.
                    setInvocationStatus(vin, WindowsInvocationStatus.WindowsStatusReady)
                }.collect {
                    handleOpenResponse(vin, it)
                    logger.debug(tag, "windowsOpenControlResponse: $it")
                }
            },
            vin,
        )
    }

    private fun createOpenRequest(carVin: CarVin) =
        WindowControlRequest.newBuilder()
            .setRequest(InvocationRequest.newBuilder().setVin(carVin).build())
            .setWindowsControl(OPEN_ALL)
            .build()

    private fun handleCloseResponse(
        vin: CarVin,
        response: WindowControlResponse,
    ) {
        // For example, a response with status SENT sets Idle, as do DELIVERED and SUCCESS; any
        // other status puts CloseWindows into the flow.
        when (response.response.status) {
            Status.DELIVERED,
            Status.SENT,
            -> setInvocationStatus(vin, IdleWindowsStatus)

            Status.SUCCESS -> setInvocationStatus(vin, IdleWindowsStatus)
            else -> setInvocationStatus(vin, WindowsCommand.CloseWindows)
        }
    }

    private fun handleOpenResponse(
        vin: CarVin,
        response: WindowControlResponse,
    ) {
        // Same mapping as handleCloseResponse, except that a status outside the three accepted
        // ones puts OpenWindows into the flow.
        when (response.response.status) {
            Status.DELIVERED,
            Status.SENT,
            -> setInvocationStatus(vin, IdleWindowsStatus)

            Status.SUCCESS -> setInvocationStatus(vin, IdleWindowsStatus)
            else -> setInvocationStatus(vin, WindowsCommand.OpenWindows)
        }
    }

    private fun setInvocationStatus(
        vin: CarVin,
        invocationStatus: WindowsInvocationState,
    ) {
        // Does nothing when the VIN has no flow; update replaces the value whatever the previous
        // one was.
        statusFlows[vin]?.update { invocationStatus }
    }

    private fun removeJob(vin: String) {
        jobs.remove(vin)
    }
}
