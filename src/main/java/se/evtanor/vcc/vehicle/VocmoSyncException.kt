/*
 * Runtime exception that can carry a VocmoError, which is null by default.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.common.VocmoError

class VocmoSyncException(
    @Suppress("unused") val vocmoError: VocmoError? = null,
) : RuntimeException()
