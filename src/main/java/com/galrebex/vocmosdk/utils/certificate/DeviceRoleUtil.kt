/*
 * Declares mapping actor certificate bytes to a DeviceRole.
 */
package com.galrebex.vocmosdk.utils.certificate

import com.galrebex.vocmosdk.api.entities.DeviceRole

internal interface DeviceRoleUtil {
    fun getFromActorCertificate(actorCertificate: ByteArray): DeviceRole
}
