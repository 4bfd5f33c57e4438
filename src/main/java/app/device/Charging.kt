/*
 * Groups a charging snapshot of support flags, accepted locations, battery, state and timing, and
 * gives it value semantics. equals compares all eleven properties in declaration order and returns
 * false at the first mismatch. hashCode folds the same eleven with the multiplier 31, so equal
 * instances hash alike. Nested Battery and ZentaLio values take part through their own equals and
 * hashCode.
 */
package app.device

import se.evtanor.vcc.vehicle.datastorage.ChargingState

class Charging(
    val isSupported: Boolean,
    val isValdaDexSupported: Boolean,
    val acceptedChargeLocations: List<ZentaLio>,
    val battery: Battery,
    val state: ChargingState,
    val timeToFullyCharged: Long?,
    val isRbmDelayedChargingSupported: Boolean,
    val isChargingWithDcPower: Boolean,
    val isOverrideDelayChargingSupported: Boolean,
    val evteRel: String?,
    val holdChargeIsDelayCharging: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Charging) return false
        if (isSupported != other.isSupported) return false
        if (isValdaDexSupported != other.isValdaDexSupported) return false
        // List equality needs the same size and pairwise-equal ZentaLio entries in the same
        // order. A reordered list makes two instances unequal.
        if (acceptedChargeLocations != other.acceptedChargeLocations) return false
        // Delegates to Battery.equals, which compares distanceToEmpty and level.
        if (battery != other.battery) return false
        if (state != other.state) return false
        // A null timeToFullyCharged equals only another null, so an unknown time never matches 0.
        if (timeToFullyCharged != other.timeToFullyCharged) return false
        if (isRbmDelayedChargingSupported != other.isRbmDelayedChargingSupported) return false
        if (isChargingWithDcPower != other.isChargingWithDcPower) return false
        if (isOverrideDelayChargingSupported != other.isOverrideDelayChargingSupported) return false
        if (evteRel != other.evteRel) return false
        if (holdChargeIsDelayCharging != other.holdChargeIsDelayCharging) return false

        return true
    }

    /**
     * On the JVM, Booleans hash to 1231 (true) or 1237 (false). timeToFullyCharged and
     * evteRel add 0 when null.
     */
    override fun hashCode(): Int {
        // Every property hashed here must also be compared in equals; hashing one that equals
        // ignores would let equal instances get different hashes.
        var result = isSupported.hashCode()
        result = 31 * result + isValdaDexSupported.hashCode()
        result = 31 * result + acceptedChargeLocations.hashCode()
        result = 31 * result + battery.hashCode()
        result = 31 * result + state.hashCode()
        // Null adds 0, the same as 0L does, so null and zero differ in equals but collide at this
        // step.
        result = 31 * result + (timeToFullyCharged?.hashCode() ?: 0)
        result = 31 * result + isRbmDelayedChargingSupported.hashCode()
        result = 31 * result + isChargingWithDcPower.hashCode()
        result = 31 * result + isOverrideDelayChargingSupported.hashCode()
        result = 31 * result + (evteRel?.hashCode() ?: 0)
        result = 31 * result + holdChargeIsDelayCharging.hashCode()
        return result
    }

    override fun toString(): String {
        // The output embeds the list's and Battery's own toString text, so its length grows with
        // the number of acceptedChargeLocations.
        return "Charging(isSupported=$isSupported, isValdaDexSupported=$isValdaDexSupported, acceptedChargeLocations=$acceptedChargeLocations, battery=$battery, state=$state, timeToFullyCharged=$timeToFullyCharged, isRbmDelayedChargingSupported=$isRbmDelayedChargingSupported, isChargingWithDcPower=$isChargingWithDcPower, isOverrideDelayChargingSupported=$isOverrideDelayChargingSupported, evteRel=$evteRel, holdChargeIsDelayCharging=$holdChargeIsDelayCharging)"
    }
}
