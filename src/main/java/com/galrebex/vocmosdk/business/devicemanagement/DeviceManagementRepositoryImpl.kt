/*
 * Sends device-management requests to the car and suspends each caller until the matching reply,
 * send error or local answer resumes it. The four requests are: list paired devices, remove this
 * device, remove given devices and end ownership. Each sent request composes a message, parks the
 * caller's continuation in one of two callback storages keyed by that message, then sends it with
 * timeout and retry. handle takes the continuation back out by the decoded reply and converts the
 * payload to domain types, while onError resumes it with an SDK error instead. Removal pushes from
 * the car and pairing catalogs that no longer list this app both lead to removeDevice, which
 * deletes the cached vehicle and notifies incomingRemovalNotificatioHandler.
 */
package com.galrebex.vocmosdk.business.devicemanagement

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Device
import com.galrebex.vocmosdk.api.entities.DeviceRole
import com.galrebex.vocmosdk.api.entities.error.DeviceManagementError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.api.entities.parameters.EndOwnershipParameters
import com.galrebex.vocmosdk.api.entities.parameters.PairedDevicesParameters
import com.galrebex.vocmosdk.api.entities.parameters.RemoveDevicesParameters
import com.galrebex.vocmosdk.api.entities.parameters.RemoveSelfDeviceParameters
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.catalog.domain.CatalogPairing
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
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.utils.bluetooth.BluetoothDeviceUtil
import com.galrebex.vocmosdk.utils.cache.VehicleStorage
import com.galrebex.vocmosdk.utils.certificate.CertificateUtil
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.logging.Logger

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A repository class which provides Device Management related entities.
 */
internal class DeviceManagementRepositoryImpl(
    private val carAccessComposer: CarAccessComposer,
    private val vehicleRepository: VehicleRepository,
    private val vehicleStorage: VehicleStorage,
    private val coroutinesContextProvider: CoroutinesContextProvider,
    private val bluetoothDeviceUtil: BluetoothDeviceUtil,
    private val devicePairingNackChecker: DevicePairingNackChecker,
    private val certificateUtil: CertificateUtil,
    private val configuration: Configuration,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    private val mobileNode: ChannelNode.Mobile,
    channelTimeoutHandler: ChannelTimeoutHandler
) : ChannelRetryRepository(
    carNode,
    channelSelector, channelTimeoutHandler, carAccessComposer
),
    DeviceManagementRepository,
    CoroutineScope {

    /**
     * Receives the results produced by removeDevice; while it is null, removals still delete the
     * cached vehicle but only log.
     */
    override var incomingRemovalNotificatioHandler: IncomingMessageHandler? = null

    /**
     * Continuations for requests whose reply carries Unit (remove self, remove devices, end
     * ownership); they are resumed by RemovedDevice replies or by onError.
     */
    private val pairedDevicesContinuations =
        callbackStorageFactory.create<Continuation<VocmoResult<Unit, DeviceManagementError>>>()

    /**
     * Continuations for admin paired-device list requests; they are resumed by PairedDevice
     * replies or by onError.
     */
    private val pairedDeviceListContinuations =
        callbackStorageFactory.create<Continuation<VocmoResult<List<Device>, DeviceManagementError>>>()

    /**
     * Coroutines launched here, such as the pairing collection and pushed removals, run on the
     * provider's io context.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io

    init {
        register()
        launch {
            // The collection lasts as long as the scope, and every emitted pairing list triggers a
            // full stale-device sweep.
            devicePairingNackChecker.pairings.collect {
                removeStaleDevices(it)
            }
        }
    }

    /**
     * Handles the incoming data for the methods that are called.
     *
     * @param data the [DecodedData] incoming from the vehicle.
     * @return true if the data is consumed, false otherwise.
     */
    override fun handle(data: DecodedData): Boolean {
        // The base class sees every incoming message first and its return value is ignored, so the
        // result of this method depends only on the branches below.
        super.handle(data)
        when (data) {
            is DecodedData.PairedDevice -> {
                // If no stored continuation matches this reply, the result below is still built
                // but then dropped.
                val continuation = pairedDeviceListContinuations.remove(data)

                val result = when (val payload = data.payload) {
                    is VocmoResult.Success -> {
                        // Each device is copied with ownDevice set when its SKI equals this
                        // mobile's SKI; with no mobile node or SKI, every device gets false.
                        VocmoResult.Success(payload.value.flagOwnDevice(
                            mobileNode.node?.subjectKeyIdentifier))
                    }
                    is VocmoResult.Failure -> VocmoResult.Failure(payload.error.toDomainError())
                }
                continuation?.resume(result)
            }

            is DecodedData.RemovedDevice -> {
                // Shared by all three Unit requests, so the reply resolves whichever of them
                // stored this message.
                val continuation = pairedDevicesContinuations.remove(data)

                val result = when (val payload = data.payload) {
                    is VocmoResult.Success -> VocmoResult.Success(payload.value)
                    is VocmoResult.Failure -> VocmoResult.Failure(payload.error.toDomainError())
                }
                continuation?.resume(result)
            }

            is DecodedData.PushedRemovalNotification -> {
                (data.payload as? VocmoResult.Success)
                    ?.value?.let { payload ->
                        launch {
                            // Removal runs in a separate coroutine, so handle returns true before
                            // any device is removed; a Failure payload or a null value returns
                            // false.
                            payload.removedDevices.forEach {
                                Logger.D(TAG, "Handling: ${it.subjectKeyIdentifier}")
                                // fromNack stays false here, so the handler receives
                                // handleIncomingRemovalNotification rather than
                                // handleDeviceAccessRevoked.
                                removeDevice(it.subjectKeyIdentifier)
                            }
                        }
                        return true
                    }
                return false
            }

            else -> return false
        }
        return true
    }

    /**
     * The failed sendable is looked up in both storages because either kind of request could own
     * it; the one holding it is resumed with SharedSDKError, and the other returns null.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        listOf(
            pairedDevicesContinuations,
            pairedDeviceListContinuations
        ).forEach {
            it.removeSendable(sendable)?.resume(
                VocmoResult.Failure(
                    DeviceManagementError.SharedSDKError(
                        error = sdkError
                    )
                )
            )
        }
    }

    /**
     * ADMIN queries the car, USER is answered locally with a single entry for this phone and no
     * message, and any other role fails at once with NotAllowedError.
     */
    override suspend fun requestPairedDevices(deviceRole: DeviceRole): VocmoResult<List<Device>, DeviceManagementError> =
        suspendCancellableCoroutine { continuation ->
            when (deviceRole) {
                DeviceRole.ADMIN -> {
                    carAccessComposer.composeDeviceManagementRequest(PairedDevicesParameters)
                        .apply {
                            if (this is VocmoResult.Success) {
                                // The continuation is stored before sending so that a reply or
                                // error arriving during the send can find it.
                                pairedDeviceListContinuations.store(this.value, continuation)
                                sendUsingTimeout(this.value, null, retry = true)
                            }
                            if (this is VocmoResult.Failure) {
                                // On a compose failure nothing is stored or sent, and the caller
                                // is resumed at once with ComposeMessageFailed.
                                continuation.resume(
                                    VocmoResult
                                        .Failure(DeviceManagementError.ComposeMessageFailed())
                                )
                            }
                        }
                }
                DeviceRole.USER -> {
                    continuation.resume(getResultWithDeviceRole(deviceRole))
                }
                else -> {
                    continuation.resume(
                        VocmoResult
                            .Failure(DeviceManagementError.NotAllowedError("Device role is not recognized."))
                    )
                }
            }
        }

    /**
     * Takes the same compose, store and send path as the admin list request, but its continuation
     * waits in the Unit storage for a RemovedDevice reply.
     */
    override suspend fun requestRemoveDeviceSelf(): VocmoResult<Unit, DeviceManagementError> =
        suspendCancellableCoroutine { continuation ->
            carAccessComposer.composeDeviceManagementRequest(RemoveSelfDeviceParameters)
                .apply {
                    if (this is VocmoResult.Success) {
                        pairedDevicesContinuations.store(this.value, continuation)
                        sendUsingTimeout(this.value, null, retry = true)
                    }
                    if (this is VocmoResult.Failure) {
                        continuation.resume(
                            VocmoResult
                                .Failure(DeviceManagementError.ComposeMessageFailed())
                        )
                    }
                }
        }

    /**
     * The caller's parameters go to the composer unchanged; the success reply carries Unit, not
     * the updated device list.
     */
    override suspend fun requestRemoveDevices(removeDevicesParameters: RemoveDevicesParameters): VocmoResult<Unit, DeviceManagementError> =
        suspendCancellableCoroutine { continuation ->
            carAccessComposer.composeDeviceManagementRequest(removeDevicesParameters)
                .apply {
                    if (this is VocmoResult.Success) {
                        pairedDevicesContinuations.store(this.value, continuation)
                        sendUsingTimeout(this.value, null, retry = true)
                    }
                    if (this is VocmoResult.Failure) {
                        continuation.resume(
                            VocmoResult
                                .Failure(DeviceManagementError.ComposeMessageFailed())
                        )
                    }
                }
        }

    /**
     * Takes the same path as the removal requests; an error code of 500 in the reply maps to
     * EndOwnershipFailedError.
     */
    override suspend fun endOwnership(): VocmoResult<Unit, DeviceManagementError> =
        suspendCancellableCoroutine { continuation ->
            carAccessComposer.composeDeviceManagementRequest(EndOwnershipParameters)
                .apply {
                    if (this is VocmoResult.Success) {
                        pairedDevicesContinuations.store(this.value, continuation)
                        sendUsingTimeout(this.value, null, retry = true)
                    }
                    if (this is VocmoResult.Failure) {
                        continuation.resume(
                            VocmoResult
                                .Failure(DeviceManagementError.ComposeMessageFailed())
                        )
                    }
                }
        }

    private fun List<Device>.flagOwnDevice(mobileSki: ByteArray?) =
        map { device ->
            device.flagOwnDevice(mobileSki)
        }

    /**
     * copy leaves the decoded device as it was and returns a new one with only ownDevice changed.
     */
    private fun Device.flagOwnDevice(mobileSki: ByteArray?) =
        copy(ownDevice = this.isOwnDevice(mobileSki))

    /**
     * Fails with UnknownError when the mobile node or its SKI is missing. Otherwise it returns one
     * device built from the Bluetooth name, the mobile SKI and the role's enum name, so a USER
     * request yields the role "USER" with ownDevice true.
     */
    private fun getResultWithDeviceRole(deviceRole: DeviceRole): VocmoResult<List<Device>, DeviceManagementError> {
        val node = mobileNode.node

        if (node == null || node.subjectKeyIdentifier == null) return VocmoResult.Failure(
            DeviceManagementError.UnknownError("Mobile SKI is not available.")
        )

        return VocmoResult.Success(
            listOf(
                Device(
                    bluetoothDeviceUtil.deviceName,
                    node.subjectKeyIdentifier,
                    deviceRole.name,
                    ownDevice = true
                )
            )
        )
    }

    /**
     * Compares array contents, not references; with a null mobile SKI no device counts as its own.
     */
    private fun Device.isOwnDevice(mobileSki: ByteArray?) = when {
        mobileSki == null -> false
        else -> mobileSki.contentEquals(deviceSki)
    }

    internal suspend fun removeDevice(ski: ByteArray?, fromNack: Boolean = false) {
        // The mobile is cached as a vehicle keyed by the device SKI. A missing SKI, or one with no
        // cached vehicle, only logs, and no handler is called.
        ski?.let { vehicleStorage.getCachedVehicleByDeviceSki(it) }?.let {

            // As the SDK sees the mobile as a vehicle, that connects to the car
            Logger.D(TAG, "Device $ski is removed. Corresponding vehicle is ${it.vin}")
            vehicleRepository.deleteVehicle(it)

            // The vehicle has already been deleted at this point, whether or not a handler is set.
            incomingRemovalNotificatioHandler?.run {

                val removalNotification = VocmoResult.Success(it)

                // fromNack is true only from removeStaleDevices, which reports the loss as access
                // being revoked.
                if (fromNack) handleDeviceAccessRevoked(removalNotification)
                else handleIncomingRemovalNotification(removalNotification)

            } ?: Logger.D(TAG, "Couldn't find device with SKI: $ski")
        } ?: Logger.D(TAG, "Couldn't find device with SKI: $ski")
    }

    /**
     * Removes every vehicle paired through this mobile node whose VIN has no catalog pairing for
     * this app's certificate common name. Example: paired VINs A and B, pairings (A, appId X) and
     * (B, appId Y), and mobile common name X give the VIN list [A], so only B is removed. An empty
     * pairings list removes all of them.
     */
    internal suspend fun removeStaleDevices(pairingsList: List<CatalogPairing>) {
        val vehiclesPairedWithOwnedMobileNode =
            vehicleRepository
                .getAllPairedVehicles(configuration.volvoId)
                .filter { it.mobileNode != null && it.mobileNode == mobileNode }

        // Nothing to clean up for this mobile node
        if (vehiclesPairedWithOwnedMobileNode.isEmpty()) return

        // The common name read from the certificate in ucc.second is compared with each pairing's
        // appId.
        val derData =
            configuration.ucc.second.derData
        val cnMobile =
            certificateUtil.getSubjectCommonName(derData)

        // Get all vins with correct cn
        val vinsFilteredWithCn =
            pairingsList.filter { it.appId == cnMobile }.map { it.vin }

        // These are the vehicles whose VIN has no pairing under this app identity, so they are
        // stale.
        val listToFilterAgainst =
            vehiclesPairedWithOwnedMobileNode.filterNot { vinsFilteredWithCn.contains(it.vin) }

        listToFilterAgainst.forEach {
            // Vehicles without an SKI are skipped, and removals run one after another because
            // removeDevice suspends.
            val ski = it.mobileNode?.node?.subjectKeyIdentifier ?: return@forEach
            removeDevice(ski, true)
        }
    }

    /**
     * Known VehicleError codes map to specific errors. Any other code keeps both code and message,
     * for example 404 with message m becomes UnknownError("404 error: m"), and non-vehicle errors
     * keep only the message.
     */
    private fun VocmoError.toDomainError() = when (this) {
        is VehicleError -> when (code) {
            METHOD_NOT_ALLOWED_ERROR_CODE -> DeviceManagementError.NotAllowedError()
            FAS_GENERAL_ERROR_CODE -> DeviceManagementError.SharedFasError(error = FasError.FasGeneralError())
            PROVISIONING_ERROR_CODE -> DeviceManagementError.ProvisioningError()
            END_OWNERSHIP_FAILED_ERROR_CODE -> DeviceManagementError.EndOwnershipFailedError()
            else -> DeviceManagementError.UnknownError("$code error: $message")
        }
        else -> DeviceManagementError.UnknownError(message)
    }

    companion object {
        private const val TAG = "DeviceManagement"

        private const val METHOD_NOT_ALLOWED_ERROR_CODE = 401
        private const val FAS_GENERAL_ERROR_CODE = 405
        private const val PROVISIONING_ERROR_CODE = 499
        private const val END_OWNERSHIP_FAILED_ERROR_CODE = 500
    }
}
