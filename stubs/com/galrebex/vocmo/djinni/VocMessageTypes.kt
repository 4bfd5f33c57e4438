// Stand-in for the records and enums of the car-communication SDK's native library (its JNI
// binding, com.galrebex.vocmo.djinni), which can't be had here: plain value holders with the fields
// that vocmosdk reads and builds, and the enum constants it names. No message is encoded or decoded.
package com.galrebex.vocmo.djinni

/** An object identifier naming a message's content type, as dotted text. */
data class OidType(val value: String)

class Sessionid(val data: ByteArray)

class Transactionid(val data: ByteArray)

/** A node of the message exchange, named by its certificate's subject key identifier. */
class Node(val subjectKeyIdentifier: ByteArray)

class VersionInfo(val major: Int, val minor: Int, val patch: Int)

enum class ContentEncoding { DER, UPER, PB }

/** One message with its header, as vocmosdk composes and reads it. */
class VocMessageDto(
    val timestamp: Int,
    val payload: ByteArray,
    val contentType: OidType,
    val contentEncoding: ContentEncoding,
    val contentVersion: VersionInfo,
    val timeToLive: Int,
    val sessionId: Sessionid,
    val transactionId: Transactionid,
    val messageId: Int,
    val resendCounter: Int,
    val sender: Node,
    val receiver: Node,
    val includeSmsData: Boolean,
    val encryptPayload: Boolean,
    val identifier: ByteArray,
)

class CertificateDto(val derData: ByteArray)

class ErrorDto(val code: Int, val errDescription: String)
