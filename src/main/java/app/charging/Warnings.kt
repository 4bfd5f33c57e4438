package app.charging

import se.evtanor.vcc.vehicle.datastorage.BulbWarning
import se.evtanor.vcc.vehicle.datastorage.FluidLevel
import se.evtanor.vcc.vehicle.datastorage.ServiceStatusWarning

/**
 * Each reading pairs with an is…Supported flag; the value and flag default separately and nothing
 * here keeps them consistent. isPelsaVoSupported is independent of
 * pelsaVoWarnings.isSupported. All properties are val, so changes go through copy().
 */
data class Warnings(
    val brakeFluid: FluidLevel = FluidLevel.UNSUPPORTED,
    val isBrakeFluidSupported: Boolean = false,
    val bulb: List<BulbWarning> = ArrayList(),
    val isBulbSupported: Boolean = false,
    val oilPressure: FluidLevel = FluidLevel.UNSUPPORTED,
    val isOilPressureSupported: Boolean = false,
    val pelsaVoWarnings: PelsaVoWarnings = PelsaVoWarnings(),
    val isPelsaVoSupported: Boolean = false,
    val serviceStatus: ServiceStatusWarning = ServiceStatusWarning.UNSUPPORTED,
    val isServiceStatusSupported: Boolean = false,
    val engineCoolantLevel: FluidLevel = FluidLevel.UNSUPPORTED,
    val isEngineCoolantLevelSupported: Boolean = false,
    val oilLevel: FluidLevel = FluidLevel.UNSUPPORTED,
    val isOilLevelSupported: Boolean = false,
    val washerFluidLevel: FluidLevel = FluidLevel.UNSUPPORTED,
    val isWasherFluidLevelSupported: Boolean = false
)
