/*
 * Stores X.509 certificates in a java.security KeyStore under aliases. Each certificate is
 * identified by a Node built from its subject key identifier, which CertificateApi parses from the
 * DER bytes.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmo.djinni.CertificateApi
import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.common.Node

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of a certificate keystore
 */
class CertificateStorageImpl(private val keyStore: KeyStore) : CertificateStorage {
    override fun get(alias: String): Pair<Node, CertificateDto>? {
        // Returns null when the alias has no certificate entry; otherwise its DER encoding is both
        // parsed for the key id and wrapped in the DTO.
        return keyStore.getCertificate(alias)?.encoded?.let {
            val keyId = CertificateApi.createFromDer(it).subjectKeyIdentifier
            Node(keyId) to CertificateDto(it)
        }
    }

    override suspend fun storeAsync(alias: String, certificate: ByteArray): Node {
        // The factory and input stream are built on the calling context; only parsing and storing
        // run on Dispatchers.IO.
        val certFactory = CertificateFactory.getInstance("X.509")
        val certData = ByteArrayInputStream(certificate)

        return withContext(Dispatchers.IO) {
            // Only the first certificate in the input is stored; an input with none makes first()
            // throw NoSuchElementException.
            keyStore.setCertificateEntry(
                alias,
                certFactory.generateCertificates(certData).first()
            )

            // The node is derived from the raw input bytes rather than from the stored entry.
            Node(CertificateApi.createFromDer(certificate).subjectKeyIdentifier)
        }
    }

    /**
     * This runs synchronously on the caller's thread.
     */
    override fun deleteAsync(alias: String) {
        keyStore.deleteEntry(alias)
    }
}
