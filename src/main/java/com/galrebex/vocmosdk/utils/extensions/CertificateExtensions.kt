package com.galrebex.vocmosdk.utils.extensions

import java.util.Base64

/**
 * The DER bytes of a certificate given as text (the app settings' catalogue and device pairing
 * certificates): PEM armour lines, if any, are dropped and the Base64 body decoded, line breaks
 * and all.
 */
internal fun String.toDerCertificate(): ByteArray =
    Base64.getMimeDecoder().decode(
        lineSequence()
            .filterNot { it.startsWith("-----") }
            .joinToString(""),
    )
