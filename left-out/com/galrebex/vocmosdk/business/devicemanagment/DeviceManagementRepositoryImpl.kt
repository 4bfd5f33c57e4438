/*
 * Sends device-management requests to the car (end ownership, list paired devices, remove own
 * device, remove chosen devices) and suspends each caller until a matching decoded reply or a send
 * error arrives. Each request puts its continuation into one of two callback storages, keyed by
 * the composed sendable. handle() takes it out when a PairedDevice or RemovedDevice message
 * arrives, and onError() takes it out when sending fails. Pushed removal notifications follow a
 * separate path: each removed SKI is looked up in the vehicle cache, and the vehicle found is
 * deleted and passed to incomingRemovalNotificatioHandler.
 */
package com.galrebex.vocmosdk.business.devicemanagment

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Device
import com.galrebex.vocmosdk.api.entities.DeviceRole
import com.galrebex.vocmosdk.api.entities.error.DeviceManagementError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.api.entities.parameters.EndOwnershipParameters
import com.galrebex.vocmosdk.api.entities.parameters.PairedDevicesParameters
import com.galrebex.vocmosdk.api.entities.parameters.RemoveDevicesParameters
import com.galrebex.vocmosdk.api.entities.parameters.RemoveSelfDeviceParameters
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessComposer
import com.galrebex.vocmosdk.business.vehicle.VehicleRepository
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.IncomingMessageHandler
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.utils.bluetooth.BluetoothDeviceUtil
import com.galrebex.vocmosdk.utils.cache.VehicleStorage
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Also a CoroutineScope, so removeDevice can launch its cache lookup and deletion without a
 * caller-supplied scope.
 */
class DeviceManagementRepositoryImpl(
    carAccessComposer: CarAccessComposer,
    private val vehicleRepository: VehicleRepository,
    private val vehicleStorage: VehicleStorage,
    private val coroutinesContextProvider: CoroutinesContextProvider,
    private val bluetoothDeviceUtil: BluetoothDeviceUtil,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    private val mobileNode: ChannelNode.Mobile,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ChannelRetryRepository(carNode, channelSelector, channelTimeoutHandler, carAccessComposer),
    DeviceManagementRepository,
    CoroutineScope {

    /**
     * The constructor parameter also goes to the superclass, so it is kept here as a field for the
     * four request methods to compose messages with.
     */
    private val carAccessComposer = carAccessComposer

    /**
     * Holds the continuations of requests whose reply carries no data: endOwnership,
     * requestRemoveDeviceSelf and requestRemoveDevices. handle() resumes them on a RemovedDevice
     * message.
     */
    private val pairedDevicesContinuations =
        callbackStorageFactory
            .create<Continuation<VocmoResult<Unit, DeviceManagementError>>>()

    /**
     * Holds only the continuations of ADMIN paired-device list requests, which handle() resumes on
     * a PairedDevice message.
     */
    private val pairedDeviceListContinuations =
        callbackStorageFactory
            .create<Continuation<VocmoResult<List<Device>, DeviceManagementError>>>()

    /**
     * When this is null, pushed removals still delete the cached vehicle, but no listener is told
     * about it.
     */
    override var incomingRemovalNotificatioHandler: IncomingMessageHandler? = null

    /**
     * Every coroutine launched by this class, here only the one in removeDevice, runs on the IO
     * context.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io

    init {
        // Runs during construction, so it completes before any request method can be called on the
        // instance.
        register()
    }

    override suspend fun endOwnership(): VocmoResult<Unit, DeviceManagementError> =
        suspendCancellableCoroutine { cont ->
            carAccessComposer.composeDeviceManagementRequest(EndOwnershipParameters).let { result ->
                if (result is VocmoResult.Success) {
                    val sendable = result.value

                    // The continuation is stored before sending, so that a reply or error arriving
                    // right after the send can already find it.
                    pairedDevicesContinuations.store(sendable, cont)

                    sendUsingTimeout(sendable, isResponseRequired = true)
                }

                if (result is VocmoResult.Failure) {
                    val error = result.error
                    // A compose failure resumes at once, nothing is sent, and the caller only sees
                    // ComposeMessageFailed.
                    cont.resume(VocmoResult.Failure(DeviceManagementError.ComposeMessageFailed()))
                }
            }
        }

    /**
     * The superclass sees every message first. This returns true for PairedDevice, RemovedDevice
     * and successful pushed removals. A pushed removal whose payload is a Failure falls through
     * and returns false.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)

        when (data) {
            is DecodedData.PairedDevice -> {
                val continuation =
                    pairedDeviceListContinuations.remove(data)

                // On success, devices are flagged by comparing them with the phone's own SKI. If
                // the mobile node or its SKI is null, every device gets isOwnDevice = false.
                val result = when (data.payload) {
                    is VocmoResult.Success -> {
                        VocmoResult.Success(
                            flagOwnDevice(
                                data.payload.value,
                                mobileNode.node?.subjectKeyIdentifier,
                            ),
                        )
                    }

                    is VocmoResult.Failure -> {
                        VocmoResult.Failure(data.payload.error.toDomainError())
                    }
                }

                // If no continuation is stored for this data, the result is dropped, but the
                // message still counts as handled.
                continuation?.resume(result)

                return true
            }

            is DecodedData.RemovedDevice -> {
                val continuation =
                    pairedDevicesContinuations.remove(data)

                val result = when (data.payload) {
                    is VocmoResult.Success -> VocmoResult.Success(data.payload.value)
                    is VocmoResult.Failure -> {
                        VocmoResult.Failure(
                            data.payload.error.toDomainError(),
                        )
                    }
                }

                continuation?.resume(result)

                return true
            }

            is DecodedData.PushedRemovalNotification -> {
                (data.payload as? VocmoResult.Success)?.value?.let { value ->
                    value.removedDevices.forEach { node ->
                        Logger.D(
                            "DeviceManagement",
                            "Handling: ${node.subjectKeyIdentifier}",
                        )
                        // Removal runs in a launched coroutine, so handle() returns true before
                        // any vehicle is actually deleted.
                        removeDevice(node.subjectKeyIdentifier)
                    }
                    return true
                }
            }

            else -> { /* Cannot handle message */
            }
        }
        return false
    }

    /**
     * The failing sendable may belong to either storage, so both are checked. The SDK error is
     * wrapped in SharedSDKError for whichever continuation is found.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        val continuation =
            pairedDevicesContinuations.removeSendable(sendable)
        continuation?.resume(
            VocmoResult.Failure(
                DeviceManagementError.SharedSDKError(error = sdkError),
            ),
        )
        val listContinuation =
            pairedDeviceListContinuations.removeSendable(sendable)
        listContinuation?.resume(
            VocmoResult.Failure(
                DeviceManagementError.SharedSDKError(error = sdkError),
            ),
        )
    }

    override suspend fun requestPairedDevices(
        deviceRole: DeviceRole,
    ): VocmoResult<List<Device>, DeviceManagementError> =
        suspendCancellableCoroutine { cont ->
            when (deviceRole) {
                // Only the ADMIN role queries the car. The other roles resume synchronously, and
                // nothing is stored or sent for them.
                DeviceRole.ADMIN -> {
                    carAccessComposer.composeDeviceManagementRequest(
                        PairedDevicesParameters,
                    ).let { result ->
                        if (result is VocmoResult.Success) {
                            val sendable = result.value
                            pairedDeviceListContinuations.store(sendable, cont)

                            sendUsingTimeout(sendable, isResponseRequired = true)
                        }

                        if (result is VocmoResult.Failure) {
                            val error = result.error
                            cont.resume(VocmoResult.Failure(DeviceManagementError.ComposeMessageFailed()))
                        }
                    }
                }

                DeviceRole.USER -> {
                    // A USER gets a list built locally that contains only this phone, flagged as
                    // its own device.
                    cont.resume(getResultWithDeviceRole(deviceRole))
                }

                DeviceRole.UNCATEGORIZED -> {
                    cont.resume(
                        VocmoResult.Failure(
                            DeviceManagementError
                                .NotAllowedError(message = "Device role is not recognized."),
                        ),
                    )
                }
            }
        }

    override suspend fun requestRemoveDeviceSelf(): VocmoResult<Unit, DeviceManagementError> =
        suspendCancellableCoroutine { cont ->
            carAccessComposer.composeDeviceManagementRequest(RemoveSelfDeviceParameters).let { result ->
                if (result is VocmoResult.Success) {
                    val sendable = result.value
                    pairedDevicesContinuations.store(sendable, cont)

                    sendUsingTimeout(sendable, isResponseRequired = true)
                }

                if (result is VocmoResult.Failure) {
                    val error = result.error
                    cont.resume(VocmoResult.Failure(DeviceManagementError.ComposeMessageFailed()))
                }
            }
        }

    override suspend fun requestRemoveDevices(removeDevicesParameters: RemoveDevicesParameters): VocmoResult<Unit, DeviceManagementError> =
        suspendCancellableCoroutine { cont ->
            carAccessComposer.composeDeviceManagementRequest(removeDevicesParameters)
                .let { result ->
                    if (result is VocmoResult.Success) {
                        val sendable = result.value
                        pairedDevicesContinuations.store(sendable, cont)

                        sendUsingTimeout(sendable, isResponseRequired = true)
                    }

                    if (result is VocmoResult.Failure) {
                        val error = result.error
                        cont.resume(VocmoResult.Failure(DeviceManagementError.ComposeMessageFailed()))
                    }
                }
        }

    /**
     * Returns a copy with only isOwnDevice changed, so the decoded input device is not modified.
     */
    private fun flagOwnDevice(device: Device, mobileSki: ByteArray?): Device {
        return device.copy(
            isOwnDevice = isOwnDevice(device, mobileSki),
        )
    }

    private fun flagOwnDevice(
        devices: List<Device>,
        mobileSki: ByteArray?,
    ): List<Device> = devices.map {
        flagOwnDevice(it, mobileSki)
    }

    private fun getResultWithDeviceRole(deviceRole: DeviceRole): VocmoResult<List<Device>, DeviceManagementError> {
        val mobileNodeValue = mobileNode.node
        // Fails if the mobile node is absent or has no SKI, since the single device in the list
        // needs a non-null deviceSki.
        return if (mobileNodeValue == null || mobileNodeValue.subjectKeyIdentifier == null) {
            VocmoResult.Failure(DeviceManagementError.UnknownError(message = "Mobile SKI is not available."))
        } else {
            VocmoResult.Success(
                listOf(
                    Device(
                        deviceName = bluetoothDeviceUtil.getDeviceName(),
                        deviceSki = mobileNodeValue.subjectKeyIdentifier!!,
                        role = deviceRole.name,
                        isOwnDevice = true,
                    ),
                ),
            )
        }
    }

    /**
     * Compares byte contents rather than array references. For example, two separate arrays
     * holding the same bytes count as the own device. A null mobileSki always gives false.
     */
    private fun isOwnDevice(device: Device, mobileSki: ByteArray?) =
        mobileSki != null && device.deviceSki.contentEquals(mobileSki)

    private fun removeDevice(ski: ByteArray?) {
        launch {
            var handled = false
            // A null or unknown SKI makes the cache lookup give null. The block is then skipped,
            // handled stays false, and only the "Couldn't find" log is written.
            vehicleStorage.getCachedVehicleByDeviceSki(ski)?.let { vehicleToDelete ->
                Logger.D(
                    "DeviceManagement",
                    "Device $ski is removed. Corresponding vehicle is ${vehicleToDelete.vin}",
                )
                // The vehicle is deleted before the handler is notified, so a listener reacting to
                // the notification no longer finds it in the repository.
                vehicleRepository.deleteVehicle(vehicleToDelete)
                incomingRemovalNotificatioHandler?.handleIncomingRemovalNotification(
                    VocmoResult.Success(
                        vehicleToDelete,
                    ),
                )
                handled = true
            }
            if (!handled) {
                Logger.D(
                    "DeviceManagement",
                    "Couldn't find device with SKI: $ski",
                )
            }
        }
    }

    /**
     * Maps vehicle errors by code. For example, VehicleError code 401 becomes NotAllowedError and
     * code 500 becomes EndOwnershipFailedError. Code 404 with message "x" becomes
     * InternalVehicleError("404 error: x"). Any other VocmoError becomes UnknownError carrying its
     * own message.
     */
    private fun VocmoError.toDomainError(): DeviceManagementError {
        return when (this) {
            is VehicleError ->
                when (this.code) {
                    METHOD_NOT_ALLOWED_ERROR_CODE -> DeviceManagementError.NotAllowedError()
                    END_OWNERSHIP_FAILED_ERROR_CODE -> DeviceManagementError.EndOwnershipFailedError()
                    else -> DeviceManagementError.InternalVehicleError("${this.code} error: ${this.message}")
                }

            else -> DeviceManagementError.UnknownError(this.message)
        }
    }

    companion object {
        private const val METHOD_NOT_ALLOWED_ERROR_CODE = 401
        private const val END_OWNERSHIP_FAILED_ERROR_CODE = 500
    }
}
