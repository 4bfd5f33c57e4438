package com.galrebex.vocmosdk.service.http.tls

import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import okio.Buffer
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.random.asKotlinRandom

/**
 * Factory class for creating [TlsContext] objects
 */
internal class TlsContextFactory {
    private val tag: String = getTag(this)

    /**
     * Creates empty KeyStore object
     */
    private fun createEmptyKeyStore(password: CharArray): KeyStore {
        try {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

            // Loading with a null stream creates an empty store. A KeyStore must be loaded before
            // entries can be set.
            keyStore.load(null, password)

            return keyStore
        } catch (exception: IOException) {
            Logger.E(tag, "Error creating keystore: $exception")
            throw exception
        }
    }

    // Generate a random password from letters and digits.
    private fun generateRandomPassword(): String {
        val allowedChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // SecureRandom backs the Kotlin Random so the characters come from a cryptographic source.
        val random = SecureRandom().asKotlinRandom()
        var password = ""
        var i = 0
        // One character is drawn for each entry of allowedChars, so the password is 62 characters
        // long.
        while (i < allowedChars.length) {
            val randomChar = allowedChars[random.nextInt(0, allowedChars.length)]
            password += randomChar
            i++
        }
        return password
    }

    /**
     * Creates a [X509TrustManager]
     *
     * @param inputStream InputStream containing root certificates that should be trusted from a PEM file
     */
    private fun trustManagerForCertificates(inputStream: InputStream): X509TrustManager {
        // Parses every certificate in the PEM text; malformed input throws CertificateException.
        val cert = CertificateFactory.getInstance("X.509").generateCertificates(inputStream)
        val password = generateRandomPassword().toCharArray()
        val keyStore = createEmptyKeyStore(password)
        var index = 0
        for (certificate in cert) {
            // Aliases 0, 1, 2 and so on give each certificate its own entry. A repeated alias
            // would replace the earlier certificate.
            val certificateAlias = index++.toString()
            keyStore.setCertificateEntry(certificateAlias, certificate)
        }

        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, password)

        val trustManagerFactory = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Trust is limited to exactly the certificates placed in this keystore.
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // Only a single X509TrustManager is accepted, because TlsContext and OkHttp need that
        // type.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException(
                "Unexpected default trust managers:" + trustManagers.contentToString(),
            )
        }
        return trustManagers[0] as X509TrustManager
    }

    /**
     * Creates a TlsContext for the provided PEM file
     *
     * @param trustedCaCerts String containing root certificates that should be trusted from a PEM file
     */
    fun createContext(
        trustedCaCerts: String,
    ): TlsContext {
        // The PEM string is streamed as UTF-8 bytes.
        val trustManager = trustManagerForCertificates(
            Buffer().writeUtf8(trustedCaCerts).inputStream(),
        )
        val sslContext = SSLContext.getInstance("TLS")
        // With no key managers, no client certificate is offered. A null SecureRandom means the
        // default source is used.
        sslContext.init(
            arrayOf(),
            arrayOf<TrustManager>(trustManager),
            null,
        )
        val sslSocketFactory = sslContext.getSocketFactory()
        return TlsContext(trustManager = trustManager, sslSocketFactory = sslSocketFactory)
    }

    /**
     * Creates a TlsContext for the provided PEM file and private key
     *
     * @param trustedCaCerts String containing root certificates that should be trusted from a PEM file
     * @param privateKey Private key which will be used in the TLS connection
     * @param certificate Certificate chain which corresponds to [privateKey]
     */
    fun createContext(
        trustedCaCerts: String,
        privateKey: PrivateKey,
        certificate: ByteArray,
    ): TlsContext {
        val trustManager = trustManagerForCertificates(
            Buffer().writeUtf8(trustedCaCerts).inputStream(),
        )
        val password = generateRandomPassword().toCharArray()

        val keyStore = createEmptyKeyStore(password)
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificates = certificateFactory.generateCertificates(
            ByteArrayInputStream(certificate),
        )

        // The key is stored with a null password, and the same null is passed to the key manager
        // factory below, so the two must change together. The first certificate in the chain must
        // be the one that matches privateKey.
        keyStore.setKeyEntry(
            "private_key",
            privateKey,
            null,
            certificates.toTypedArray(),
        )

        val keyManagerFactory = KeyManagerFactory.getInstance("X509")
        keyManagerFactory.init(keyStore, null)
        val keyManagers = keyManagerFactory.keyManagers

        // Client key managers together with the PEM trust manager let the connection both present
        // a certificate and verify the server.
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(
            keyManagers,
            arrayOf<TrustManager>(trustManager),
            null,
        )
        val sslSocketFactory = sslContext.getSocketFactory()
        return TlsContext(trustManager = trustManager, sslSocketFactory = sslSocketFactory)
    }
}
