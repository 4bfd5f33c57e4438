/*
 * Collects a charging device's settings as one immutable value: access mode, cable lock, pairing
 * status, type, model, socket lockability, time zone id and amperage values.
 */
package app.privorio

import com.galrebex.privorio.domain.model.ChargingCableLockStatus
import com.galrebex.privorio.domain.model.PairingStatus
import com.galrebex.privorio.domain.model.PrivorioAccess
import com.galrebex.privorio.domain.model.PrivorioModel
import com.galrebex.privorio.domain.model.PrivorioType

/**
 * chargingAmpLimit is nullable, so a configuration can carry no amp limit, while circuitFuseAmps
 * must always be given.
 */
data class Configuration(
    val accessMode: PrivorioAccess,
    val chargingAmpLimit: Int?,
    val chargingCableLockStatus: ChargingCableLockStatus,
    val circuitFuseAmps: Int,
    val pairingStatus: PairingStatus,
    val type: PrivorioType,
    val hasLockableSocket: Boolean,
    val model: PrivorioModel,
    val timeZoneId: String
)
