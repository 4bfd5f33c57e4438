/*
 * Timer contract: start with a pending frame, stop on acknowledgement, and report events to a
 * handler.
 */
package com.galrebex.vocmosdk.service.ble.transport

interface AckTimer {
    fun start(data: ByteArray)
    fun stop()
    var handler: AckTimerHandler?
}
