/*
 * Holds one vehicle's data and builds a display name from its year and model name, while toString
 * lists every constructor property in declaration order.
 */
package booking.model

data class VehicleModel(
    val vin: String,
    val isNonConnected: Boolean? = false,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var travelTime: String? = null,
    val mileageInKm: Int? = null,
    val year: Int? = null,
    val maintenanceServiceDue: Boolean = false,
    var modelName: String?,
    val market: String? = null,
    val maintenanceStatus: String? = null,
    val plateNumber: String? = null,
    val hasLimitedIcupFunctionality: Boolean? = false,
    val rawVin: String
) {

    /**
     * Returns year and model name joined by one space, so year 2021 with modelName "Z" gives "2021
     * Z"; with neither set it returns an empty string.
     */
    fun getDisplayName(): String {
        var displayName = ""
        if (year != null) {
            // The space is added before knowing whether a name follows, so a year alone yields
            // "2021 " with a trailing space.
            displayName = year.toString() + " "
        }
        // Null, empty or whitespace-only names are left out.
        if (!modelName.isNullOrBlank()) {
            displayName += modelName
        }
        return displayName
    }

    /**
     * Written out by hand, the data class's own form, so a new property appears here only if added
     * by hand.
     */
    override fun toString(): String {
        return "VehicleModel(vin=" + vin + ", isNonConnected=" + isNonConnected + ", latitude=" + latitude +
            ", longitude=" + longitude + ", travelTime=" + travelTime + ", mileageInKm=" + mileageInKm +
            ", year=" + year + ", maintenanceServiceDue=" + maintenanceServiceDue + ", modelName=" + modelName +
            ", market=" + market + ", maintenanceStatus=" + maintenanceStatus + ", plateNumber=" + plateNumber +
            ", hasLimitedIcupFunctionality=" + hasLimitedIcupFunctionality + ", rawVin=" + rawVin + ")"
    }
}
