package com.galrebex.vocmosdk.api.entities

/**
 * Each unit or quality field qualifies the value just before it, so read them in pairs.
 */
data class DashboardMessage(
    val distanceToEmpty: Int,
    val distanceToEmptyUnit: LongDistanceUnit,
    val fuelAmount: Float,
    val fuelAmountQuality: ValueQuality,
    val averageFuelConsumption: Float,
    val averageFuelConsumptionUnit: FuelConsumptionIndicationUnit,
    val averageSpeed: Int,
    val averageSpeedUnit: VehicleSpeedUnit,
    val odometer: Float,
    val tripmeterTM: Float,
    val tripmeterTA: Float,
) {
    /**
     * Raw 0 maps to UNKNOWN instead of throwing; only values outside 0 to 2 fail.
     */
    enum class LongDistanceUnit(val rawValue: Int) {
        UNKNOWN(0), KM(1), MILES(2);

        companion object {
            // Throws NoSuchElementException when no constant has the given raw value.
            operator fun invoke(rawValue: Int): LongDistanceUnit = values().first { it.rawValue == rawValue }
        }
    }

    /**
     * Describes fuelAmount; raw values 0 to 3 are accepted and anything else throws.
     */
    enum class ValueQuality(val rawValue: Int) {
        UNKNOWN(0), TMP_UNKNOWN(1), ACCURACY_NOT_WITHIN_SPEC(2), ACCURATE(3);

        companion object {
            // Throws NoSuchElementException when no constant has the given raw value.
            operator fun invoke(rawValue: Int): ValueQuality = values().first { it.rawValue == rawValue }
        }
    }

    enum class FuelConsumptionIndicationUnit(val rawValue: Int) {
        /**
         * A hecto-kilometre is 100 km, so 5.0 here equals 20.0 KILOMETERS_PER_LITER. Lower means
         * thriftier only in this unit.
         */
        UNKNOWN(0), LITER_PER_HECTO_KILOMETER(1), KILOMETERS_PER_LITER(2), MILES_PER_IMPERIAL_GALLON(3), MILES_PER_US_GALLON(4);

        companion object {
            // Throws NoSuchElementException when no constant has the given raw value.
            operator fun invoke(rawValue: Int): FuelConsumptionIndicationUnit =
                values().first { it.rawValue == rawValue }
        }
    }

    enum class VehicleSpeedUnit(val rawValue: Int) {
        UNKNOWN(0), KILOMETERS_PER_HOUR(1), MILES_PER_HOUR(2);

        companion object {
            // Throws NoSuchElementException when no constant has the given raw value.
            operator fun invoke(rawValue: Int): VehicleSpeedUnit = values().first { it.rawValue == rawValue }
        }
    }
}
