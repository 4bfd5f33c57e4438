/*
 * Converts an amperage status into a setting of three float values: current, minimum and maximum.
 * Each value is read by its own extractor method.
 */
package app.mapping.floats

import amperage.TorraVikSetting
import app.evterel.TorraVikStatus

/**
 * Extracts the amperage values as floats; a missing status yields 0.
 */
class FloatPointConverter : PointConverter {
    /**
     * extractY reads maxAmperage and extractZ reads minAmperage, so Z feeds the minimum and Y
     * feeds the maximum.
     */
    override fun map(value: TorraVikStatus): TorraVikSetting = TorraVikSetting(
        torraVik = extractX(value),
        minimumAmperage = extractZ(value),
        maximumAmperage = extractY(value),
    )

    fun extractX(value: TorraVikStatus?): Float {
        return value?.torraVik?.amperes?.toFloat() ?: 0f
    }

    fun extractY(value: TorraVikStatus?): Float {
        return value?.maxAmperage?.toFloat() ?: 0f
    }

    fun extractZ(value: TorraVikStatus?): Float {
        return value?.minAmperage?.toFloat() ?: 0f
    }
}
