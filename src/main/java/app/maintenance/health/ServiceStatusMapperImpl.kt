/*
 * Converts a raw service-and-warnings reading into the domain ServiceAndWarningsStatus. Each
 * warning flag goes through its to*Warning conversion, and the results are grouped into nested
 * warning and service groups. The four pressure values are scaled by the requested PelsaVoUnit.
 * The distance to service is turned into miles unless the unit system is metric. Both units come
 * from the same input object as the raw status, so a map call needs no other state. The class
 * holds no fields, so one instance can serve any number of calls.
 */
package app.maintenance.health

import app.maintenance.model.BeamLightWarningsGroup
import app.maintenance.model.BrakeLightWarningsGroup
import app.maintenance.model.DayTimeRunningLightWarningsGroup
import app.maintenance.model.ExteriorLightWarningsGroup
import app.maintenance.model.FogLightWarningsGroup
import app.maintenance.model.PositionLightWarningsGroup
import app.maintenance.model.ServiceStatusGroup
import app.maintenance.model.TurnIndicationWarningsGroup
import app.maintenance.model.PelsaVoWarningsGroup
import app.maintenance.model.WarningStatusGroup
import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The unit helpers are member extensions, so they can only be called where an instance of this
 * mapper is the dispatch receiver, as inside map.
 */
class ServiceStatusMapperImpl : ServiceStatusMapper {
   /**
    * Scales a raw pressure by a fixed factor per unit. A null input stays null because of the safe
    * calls, and the Float is widened to Double for the multiplication before being narrowed back.
    */
   fun Float?.convertPelsaVo(unit: PelsaVoUnit): Float? = when (unit) {
      // For example 250 becomes 2.5.
      PelsaVoUnit.BAR -> this?.times(.01)?.toFloat()
      // For example 250 becomes about 36.2595.
      PelsaVoUnit.PSI -> this?.times(.145038)?.toFloat()
   }

   /**
    * METRIC leaves the value as is, and every other UnitSystem value goes through kmToMiles, so
    * any unit system later added to the enum would also be converted with that factor.
    */
   fun Int.convertDistanceForUnit(unitSystem: UnitSystem): Int = when (unitSystem) {
      UnitSystem.METRIC -> this
      else -> this.kmToMiles
   }

   /**
    * Builds the whole result in one expression. The pressures follow value.pelsaVoUnit, while only
    * distanceToService follows value.unitSystem, and engineHoursToService and daysToService pass
    * through unchanged. unitSystem is copied into the service group so readers know which unit
    * distanceToService is in, and a null distanceToServiceKm stays null.
    */
   override fun map(value: ServiceAndWarningsData): ServiceAndWarningsStatus {
      val status = value.dataServiceAndWarningsStatus
      return ServiceAndWarningsStatus(
         warningStatusGroup = WarningStatusGroup(
            brakeFluid = status.brakeFluid.toBrakeFluidLevelWarning(),
            washerFluid = status.washerFluid.toWasherFluidLevelWarning(),
            pelsaVo = PelsaVoWarningsGroup(
               frontLeft = status.frontLeftPelsaVoWarning.toPelsaVoWarning(),
               frontLeftPressure = status.frontLeftPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
               frontRight = status.frontRightPelsaVoWarning.toPelsaVoWarning(),
               frontRightPressure = status.frontRightPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
               rearLeft = status.rearLeftPelsaVoWarning.toPelsaVoWarning(),
               rearLeftPressure = status.rearLeftPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
               rearRight = status.rearRightPelsaVoWarning.toPelsaVoWarning(),
               rearRightPressure = status.rearRightPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
            ),
            exteriorLight = ExteriorLightWarningsGroup(
               brakeLight = BrakeLightWarningsGroup(
                  left = status.brakeLightLeftWarning.toExteriorLightWarning(),
                  center = status.brakeLightCenterWarning.toExteriorLightWarning(),
                  right = status.brakeLightRightWarning.toExteriorLightWarning(),
               ),
               fogLight = FogLightWarningsGroup(
                  front = status.fogLightFrontWarning.toExteriorLightWarning(),
                  rear = status.fogLightRearWarning.toExteriorLightWarning(),
               ),
               positionLight = PositionLightWarningsGroup(
                  frontLeft = status.positionLightFrontLeftWarning.toExteriorLightWarning(),
                  frontRight = status.positionLightFrontRightWarning.toExteriorLightWarning(),
                  rearLeft = status.positionLightRearLeftWarning.toExteriorLightWarning(),
                  rearRight = status.positionLightRearRightWarning.toExteriorLightWarning(),
               ),
               beamLight = BeamLightWarningsGroup(
                  highBeamLeft = status.highBeamLeftWarning.toExteriorLightWarning(),
                  highBeamRight = status.highBeamRightWarning.toExteriorLightWarning(),
                  lowBeamLeft = status.lowBeamLeftWarning.toExteriorLightWarning(),
                  lowBeamRight = status.lowBeamRightWarning.toExteriorLightWarning(),
               ),
               dayTimeRunningLight = DayTimeRunningLightWarningsGroup(
                  left = status.dayTimeRunningLightLeftWarning.toExteriorLightWarning(),
                  right = status.dayTimeRunningLightRightWarning.toExteriorLightWarning(),
               ),
               registrationPlate = status.registrationPlateLightWarning.toExteriorLightWarning(),
               turnIndication = TurnIndicationWarningsGroup(
                  frontLeft = status.turnIndicationFrontLeftWarning.toExteriorLightWarning(),
                  frontRight = status.turnIndicationFrontRightWarning.toExteriorLightWarning(),
                  rearLeft = status.turnIndicationRearLeftWarning.toExteriorLightWarning(),
                  rearRight = status.turnIndicationRearRightWarning.toExteriorLightWarning(),
               ),
               sideMarkLightsWarning = status.sideMarkLightsWarning.toExteriorLightWarning(),
               hazardLightsWarning = status.hazardLightsWarning.toExteriorLightWarning(),
               reverseLightsWarning = status.reverseLightsWarning.toExteriorLightWarning(),
            ),
            oilLevel = status.oilLevelWarning.toOilLevelWarning(),
            engineCoolantLevel = status.engineCoolantLevelWarning.toEngineCoolantLevelWarning(),
         ),
         serviceStatusGroup = ServiceStatusGroup(
            serviceStatus = status.serviceStatus.toServiceWarning(),
            engineHoursToService = status.engineHoursToService,
            daysToService = status.daysToService,
            distanceToService = status.distanceToServiceKm
               ?.convertDistanceForUnit(value.unitSystem),
            unitSystem = value.unitSystem,
         ),
      )
   }

   /**
    * Multiplies by the factor in Double, then floors to whole units, so 100 becomes 62 and 1
    * becomes 0. A negative value floors away from zero, so -10 becomes -7.
    */
   val Int.kmToMiles: Int
      get() = BigDecimal.valueOf((this * 0.6213592233009708))
         .setScale(0, RoundingMode.FLOOR).toInt()

   companion object
}
