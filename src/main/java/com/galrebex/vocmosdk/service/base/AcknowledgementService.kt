package com.galrebex.vocmosdk.service.base

import com.galrebex.api.common.Acknowledgement
import com.galrebex.vocmosdk.common.DecodedCCMData
import kotlinx.coroutines.flow.Flow

/**
 * Service that handles Acknowledgement sending and receiving
 */
internal interface AcknowledgementService {

    /**
     * Sends a CCMAck to let the sender know that the provided [message] has been received.
     */
    fun ack(message: DecodedCCMData)

    /**
     * Flow of [Acknowledgement.AckType] that the user has to listen to to be updated of ack received from the remote device.
     */
    val acknowledgements: Flow<Acknowledgement.AckType>

    /**
     * Lets the service know that the connection with a node has been established.
     */
    fun onConnectionEstablishedWith(channel: BaseChannel)
}
