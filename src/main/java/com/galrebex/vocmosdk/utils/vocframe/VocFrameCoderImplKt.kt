/*
 * Maps each frame type to the header identifier it travels under: CC_MESSAGE alone uses RAW and
 * every other type uses BASE. Because the when is exhaustive, any new type must be given a
 * mapping.
 */
package com.galrebex.vocmosdk.utils.vocframe

internal fun VocFrameType.frameIdentifier(): VocFrameIdentifier = when (this) {
    VocFrameType.ECDHE_REQUEST,
    VocFrameType.ECDHE_APPROVAL,
    VocFrameType.ECDHE_DECLINE,
    VocFrameType.AES,
    VocFrameType.AES_CSR_ACTOR,
    VocFrameType.AES_CSR_NEARFIELD,
    VocFrameType.AES_CA,
    VocFrameType.AES_BLE_CAR_INFO,
    VocFrameType.AES_CAR_ACTOR_CERT,
    VocFrameType.TLS,
    VocFrameType.AES_CERT_ACTOR,
    VocFrameType.AES_CERT_NEARFIELD -> VocFrameIdentifier.BASE
    VocFrameType.CC_MESSAGE -> VocFrameIdentifier.RAW
}
