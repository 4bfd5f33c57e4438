/*
 * Contract for converting between raw bytes and VocFrame, reporting problems as VocmoError
 * failures, plus a check for base frames.
 */
package com.galrebex.vocmosdk.utils.vocframe

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult

internal interface VocFrameCoder {
    fun decode(data: ByteArray): VocmoResult<VocFrame, VocmoError>

    fun encode(vocFrame: VocFrame): VocmoResult<ByteArray, VocmoError>

    fun isVocBaseFrame(data: ByteArray): Boolean
}
