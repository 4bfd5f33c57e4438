// Stand-in for the native SDK's message codecs (com.galrebex.vocmo.djinni: the CMS envelope, the
// car-access and basic-car-control ASN.1 codecs), which can't be had here. They are the library's
// interfaces with the calls vocmosdk makes and the records those calls take and give; no
// implementation is written, so nothing here encodes or decodes a message.
package com.galrebex.vocmo.djinni

class CmsIncomingDataDto(val data: ByteArray)

/** A decoded CMS envelope: the message, or the error that stopped the decoding. */
class CmsOutputDataDto(val message: VocMessageDto, val error: ErrorDto?)

/** An encoded CMS envelope. */
class CmsEncodedDataDto(val message: ByteArray, val extendedMessage: ByteArray)

abstract class CmsEncoderApi {
    abstract fun encode(data: VocMessageDto): CmsEncodedDataDto
    abstract fun decode(data: CmsIncomingDataDto): CmsOutputDataDto
}

/**
 * One identity of a CaCat030 request: an account given by its identifier (the actor), or a node
 * given by its DER certificate (usec, ucc). The native record's fields aren't known here; these
 * are the two things the SDK has to name an identity with.
 */
class IdentityDto(val identifier: String?, val certificate: ByteArray?)

class CaCat030Request(val actor: IdentityDto, val usec: IdentityDto, val ucc: IdentityDto)

class CaCat031Response

class CaCat010Request(val subjectKeyIdentifiers: List<ByteArray>)

class EncodedDataDto(val data: ByteArray)

class CaCat031ResponseDto(val data: CaCat031Response, val error: ErrorDto?)

class CaCat010RequestDto(val data: CaCat010Request, val error: ErrorDto?)

abstract class CarAccessEncoderApi {
    abstract fun encodeCaCat030Request(request: CaCat030Request): EncodedDataDto
    abstract fun decodeCaCat031Response(data: ByteArray): CaCat031ResponseDto
    abstract fun decodeCaCat010Request(data: ByteArray): CaCat010RequestDto
}

/** The car's usage mode; vocmosdk maps it by its declaration order, which isn't known here. */
enum class BccCarUsageMode

class BccIfcCas001StatusUpdate(val carUsageMode: BccCarUsageMode)

class BccIfcCas001StatusUpdateDto(val data: BccIfcCas001StatusUpdate, val error: ErrorDto?)

abstract class BasicCarControlEncoderApi {
    abstract fun decodeBccIfcCas001StatusUpdate(data: ByteArray): BccIfcCas001StatusUpdateDto
}
