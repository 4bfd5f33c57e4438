/*
 * Contract for a pairing session that is configured and started, receives incoming VocFrames
 * through handle, and reports outgoing frames and results to a listener.
 */
package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmosdk.utils.vocframe.VocFrame

internal interface PairingSession {
    fun start(options: PairingSessionOptions)

    fun setListener(pairingSessionListener: PairingSessionListener?)

    fun initKeys()

    fun reset()

    suspend fun handle(vocFrame: VocFrame)

    /**
     * accept/decline shared secret, send result to TCAM
     */
    fun acceptSharedSecret(accept: Boolean)
}
