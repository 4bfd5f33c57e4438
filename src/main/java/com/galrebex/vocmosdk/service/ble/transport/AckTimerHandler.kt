/*
 * Callbacks that a timer uses to ask for one resend of the pending frame and to signal the final
 * timeout.
 */
package com.galrebex.vocmosdk.service.ble.transport

interface AckTimerHandler {
    fun resendData(dataToResend: ByteArray)
    fun ackTimerElapsed()
}
