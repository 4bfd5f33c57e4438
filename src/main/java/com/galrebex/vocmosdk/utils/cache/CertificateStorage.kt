/*
 * Declares alias-keyed certificate storage: lookup returning a node and a certificate, a
 * suspending store, and deletion.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.common.Node

/**
 * Certificate storage interface
 */
interface CertificateStorage {
    fun get(alias: String): Pair<Node, CertificateDto>?
    suspend fun storeAsync(alias: String, certificate: ByteArray): Node
    fun deleteAsync(alias: String)
}
