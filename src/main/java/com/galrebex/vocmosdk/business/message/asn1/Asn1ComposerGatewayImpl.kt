/*
 * Builds a CaCat030Request from the actor, usec and ucc identities, encodes it with the car-access
 * encoder, and hands the encoded bytes to VocMessageComposer to wrap as a Sendable message.
 */
package com.galrebex.vocmosdk.business.message.asn1

import com.galrebex.vocmo.djinni.CaCat030Request
import com.galrebex.vocmo.djinni.CarAccessEncoderApi
import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.IdentityDto
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.message.voc.VocMessageComposer
import com.galrebex.vocmosdk.common.Sendable

/**
 * Implementation of the Gateway responsible for composing Asn1 messages
 * using @param actor, @param usec and @param ucc.
 */
internal class Asn1ComposerGatewayImpl(
    private val carAccessEncoderApi: CarAccessEncoderApi,
    private val vocMessageComposer: VocMessageComposer
) : Asn1ComposerGateway {
    override fun composeCaCat030(
        actor: IdentityDto,
        usec: IdentityDto,
        ucc: IdentityDto
    ): VocmoResult<Sendable, VocmoError> {
        // The three identities are passed by position, so their order must match the
        // CaCat030Request constructor.
        val caCatRequest = CaCat030Request(actor, usec, ucc)
        val encode = carAccessEncoderApi.encodeCaCat030Request(caCatRequest)
        // Only encode.data is forwarded, labelled with a fixed content-type OID and DER encoding,
        // and the composer's result is returned unchanged.
        return vocMessageComposer.composeMessage(
            payload = encode.data,
            contentType = OidType("1.3.6.1.4.1.37916.3.8.4.0.3.0"),
            contentEncoding = ContentEncoding.DER
        )
    }
}
