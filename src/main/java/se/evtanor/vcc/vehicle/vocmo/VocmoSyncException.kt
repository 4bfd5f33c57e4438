package se.evtanor.vcc.vehicle.vocmo

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Exception thrown when a VOCMO synchronization operation fails.
 *
 * @property vocmoError The error from the VOCMO SDK, if available.
 *
 * @see VocmoError
 */
class VocmoSyncException(val vocmoError: VocmoError? = null) : RuntimeException()
