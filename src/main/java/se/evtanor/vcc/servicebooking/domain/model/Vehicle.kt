/*
 * Models one vehicle record: only id is required, and every other field is nullable with a null
 * default, so a Vehicle can be built from its id alone. The nested Type and LoanerState enums map
 * JSON strings to constants through Gson annotations.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.google.gson.annotations.SerializedName

data class Vehicle(
    val id: Long,
    val vehicleId: Long? = null,
    val dealershipId: Long? = null,
    val vin: String? = null,
    val licensePlate: String? = null,
    val type: Type? = null,
    val make: String? = null,
    val loanerState: LoanerState? = null,
    val model: String? = null,
    val drive: String? = null,
    val engine: String? = null,
    val trim: String? = null,
    val year: Int? = null,
    val baseColor: String? = null,
    val color: String? = null,
    val keyTagCode: String? = null,
    val transmission: String? = null,
    val photoUrl: String? = null,
    val latestOdometerReading: LatestOdometerReading? = null,
    val latestFuelReading: LatestFuelReading? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {
    /**
     * Gson reads and writes each constant by its annotated string, not its constant name; the type
     * property repeats that string for code outside Gson.
     */
    enum class Type(val type: String) {
        @SerializedName("loaner")
        LOANER("loaner"),

        @SerializedName("fleet")
        FLEET("fleet"),

        @SerializedName("sale")
        SALE("sale"),
    }

    /**
     * The same rule holds here: each loanerState string equals its Gson name, e.g.
     * DISABLED_SERVICE and "disabled_service".
     */
    enum class LoanerState(val loanerState: String) {
        @SerializedName("ready")
        READY("ready"),

        @SerializedName("disabled_service")
        DISABLED_SERVICE("disabled_service"),

        @SerializedName("disabled_staff")
        DISABLED_STAFF("disabled_staff"),

        @SerializedName("loan")
        LOAN("loan"),
    }
}
