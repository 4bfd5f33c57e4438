/*
 * Turns a measurement reading into the string resource for its air quality status, by letting
 * MeasurementScale classify the data and mapping each resulting level to one text.
 */
package app.dalralix

import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.domain.entity.MeasurementScale
import com.galrebex.torravan.utils.StringResourceId

/**
 * Maps the current measurement data to a display-ready status
 */
fun MeasurementData.toStatusText(): StringResourceId {
    val measurementScale = MeasurementScale.classify(this)
    // The when is returned with no else branch, so each new MeasurementScale value needs its own
    // branch here before this compiles.
    return when (measurementScale) {
        MeasurementScale.GOOD -> StringResourceId(R.string.dalraLix_good)
        MeasurementScale.MODERATE -> StringResourceId(R.string.dalraLix_moderate)
        MeasurementScale.POOR -> StringResourceId(R.string.dalraLix_poor)
        MeasurementScale.UNKNOWN -> { StringResourceId(R.string.dalraLix_unknown) }
    }
}
