// Stand-in for the native SDK's key exchange, MAC, passive-entry, BLE transport and BLE TLS parts
// (com.galrebex.vocmo.djinni), which can't be had here: the library's interfaces with the calls
// vocmosdk makes. Its factories have no native library to build on and throw; nothing here does
// cryptography, fragmenting or TLS.
package com.galrebex.vocmo.djinni

private fun notAvailable(): Nothing =
    throw UnsupportedOperationException("The native car-communication library is not available")

class KeyPairDto(val publicData: ByteArray)

abstract class DiffieHellmanApi {
    abstract fun generateKey(): KeyPairDto
    abstract fun createRemoteKey(publicData: ByteArray): KeyPairDto
    abstract fun calculateSharedSecret(own: KeyPairDto, remote: KeyPairDto): ByteArray
    abstract fun calculateSharedSecretDerivative(secret: ByteArray): String
    abstract fun calculateAESEncryptionKey(secret: ByteArray, ownPublicData: ByteArray, remotePublicData: ByteArray): ByteArray
}

abstract class AesEncoderApi {
    abstract fun genAESCMAC(key: ByteArray, data: ByteArray): ByteArray

    companion object {
        fun create(key: ByteArray): AesEncoderApi = notAvailable()
    }
}

abstract class PassiveEntryApi {
    abstract fun calculateUserIdForPhoneAsKey(subjectCommonName: String): String

    companion object {
        fun create(): PassiveEntryApi = notAvailable()
    }
}

enum class BleTransportStatus { BLERX_OK_ACK_REPLY }

/** What the transport hands back: link status, a reassembled message, a fragment to send. */
abstract class BleTransportApiCallback {
    abstract fun bleStatus(status: BleTransportStatus)
    abstract fun bleDataAssembled(data: ByteArray?)
    abstract fun bleDataOutput(data: ByteArray?)
}

abstract class BleTransportApi {
    abstract fun setCallback(callback: BleTransportApiCallback)
    abstract fun fragment(data: ByteArray)
    abstract fun handleData(data: ByteArray)

    companion object {
        fun create(mtu: Int): BleTransportApi = notAvailable()
    }
}

enum class TlsMode { TLS_MODE_CLIENT }

enum class TlsState { TLS_STATE_HANDSHAKE_DONE, TLS_STATE_ERROR, TLS_STATE_INVALID }

enum class BleTlsReturnValue { BLE_TLS_RET_OK }

interface TlsCallback {
    fun tlsDataOutput(data: ByteArray?)
    fun tlsStateUpdate(state: TlsState?)
}

class TlsDecryptedDto(val decryptedData: ByteArray, val error: ErrorDto?)

class TlsEncryptedDto(val encryptedData: ByteArray)

abstract class BleTlsManager {
    abstract val state: TlsState
    abstract fun setupCredentials(
        carRootCertificate: CertificateDto,
        nearFieldCertificate: CertificateDto,
        keyPair: KeyPairDto,
        preSharedKey: ByteArray,
    ): BleTlsReturnValue
    abstract fun setTlsCallback(callback: TlsCallback)
    abstract fun start()
    abstract fun tlsWrite(data: ByteArray)
    abstract fun encrypt(data: ByteArray): TlsEncryptedDto
    abstract fun decrypt(data: ByteArray): TlsDecryptedDto

    companion object {
        fun create(id: Int, mode: TlsMode): BleTlsManager = notAvailable()
    }
}
