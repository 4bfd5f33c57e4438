/*
 * Gathers brake fluid, washer fluid, oil and coolant warnings with two nested multi-position
 * groups into one value. Each single warning gets its own flag, which is true when the warning
 * differs from its type's unspecified value.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.BrakeFluidLevelWarning
import com.galrebex.car.maintenance.domain.entity.EngineCoolantLevelWarning
import com.galrebex.car.maintenance.domain.entity.OilLevelWarning
import com.galrebex.car.maintenance.domain.entity.WasherFluidLevelWarning

data class WarningStatusGroup(
    val brakeFluid: BrakeFluidLevelWarning = BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED,
    val washerFluid: WasherFluidLevelWarning = WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED,
    val pelsaVo: PelsaVoWarningsGroup = PelsaVoWarningsGroup(),
    val exteriorLight: ExteriorLightWarningsGroup = ExteriorLightWarningsGroup(),
    val oilLevel: OilLevelWarning = OilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED,
    val engineCoolantLevel: EngineCoolantLevelWarning =
        EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,
) {
    /**
     * These four flags cover only the single warnings; warnings inside pelsaVo or exteriorLight
     * must be read from those groups, for example pelsaVo.hasWarning.
     */
    val hasBrakeFluidWarning = brakeFluid != BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED
    val hasWasherFluidWarning = washerFluid != WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED
    val hasOilLevelWarning = oilLevel != OilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED
    val hasEngineCoolantWarning = engineCoolantLevel != EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED
}
