/*
 * Sends outgoing payloads one at a time through a lazily created BleTransportApi and passes
 * incoming bytes to it for reassembly. Payloads wait in packets, and enqueue starts the next one
 * only while writing is false. The api calls back with chunks to write raw and with assembled
 * payloads, and both go to handler. An ack reply advances the queue; otherwise the ack timer
 * resends once, then drops the payload and moves on.
 */
package com.galrebex.vocmosdk.service.ble.transport

import com.galrebex.vocmo.djinni.BleTransportApi
import com.galrebex.vocmo.djinni.BleTransportApiCallback
import com.galrebex.vocmo.djinni.BleTransportStatus
import com.galrebex.vocmosdk.utils.logging.Logger
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

internal class PolestarTransport(
    private val bleTransportFactory: BleTransportFactory,
    private val ackTimer: AckTimer
) : BleTransportApiCallback(), Transport, AckTimerHandler {

    private val tag = "BleFrag"

    /**
     * Created on first use with the MTU given then; later MTU values are ignored.
     */
    private var bleTransport: BleTransportApi? = null
    override var handler: TransportHandler? = null

    private var currentPacket: ByteArray? = null
    private var packets = LinkedList<ByteArray>()
    /**
     * True while a payload awaits its ack, which keeps only one payload in flight.
     */
    private var writing = AtomicBoolean(false)
    private var mtu: Int? = null

    init {
        // Routes timeouts to resendData and ackTimerElapsed.
        ackTimer.handler = this
    }

    /**
     * Shared by the ack reply and the final timeout: it clears the in-flight state and starts the
     * next queued payload.
     */
    private fun continueToWrite() {
        ackTimer.stop()
        currentPacket = null
        writing.set(false)
        enqueue()
    }

    @Synchronized
    private fun enqueue() {
        if (writing.get()) {
            Logger.V(tag, "Waiting for ack reply..")
            return
        }
        if (packets.isEmpty()) {
            Logger.V(tag, "Nothing more to write...")
            return
        }
        // Taking the head sends payloads in the order fragment received them.
        val packet = packets.pop()
        currentPacket = packet
        packet?.let {
            writing.set(true)
            // Non-null here because fragment sets mtu before its first enqueue.
            val mtu = mtu!!
            val transport = getTransport(mtu)
            Logger.D(tag, "Fragmenting to fraglib: ${it.size}")
            transport.fragment(it)
            // The timer keeps these bytes so a resend reuses them.
            ackTimer.start(packet)
        }
    }

    override fun bleStatus(status: BleTransportStatus) {
        Logger.V(tag, "Received ble status: $status")
        // Only the ack reply advances the queue; other statuses are only logged.
        if (status == BleTransportStatus.BLERX_OK_ACK_REPLY) {
            continueToWrite()
        }
    }

    override fun bleDataAssembled(data: ByteArray?) {
        Logger.instance.verbose(tag, "bleDataAssembled data size: ${data?.size}")
        data?.let { handler?.onDataAssembled(it) }
    }

    override fun bleDataOutput(data: ByteArray?) {
        Logger.V(tag, "bleDataOutput data size: ${data?.size}")
        data?.let { handler?.writeRawData(it) }
    }

    @Synchronized
    override fun fragment(data: ByteArray, mtu: Int) {
        // Only the first MTU is kept: calls with 185 and then 247 both fragment at 185.
        if (this.mtu == null) {
            this.mtu = mtu
        }

        packets.add(data)
        enqueue()
    }

    override fun onReceivedData(data: ByteArray, mtu: Int) {
        Logger.V(tag, "OnReceivedData: ${data.size}")
        // Receiving can create the transport, so the receive MTU may fix it before any send.
        getTransport(mtu).handleData(data)
    }

    private fun getTransport(mtu: Int): BleTransportApi {
        return bleTransport ?: run {
            val api = bleTransportFactory.create(mtu)
            // The callback is registered before the api is stored and used.
            api.setCallback(this)
            this.bleTransport = api
            api
        }
    }

    override fun resendData(dataToResend: ByteArray) {
        // Does nothing if no transport exists yet.
        bleTransport?.fragment(dataToResend)
    }

    override fun ackTimerElapsed() {
        Logger.W(tag, "Could not send frame")
        continueToWrite()
    }
}
