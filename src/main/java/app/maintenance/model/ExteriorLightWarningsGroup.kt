/*
 * Combines exterior lamp warnings from six nested groups and four single lamp states into one
 * flag. Each nested group derives its own flag, and this class only joins them. Adding a lamp
 * therefore means adding it both to the constructor and to the expression below.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

/**
 * All ten members default to empty groups or unspecified, so ExteriorLightWarningsGroup() reports
 * no warning.
 */
data class ExteriorLightWarningsGroup(
    val brakeLight: BrakeLightWarningsGroup = BrakeLightWarningsGroup(),
    val fogLight: FogLightWarningsGroup = FogLightWarningsGroup(),
    val positionLight: PositionLightWarningsGroup = PositionLightWarningsGroup(),
    val beamLight: BeamLightWarningsGroup = BeamLightWarningsGroup(),
    val dayTimeRunningLight: DayTimeRunningLightWarningsGroup =
        DayTimeRunningLightWarningsGroup(),
    val turnIndication: TurnIndicationWarningsGroup =
        TurnIndicationWarningsGroup(),
    val registrationPlate:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val sideMarkLightsWarning:
        ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val hazardLightsWarning:
        ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val reverseLightsWarning:
        ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
) {
    /**
     * Evaluated once at construction with short-circuit ||. The turn indication group is read
     * through hasWarning rather than anyWarningActive. Example: setting only reverseLightsWarning
     * makes this true.
     */
    val anyWarningActive: Boolean =
        brakeLight.anyWarningActive ||
            fogLight.anyWarningActive ||
            positionLight.anyWarningActive ||
            beamLight.anyWarningActive ||
            dayTimeRunningLight.anyWarningActive ||
            turnIndication.hasWarning ||
            registrationPlate !=
            ExteriorLightWarning
                .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
            sideMarkLightsWarning !=
            ExteriorLightWarning
                .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
            hazardLightsWarning !=
            ExteriorLightWarning
                .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
            reverseLightsWarning !=
            ExteriorLightWarning
                .EXTERIOR_LIGHT_WARNING_UNSPECIFIED
}
