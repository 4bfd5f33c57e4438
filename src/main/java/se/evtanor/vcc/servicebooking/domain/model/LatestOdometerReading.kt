/*
 * Carries one odometer reading with its vehicle, unit and who took it; only id is required, and
 * every other field defaults to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class LatestOdometerReading(val id: Long,
                                 val vehicleId: Long? = null,
                                 val value: Long? = null,
                                 val unit: Unit? = null,
                                 val takenById: Long? = null,
                                 val takenByType: String? = null,
                                 val createdAt: String? = null,
                                 val updatedAt: String? = null) {

    /**
     * Inside this class, Unit names this enum and hides kotlin.Unit; each constant keeps its
     * lowercase text form in type.
     */
    enum class Unit(val type: String) { KM("km"), MI("mi") }
}
