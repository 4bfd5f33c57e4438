/*
 * Supplies Koin parameters holding two byte arrays, with the sender node at index 0 and the
 * receiver node at index 1.
 */
package com.galrebex.vocmosdk.business

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class SenderReceiverParameters(
    private val senderNode: ByteArray,
    private val receiverNode: ByteArray,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(senderNode, receiverNode)
}
