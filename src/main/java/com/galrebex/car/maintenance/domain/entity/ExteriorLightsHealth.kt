/*
 * Models the health of a vehicle's exterior lamps as a set of three-state HealthStatus values,
 * grouped by lamp type into nested value classes. The outer class reads those groups once at
 * construction into front-side, rear-side and side-marker lists, then derives support and fault
 * flags, a fault count and a WarningLevel from them. Every nested class and the outer class carry
 * hand-written toString, equals and hashCode over their constructor values only, so derived fields
 * never affect equality. Any lamp not passed in defaults to UNSUPPORTED, so an instance built with
 * no arguments reports nothing supported and nothing broken.
 */
package com.galrebex.car.maintenance.domain.entity

/**
 * All constructor values are immutable, so the lists and flags computed below stay consistent with
 * them for the object's lifetime.
 */
class ExteriorLightsHealth(
    val brakeLights: BrakeLights = BrakeLights(),
    val fogLights: FogLights = FogLights(),
    val positionLights: PositionLights = PositionLights(),
    val beamLights: BeamLights = BeamLights(),
    val dayTimeRunningLights: DayTimeRunningLights = DayTimeRunningLights(),
    val turnIndicators: TurnIndicators = TurnIndicators(),
    val registrationPlate: HealthStatus = HealthStatus.UNSUPPORTED,
    val sideMarkLightsWarning: HealthStatus = HealthStatus.UNSUPPORTED,
) {
    /**
     * Only WARNING counts as a fault; UNSUPPORTED is neither broken nor no-warning, so a missing
     * lamp never raises or clears a warning.
     */
    enum class HealthStatus {
        UNSUPPORTED, NO_WARNING, WARNING;

        val isBroken: Boolean
            get() = this == WARNING

        val isNoWarning: Boolean
            get() = this == NO_WARNING

        /**
         * NO_WARNING and WARNING both count as supported, so a lamp that reports a fault still
         * shows as fitted.
         */
        val isSupported: Boolean
            get() = this != UNSUPPORTED
    }

    /**
     * Property initializers run in declaration order, so these lists must stay above allStatuses
     * and the flags that read them, or those would see null during construction. This list holds
     * 11 front lamp statuses.
     */
    val primaryStatuses = listOf(
        beamLights.highBeamLeft,
        beamLights.highBeamRight,
        beamLights.lowBeamLeft,
        beamLights.lowBeamRight,
        turnIndicators.frontLeft,
        turnIndicators.frontRight,
        positionLights.frontLeft,
        positionLights.frontRight,
        dayTimeRunningLights.left,
        dayTimeRunningLights.right,
        fogLights.front,
    )

    /**
     * Holds 9 rear-side statuses; the registration plate lamp is counted here, not on its own.
     */
    val secondaryStatuses = listOf(
        turnIndicators.rearLeft,
        turnIndicators.rearRight,
        positionLights.rearLeft,
        positionLights.rearRight,
        brakeLights.left,
        brakeLights.center,
        brakeLights.right,
        fogLights.rear,
        registrationPlate
    )

    /**
     * Kept as a one-element list so it joins allStatuses and uses the same any-based checks as the
     * other groups.
     */
    val sideMarkStatuses = listOf(
        sideMarkLightsWarning,
    )

    /**
     * Concatenates 11 + 9 + 1 = 21 statuses in a fixed order; it holds the same enum values as the
     * constructor arguments, and nothing is deduplicated.
     */
    val allStatuses = primaryStatuses + secondaryStatuses + sideMarkStatuses

    /**
     * With all defaults every entry is UNSUPPORTED, so this is false and anyBroken below is false
     * too.
     */
    val anySupported = allStatuses.any { it.isSupported }
    val anyBroken = allStatuses.any { it.isBroken }

    /**
     * Each group flag is true when at least one lamp in that list is WARNING, so more than one of
     * them can be true at once.
     */
    val primaryBroken = primaryStatuses.any { it.isBroken }
    val secondaryBroken = secondaryStatuses.any { it.isBroken }
    val sideMarkBroken = sideMarkStatuses.any { it.isBroken }

    /**
     * Recounted on each read from the fixed list; for example, WARNING on lowBeamLeft and
     * brakeLights.center gives 2.
     */
    val brokenCount
        get() = allStatuses.count { it.isBroken }

    /**
     * Any single WARNING gives WarningLevel.WARNING, however many lamps are broken; otherwise,
     * including when nothing is supported, it is NORMAL.
     */
    val warningLevel get() = if (anyBroken) WarningLevel.WARNING else WarningLevel.NORMAL

    /**
     * Holds the left, centre and right brake lamps; the support flags are computed once from the
     * constructor values.
     */
    class BrakeLights(
        val left: HealthStatus = HealthStatus.UNSUPPORTED,
        val center: HealthStatus = HealthStatus.UNSUPPORTED,
        val right: HealthStatus = HealthStatus.UNSUPPORTED,
    ) {
        /**
         * Ignores the centre lamp, so a car with only a centre brake lamp gives false here but
         * true for anySupported.
         */
        val leftOrRightSupported = left.isSupported || right.isSupported
        val anySupported = left.isSupported || center.isSupported || right.isSupported

        override fun toString(): String {
            return "BrakeLights(left=$left, center=$center, right=$right)"
        }

        /**
         * Compares the three statuses by value; the derived support flags are left out because
         * they follow from them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrakeLights) return false

            if (left != other.left) return false
            if (center != other.center) return false
            if (right != other.right) return false

            return true
        }

        /**
         * Standard 31-multiplier combination in field order. Enum hashCode is identity-based, so
         * the result is stable only within one process.
         */
        override fun hashCode(): Int {
            var result = left.hashCode()
            result = 31 * result + center.hashCode()
            result = 31 * result + right.hashCode()
            return result
        }
    }

    /**
     * Front and rear fog lamps; front feeds primaryStatuses and rear feeds secondaryStatuses.
     */
    class FogLights(
        val front: HealthStatus = HealthStatus.UNSUPPORTED,
        val rear: HealthStatus = HealthStatus.UNSUPPORTED,
    ) {
        val anySupported = front.isSupported || rear.isSupported
        override fun toString(): String {
            return "FogLights(front=$front, rear=$rear)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FogLights) return false

            if (front != other.front) return false
            if (rear != other.rear) return false

            return true
        }

        override fun hashCode(): Int {
            var result = front.hashCode()
            result = 31 * result + rear.hashCode()
            return result
        }
    }

    /**
     * Four position lamps split by the outer class: front pair into primaryStatuses, rear pair
     * into secondaryStatuses.
     */
    class PositionLights(
        val frontLeft: HealthStatus = HealthStatus.UNSUPPORTED,
        val frontRight: HealthStatus = HealthStatus.UNSUPPORTED,
        val rearLeft: HealthStatus = HealthStatus.UNSUPPORTED,
        val rearRight: HealthStatus = HealthStatus.UNSUPPORTED,
    ) {
        /**
         * True when either lamp on that axle is supported, whatever its warning state.
         */
        val frontSupported = frontLeft.isSupported || frontRight.isSupported
        val rearSupported = rearLeft.isSupported || rearRight.isSupported

        val anySupported = frontLeft.isSupported || frontRight.isSupported ||
                rearLeft.isSupported || rearRight.isSupported

        override fun toString(): String {
            return "PositionLights(frontLeft=$frontLeft, frontRight=$frontRight, rearLeft=$rearLeft, rearRight=$rearRight)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PositionLights) return false

            if (frontLeft != other.frontLeft) return false
            if (frontRight != other.frontRight) return false
            if (rearLeft != other.rearLeft) return false
            if (rearRight != other.rearRight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = frontLeft.hashCode()
            result = 31 * result + frontRight.hashCode()
            result = 31 * result + rearLeft.hashCode()
            result = 31 * result + rearRight.hashCode()
            return result
        }
    }

    /**
     * High and low beam pairs, all four of which go into primaryStatuses.
     */
    class BeamLights(
        val highBeamLeft: HealthStatus = HealthStatus.UNSUPPORTED,
        val highBeamRight: HealthStatus = HealthStatus.UNSUPPORTED,
        val lowBeamLeft: HealthStatus = HealthStatus.UNSUPPORTED,
        val lowBeamRight: HealthStatus = HealthStatus.UNSUPPORTED,
    ) {
        /**
         * Support is checked per beam type by pairing left and right; a WARNING lamp still counts
         * as supported.
         */
        val highBeamSupported =
            highBeamLeft.isSupported || highBeamRight.isSupported
        val lowBeamSupported =
            lowBeamLeft.isSupported || lowBeamRight.isSupported

        override fun toString(): String {
            return "BeamLights(highBeamLeft=$highBeamLeft, highBeamRight=$highBeamRight, lowBeamLeft=$lowBeamLeft, lowBeamRight=$lowBeamRight)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BeamLights) return false

            if (highBeamLeft != other.highBeamLeft) return false
            if (highBeamRight != other.highBeamRight) return false
            if (lowBeamLeft != other.lowBeamLeft) return false
            if (lowBeamRight != other.lowBeamRight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = highBeamLeft.hashCode()
            result = 31 * result + highBeamRight.hashCode()
            result = 31 * result + lowBeamLeft.hashCode()
            result = 31 * result + lowBeamRight.hashCode()
            return result
        }
    }

    /**
     * Left and right daytime running lamps, both counted as front-side statuses.
     */
    class DayTimeRunningLights(
        val left: HealthStatus = HealthStatus.UNSUPPORTED,
        val right: HealthStatus = HealthStatus.UNSUPPORTED,
    ) {
        val anySupported = left.isSupported || right.isSupported

        override fun toString(): String {
            return "DayTimeRunningLights(left=$left, right=$right)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DayTimeRunningLights) return false

            if (left != other.left) return false
            if (right != other.right) return false

            return true
        }

        override fun hashCode(): Int {
            var result = left.hashCode()
            result = 31 * result + right.hashCode()
            return result
        }
    }

    /**
     * Four turn indicators split like PositionLights: front pair is primary, rear pair is
     * secondary.
     */
    class TurnIndicators(
        val frontLeft: HealthStatus = HealthStatus.UNSUPPORTED,
        val frontRight: HealthStatus = HealthStatus.UNSUPPORTED,
        val rearLeft: HealthStatus = HealthStatus.UNSUPPORTED,
        val rearRight: HealthStatus = HealthStatus.UNSUPPORTED,
    ) {
        val frontSupported = frontLeft.isSupported || frontRight.isSupported
        val rearSupported = rearLeft.isSupported || rearRight.isSupported

        val anySupported = frontLeft.isSupported || frontRight.isSupported ||
                rearLeft.isSupported || rearRight.isSupported

        override fun toString(): String {
            return "TurnIndicators(frontLeft=$frontLeft, frontRight=$frontRight, rearLeft=$rearLeft, rearRight=$rearRight)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TurnIndicators) return false

            if (frontLeft != other.frontLeft) return false
            if (frontRight != other.frontRight) return false
            if (rearLeft != other.rearLeft) return false
            if (rearRight != other.rearRight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = frontLeft.hashCode()
            result = 31 * result + frontRight.hashCode()
            result = 31 * result + rearLeft.hashCode()
            result = 31 * result + rearRight.hashCode()
            return result
        }
    }

    /**
     * Prints only constructor values; the derived lists and flags are left out.
     */
    override fun toString(): String {
        return "ExteriorLightsHealth(brakeLights=$brakeLights, fogLights=$fogLights, positionLights=$positionLights, " +
                "beamLights=$beamLights, dayTimeRunningLights=$dayTimeRunningLights, turnIndicators=$turnIndicators, " +
                "registrationPlate=$registrationPlate, sideMarkLightsWarning=$sideMarkLightsWarning)"
    }

    /**
     * Compares the six lamp groups through their own equals, then the two lone statuses; derived
     * fields are skipped since they follow from these.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExteriorLightsHealth) return false

        if (brakeLights != other.brakeLights) return false
        if (fogLights != other.fogLights) return false
        if (positionLights != other.positionLights) return false
        if (beamLights != other.beamLights) return false
        if (dayTimeRunningLights != other.dayTimeRunningLights) return false
        if (turnIndicators != other.turnIndicators) return false
        if (registrationPlate != other.registrationPlate) return false
        if (sideMarkLightsWarning != other.sideMarkLightsWarning) return false

        return true
    }

    /**
     * Combines the group hashes in the same order equals checks them, so equal instances produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = brakeLights.hashCode()
        result = 31 * result + fogLights.hashCode()
        result = 31 * result + positionLights.hashCode()
        result = 31 * result + beamLights.hashCode()
        result = 31 * result + dayTimeRunningLights.hashCode()
        result = 31 * result + turnIndicators.hashCode()
        result = 31 * result + registrationPlate.hashCode()
        result = 31 * result + sideMarkLightsWarning.hashCode()
        return result
    }

}
