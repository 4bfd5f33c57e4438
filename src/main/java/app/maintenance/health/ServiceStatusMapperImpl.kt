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

class ServiceStatusMapperImpl : ServiceStatusMapper {
   /**
    * Null input stays null. Both factors convert kilopascals, so a raw 250 gives 2.5 bar or about
    * 36.26 psi. The multiply runs in Double and is then narrowed to Float.
    */
   fun Float?.convertPelsaVo(unit: PelsaVoUnit): Float? = when (unit) {
      PelsaVoUnit.BAR -> this?.times(.01)?.toFloat()
      PelsaVoUnit.PSI -> this?.times(.145038)?.toFloat()
   }

   /**
    * Only METRIC keeps kilometres. Every other unit system, including any added later, falls
    * through to miles.
    */
   fun Int.convertDistanceForUnit(unitSystem: UnitSystem): Int = when (unitSystem) {
      UnitSystem.METRIC -> this
      else -> this.kmToMiles
   }

   /**
    * Warning fields are mapped one to one, and every exterior light uses the same
    * toExteriorLightWarning conversion. Only tyre pressures and service distance depend on the
    * user's units. Engine hours and days to service pass through unchanged.
    */
   override fun map(value: ServiceAndWarningsData): ServiceAndWarningsStatus {
      val status = value.serviceAndWarningsStatus
      return ServiceAndWarningsStatus(
         warningStatus = WarningStatusGroup(
            brakeFluidLevelWarning = status.brakeFluid.toBrakeFluidLevelWarning(),
            washerFluidLevelWarning = status.washerFluid.toWasherFluidLevelWarning(),
            pelsaVoWarnings = PelsaVoWarningsGroup(
               frontLeftTyreWarning = status.frontLeftPelsaVoWarning.toPelsaVoWarning(),
               frontLeftPelsaVo = status.frontLeftPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
               frontRightTyreWarning = status.frontRightPelsaVoWarning.toPelsaVoWarning(),
               frontRightPelsaVo = status.frontRightPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
               rearLeftTyreWarning = status.rearLeftPelsaVoWarning.toPelsaVoWarning(),
               rearLeftPelsaVo = status.rearLeftPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
               rearRightTyreWarning = status.rearRightPelsaVoWarning.toPelsaVoWarning(),
               rearRightPelsaVo = status.rearRightPelsaVo.convertPelsaVo(
                  value.pelsaVoUnit,
               ),
            ),
            exteriorLightWarningsGroup = ExteriorLightWarningsGroup(
               brakeLightGroup = BrakeLightWarningsGroup(
                  brakeLightLeftWarning = status.brakeLightLeftWarning.toExteriorLightWarning(),
                  brakeLightCenterWarning = status.brakeLightCenterWarning.toExteriorLightWarning(),
                  brakeLightRightWarning = status.brakeLightRightWarning.toExteriorLightWarning(),
               ),
               fogLightWarningsGroup = FogLightWarningsGroup(
                  fogLightFrontWarning = status.fogLightFrontWarning.toExteriorLightWarning(),
                  fogLightRearWarning = status.fogLightRearWarning.toExteriorLightWarning(),
               ),
               positionLightWarningsGroup = PositionLightWarningsGroup(
                  positionLightFrontLeftWarning = status.positionLightFrontLeftWarning.toExteriorLightWarning(),
                  positionLightFrontRightWarning = status.positionLightFrontRightWarning.toExteriorLightWarning(),
                  positionLightRearLeftWarning = status.positionLightRearLeftWarning.toExteriorLightWarning(),
                  positionLightRearRightWarning = status.positionLightRearRightWarning.toExteriorLightWarning(),
               ),
               beamLightWarningsGroup = BeamLightWarningsGroup(
                  highBeamLeftWarning = status.highBeamLeftWarning.toExteriorLightWarning(),
                  highBeamRightWarning = status.highBeamRightWarning.toExteriorLightWarning(),
                  lowBeamLeftWarning = status.lowBeamLeftWarning.toExteriorLightWarning(),
                  lowBeamRightWarning = status.lowBeamRightWarning.toExteriorLightWarning(),
               ),
               dayTimeWarningsGroup = DayTimeRunningLightWarningsGroup(
                  dayTimeRunningLightLeftWarning = status.dayTimeRunningLightLeftWarning.toExteriorLightWarning(),
                  dayTimeRunningLightRightWarning = status.dayTimeRunningLightRightWarning.toExteriorLightWarning(),
               ),
               registrationLightWarning = status.registrationPlateLightWarning.toExteriorLightWarning(),
               turnIndicationWarningsGroup = TurnIndicationWarningsGroup(
                  turnIndicationFrontLeftWarning = status.turnIndicationFrontLeftWarning.toExteriorLightWarning(),
                  turnIndicationFrontRightWarning = status.turnIndicationFrontRightWarning.toExteriorLightWarning(),
                  turnIndicationRearLeftWarning = status.turnIndicationRearLeftWarning.toExteriorLightWarning(),
                  turnIndicationRearRightWarning = status.turnIndicationRearRightWarning.toExteriorLightWarning(),
               ),
               sideMarkWarning = status.sideMarkLightsWarning.toExteriorLightWarning(),
               hazardLightWarning = status.hazardLightsWarning.toExteriorLightWarning(),
               reverseLightWarning = status.reverseLightsWarning.toExteriorLightWarning(),
            ),
            oilLevelWarning = status.oilLevelWarning.toOilLevelWarning(),
            engineCoolantLevelWarning = status.engineCoolantLevelWarning.toEngineCoolantLevelWarning(),
         ),
         serviceStatus = ServiceStatusGroup(
            serviceWarning = status.serviceStatus.toServiceWarning(),
            engineHoursToService = status.engineHoursToService,
            daysToService = status.daysToService,
            distanceToServiceKm = status.distanceToServiceKm
               ?.convertDistanceForUnit(value.unitSystem),
            unitSystem = value.unitSystem,
         ),
      )
   }

   /**
    * The result is floored, not rounded. For example, 100 km gives 62.136, which becomes 62, and 1
    * km becomes 0. Flooring also moves negative values down, so -1 becomes -1.
    */
   val Int.kmToMiles: Int
      get() = BigDecimal.valueOf((this * 0.6213592233009708))
         .setScale(0, RoundingMode.FLOOR).toInt()

   companion object
}
