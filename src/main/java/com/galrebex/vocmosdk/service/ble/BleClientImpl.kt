/*
 * Drives one BLE GATT connection and runs its operations one at a time. connect() starts a chain
 * of callbacks: the connection is made, the MTU is requested, services are discovered, and only
 * then do listeners get onConnected. Reads, notification setup and writes go into operationQueue.
 * currentOperation marks the one waiting for its GATT callback, and each completion callback
 * clears it and calls dequeue() for the next. Writes and notifications on most characteristics go
 * through the Transport with a chunk size of the MTU minus 3, while the two access characteristics
 * skip it. Assembled data is reported with the UUIDs from the latest write().
 */
package com.galrebex.vocmosdk.service.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context

import com.galrebex.vocmosdk.service.ble.entities.BleResponse
import com.galrebex.vocmosdk.service.ble.gattoperation.GattOperation
import com.galrebex.vocmosdk.service.ble.gattoperation.ReadCharacteristicOperation
import com.galrebex.vocmosdk.service.ble.gattoperation.SetNotificationOperation
import com.galrebex.vocmosdk.service.ble.gattoperation.WriteCharacteristicOperation
import com.galrebex.vocmosdk.service.ble.transport.Transport
import com.galrebex.vocmosdk.service.ble.transport.TransportHandler
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import java.util.UUID
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Class responsible for doing
 * Gatt operations to a specific device
 *
 * @param context, a calling context
 * @param retryLimit, a number to define how much we should try to retry on disconnection
 * @param bluetoothDevice, the device to operate on
 * @param transport, an object implementing the communication protocol.
 * Separated from this class to be test friendly.
 */
internal class BleClientImpl(
    val context: Context,
    private val bluetoothDevice: BluetoothDevice,
    private val desiredMtu: Int,
    private val retryLimit: Int,
    private val transport: Transport
) : BleClient, BluetoothGattCallback(), TransportHandler {

    /**
     * Counts automatic reconnects after failed connection attempts; it is reset to 0 once service
     * discovery succeeds and is capped by retryLimit in disconnect(gatt).
     */
    private var retryAttempts: Int = 0
    /**
     * Handle from the latest connectGatt call; dequeue() cannot run operations while it is null.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * Address of the device that sent the latest notification; it is set in
     * onCharacteristicChanged and read by onDataAssembled.
     */
    private lateinit var macAddress: String

    private val tag = getTag(this)
    /**
     * Pending operations in FIFO order; disconnect(gatt) clears them so nothing queued before a
     * drop runs on a new connection.
     */
    private val operationQueue: ConcurrentLinkedDeque<GattOperation> = ConcurrentLinkedDeque()

    /**
     * Operation currently waiting for its GATT callback, null when no operation is running
     */
    private var currentOperation: GattOperation? = null

    /**
     * True only between a successful service discovery and the next disconnect; disconnect(gatt)
     * reads it to tell a failed attempt from a dropped link.
     */
    private var connected: Boolean = false
    /**
     * Set by the public disconnect() and read from the GATT callback path, so a disconnect the
     * user asked for turns off retrying.
     */
    @Volatile
    private var disconnectRequested: Boolean = false
    private var listeners: ArrayList<BleListener> = ArrayList()
    /**
     * Null until onMtuChanged; while it is null, payloadSize is null, so write() and incoming
     * notifications are dropped with an error log.
     */
    private var negotiatedMtu: Int? = null

    /**
     * Set by each write() and reused by writeRawData and onDataAssembled; onDataAssembled checks
     * that it is initialized before using it.
     */
    private lateinit var serviceUuid: UUID
    private lateinit var characteristicUuid: UUID

    /**
     * Only the two access characteristics skip fragmentation, for both outgoing writes and
     * incoming notifications; every other UUID goes through the Transport.
     */
    private fun shouldFragment(characteristicUuid: UUID) : Boolean {
        //Write chunks
        return characteristicUuid != BleConfig.ACCESS_STATUS_CHARACTERISTIC &&
                characteristicUuid != BleConfig.ACCESS_CHARACTERISTIC
    }

    override fun addListener(bleListener: BleListener) {
        this.listeners.add(bleListener)
    }

    /**
     * Usable bytes per packet, for example 185 - 3 = 182 when the negotiated MTU is 185.
     */
    override val payloadSize: Int?
        get() = negotiatedMtu?.minus(PAYLOAD_OVERHEAD)

    /**
     * Clears any earlier disconnect request so a later failure can retry again; autoConnect is
     * false, and the result arrives in onConnectionStateChange.
     */
    override fun connect() {
        disconnectRequested = false
        gatt = bluetoothDevice.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Only asks the stack to disconnect; cleanup and the listener callback run once
     * onConnectionStateChange reports the disconnected state.
     */
    override fun disconnect() {
        disconnectRequested = true
        gatt?.disconnect()
    }

    /**
     * Runs for each disconnected or error state: it closes the gatt, drops queued and in-flight
     * operations, then either reconnects or notifies listeners.
     */
    @Synchronized
    private fun disconnect(gatt: BluetoothGatt?) {
        Logger.instance.debug(tag, "Closing gatt")
        gatt?.close()
        operationQueue.clear()
        currentOperation = null
        val shouldRetry = connected
        connected = false
        // Retries only if the link never reached connected, no disconnect was requested and
        // attempts remain. With retryLimit 3, the first three failures each reconnect and the
        // fourth notifies listeners. A link that drops after discovery is not retried.
        if (!shouldRetry && !disconnectRequested && retryAttempts < retryLimit) {
            Logger.V(tag, "Retrying...")
            retryAttempts++
            connect()
        } else {
            // The address comes from the closed gatt, so with a null gatt no listener is notified.
            listeners.forEach { listener ->
                gatt?.device?.address?.let {
                    listener.onDeviceDisconnected(it)
                }
            }
        }
    }

    /**
     * Will
     * 1. Check if there isn't a currently running operation (operation that has to finish before we continue)
     * 2. Fetch next operation and dequeue from queue
     * 3. Send off to the ble device and wait for a callback
     */
    @Synchronized
    private fun dequeue() {
        // An operation is still waiting for its callback, and that callback will call dequeue()
        // again.
        if (currentOperation != null) {
            return
        }

        // Null when the queue is empty, which leaves the client idle until the next enqueue.
        currentOperation = operationQueue.poll()

        currentOperation?.let { operation ->
            this.gatt?.let {
                execute(operation, it)
            } ?: Logger.instance.error(tag, "Could not execute operation, gatt is null")
        }
    }

    /**
     * Will execute the gatt operation and set the current one to null
     * unless it succeeded and waits for a completion callback
     */
    private fun execute(operation: GattOperation, gatt: BluetoothGatt) {
        Logger.instance.verbose(tag, "Executing operation: $operation")
        // Reports whether the operation could be started on this gatt.
        val operationSuccess = operation.execute(gatt)
        Logger.V(tag, "Operation success: $operationSuccess")
        // currentOperation stays set only while a callback is expected; a failed start or an
        // operation with no callback moves straight on to the next one through dequeue().
        if (operation.hasCompletionCallback() && operationSuccess) {
            return
        }
        currentOperation = null
        dequeue()
    }

    /**
     * Will enqueue the operation and dequeue (start the work) if there isn't anything else running
     */
    @Synchronized
    fun enqueue(operation: GattOperation) {
        operationQueue.add(operation)
        dequeue()
    }

    /**
     * Incoming notification; it is dropped if the MTU is not known yet.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {

        val chunkSize = payloadSize ?: run {
            Logger.E(tag, "Can't send, the payloadSize is not determined yet")

            return
        }

        Logger.instance.verbose(tag, "onCharacteristicChanged - uuid ${characteristic?.uuid}")
        if (gatt == null) {
            Logger.W(tag, "onCharacteristicChanged - gatt was null, ignoring")

            return
        }
        if (characteristic == null) {
            Logger.W(tag, "onCharacteristicChanged - characteristic was null, ignoring")

            return
        }

        macAddress = gatt.device.address

        // Access characteristics are delivered whole, and the others are handed to the Transport
        // with the current chunk size.
        if( !shouldFragment(characteristic.uuid) ){
            //Read no chunking
            onDataAssembled(characteristic.value)
        } else {
            transport.onReceivedData(characteristic.value, chunkSize)
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int
    ) {
        Logger.V(tag, "onCharacteristicRead - uuid: ${characteristic?.uuid}")
        if (characteristic == null) {
            Logger.W(tag, "onCharacteristicRead - was null")
            return
        }
        if (gatt == null) {
            Logger.W(tag, "onCharacteristicRead - gatt was null")
            return
        }
        // Unlike notifications, read results carry the real service and characteristic UUIDs of
        // the value.
        val response = BleResponse(
            gatt.device.address, characteristic.service.uuid, characteristic.uuid, characteristic.value
        )
        listeners.forEach { listener ->
            listener.onCharacteristicRead(response)
        }
        currentOperation = null
        dequeue()
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int
    ) {
        Logger.instance.debug(tag, "onCharacteristicWrite - uuid: ${characteristic?.uuid}, status:$status")
        // Ends the pending write whatever the status and starts the next queued operation.
        currentOperation = null

        dequeue()
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Logger.instance.debug(tag, "onConnectionStateChange status:$status, newState: $newState")

        // A successful connection starts setup: the MTU request here, service discovery in
        // onMtuChanged, and onConnected in onServicesDiscovered.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            Logger.instance.verbose(tag, "Connected to: ${gatt?.device?.address}")
            if (null != gatt) {
                //Set MTU requested recently, this is used to determine the payload size
                val requestMtuSuccess = gatt.requestMtu(desiredMtu)
                Logger.V(tag, "Requesting MTU: $desiredMtu")
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)

                if (!requestMtuSuccess) Logger.E(tag, "Could not request mtu: $desiredMtu")

            } else {
                Logger.E(tag, "Tried to add gatt but it was null")
                return
            }
            //In onServicesDiscovered the connection event is invoked
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || newState == GATT_CONNECTION_STATE_UNKNOWN_ERROR) {
            Logger.instance.verbose(tag, "Disconnected to: ${gatt?.device?.address}")

            disconnect(gatt)
        }
    }

    /**
     * serviceUuid and characteristicUuid come from the last write() call, and macAddress comes
     * from the last notification. Data assembled before write() has run is dropped.
     */
    override fun onDataAssembled(data: ByteArray) {
        if (!::serviceUuid.isInitialized || !::characteristicUuid.isInitialized || !::macAddress.isInitialized) {
            Logger.W(tag, "onDataAssembled - no prior write, ignoring")
            return
        }

        val response = BleResponse(macAddress, this.serviceUuid, this.characteristicUuid, data)
        listeners.forEach { listener ->
            listener.onCharacteristicChanged(response)
        }
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int
    ) {
        // Descriptor reads and writes both end the pending operation and start the next one.
        currentOperation = null
        dequeue()
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        Logger.instance.debug(tag, "onDescriptorWrite: $status")

        currentOperation = null

        dequeue()
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        Logger.instance.debug(tag, "onMtuChanged: $mtu - status$status")
        if (gatt != null) {
            // Stored whatever the status, so payloadSize follows the MTU the stack reports;
            // discovery starts only after the MTU is known.
            negotiatedMtu = mtu
            gatt.discoverServices()
        } else {
            Logger.E(tag, "onMtuChanged - Could not discover services")
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        Logger.instance.debug(tag, "onServicesDiscovered - status:$status")

        if (gatt == null) {
            Logger.E(
                tag, "onServicesDiscovered - Could not execute/enqeueue, reason: gatt was null"
            )
            return
        }

        // Failed discovery disconnects, which leads through onConnectionStateChange to
        // disconnect(gatt) and possibly a retry, since connected is still false.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.E(tag, "onServicesDiscovered - discovery failed, status:$status")
            gatt.disconnect()
            return
        }

        //Return connection event
        retryAttempts = 0
        connected = true
        listeners.forEach {
            it.onConnected(this)
        }
    }

    @Synchronized
    override fun read(serviceUuid: UUID, characteristicUuid: UUID) {
        // Queued rather than run directly, so it waits behind any pending operation.
        enqueue(ReadCharacteristicOperation(characteristicUuid, serviceUuid, bluetoothDevice))
    }

    override fun removeListener(bleListener: BleListener) {
        this.listeners.remove(bleListener)
    }

    @Synchronized
    override fun setNotifications(serviceUuid: UUID, characteristicUuid: UUID) {
        enqueue(SetNotificationOperation(characteristicUuid, serviceUuid, bluetoothDevice))
    }

    /*
    Used for fragmentation
     */
    @Synchronized
    override fun write(serviceUuid: UUID, characteristicUuid: UUID, data: ByteArray) {

        // Writes made before onMtuChanged are dropped, leaving only a log entry.
        val chunkSize = payloadSize ?: run {
            Logger.E(tag, "Can't send, the payloadSize is not determined yet")

            return
        }

        //We need these to cb the correct entities when cb
        this.serviceUuid = serviceUuid
        this.characteristicUuid = characteristicUuid

        if( !shouldFragment(characteristicUuid) ){
            //Write no chunking
            Logger.V(tag, "Writing without fragmentation $characteristicUuid")
            writeRawData(data)
        } else {
            Logger.V(tag, "Write with fragmentation $characteristicUuid")
            // The Transport gets the whole message and the chunk size, for example 182 bytes for
            // an MTU of 185.
            transport.fragment(data, chunkSize)
        }
    }

    //Sends data as is (no fragmentation)
    override fun writeRawData(data: ByteArray) {
        // Uses the UUIDs stored by the latest write(), so it needs one to have run first; each
        // call queues one characteristic write.
        val write = WriteCharacteristicOperation(
            characteristicUuid = characteristicUuid,
            serviceUUID = serviceUuid,
            bluetoothDevice = bluetoothDevice,
            data = data
        )

        operationQueue.add(write)
        dequeue()
    }

    companion object {
        /*
        Connection state reported when the GATT connection fails with an unknown error
         */
        private const val GATT_CONNECTION_STATE_UNKNOWN_ERROR = 133

        //MTU - 3 is payload size
        private const val PAYLOAD_OVERHEAD = 3
    }
}
