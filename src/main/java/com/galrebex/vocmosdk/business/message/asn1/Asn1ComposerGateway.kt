package com.galrebex.vocmosdk.business.message.asn1

import com.galrebex.vocmo.djinni.IdentityDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.Sendable

/**
 * This Gateway is responsible for composing Asn1 messages
 * using @param actor, @param usec and @param ucc.
 */
internal interface Asn1ComposerGateway {
    /**
     * Builds a CaCat030 request from the three identities and returns it as a message ready to
     * send, or an error.
     */
    fun composeCaCat030(
        actor: IdentityDto,
        usec: IdentityDto,
        ucc: IdentityDto
    ): VocmoResult<Sendable, VocmoError>
}
