package vehicle.info

import app.device.VehicleAttributes
import app.device.VehicleData

/**
 * Vehicle name resolution helpers.
 */
fun VehicleAttributes.vehicleDisplayName(): String? {
    // Nickname, then registration number, then model year and model name.
    nickname?.takeIf { it.isNotBlank() }?.let { return nickname }
    // A blank nickname or registration number is skipped, not returned.
    registrationNumber?.takeIf { it.isNotBlank() }?.let { return registrationNumber }
    // Needs both parts: year 2021 with name "X" gives "2021 X". Either part missing gives null.
    return modelYear?.toInt()?.let { year ->
        modelPrintableName?.let { "$year $it" }
    }
}

fun VehicleData.vehicleDisplayName(): String? = attributes.vehicleDisplayName()

/** Model year and model name, trimmed. */
fun VehicleAttributes.vehicleYearAndModel(): String {
    // A missing part becomes empty and trim drops the stray space, so a year alone gives "2020".
    return "${modelYear ?: ""} ${modelPrintableName ?: ""}".trim()
}
