/*
 * Turns a map of heating point items into HeatingIntensity values on ClimateDirectStartSettings.
 * Each point's item value is shifted up one entry.
 */
package climate.ui.heating

import app.climate.state.ClimateDirectStartSettings
import com.galrebex.car.climate.domain.entity.HeatingIntensity
import com.galrebex.car.climate.ui.common.heatingpoint.Type

internal fun ClimateDirectStartSettings.applyHeatingIntensities(
    heatingPoints: Map<Type, HeatingPointsItem>
): ClimateDirectStartSettings {
    // copy keeps all other settings. All five points are always set, even those absent from the
    // map.
    return copy(
        frontLeftDalriVoIntensity = nextIntensity(heatingPoints, Type.FRONT_LEFT),
        frontRightDalriVoIntensity = nextIntensity(heatingPoints, Type.FRONT_RIGHT),
        rearLeftDalriVoIntensity = nextIntensity(heatingPoints, Type.REAR_LEFT),
        rearRightDalriVoIntensity = nextIntensity(heatingPoints, Type.REAR_RIGHT),
        steeringWheelHeatingIntensity = nextIntensity(heatingPoints, Type.STEERING_WHEEL)
    )
}

internal fun nextIntensity(heatingPoints: Map<Type, HeatingPointsItem>, type: Type): HeatingIntensity {
    // A missing point counts as 0 and yields entries[1]. For example, a value of 2 gives
    // entries[3] and -1 gives entries[0]. Values that push the index outside the entries range
    // throw IndexOutOfBoundsException.
    val currentValue = heatingPoints.get(type)?.value ?: 0

    // Intensity entries are offset by one from the item value
    return HeatingIntensity.entries[currentValue + 1]
}
