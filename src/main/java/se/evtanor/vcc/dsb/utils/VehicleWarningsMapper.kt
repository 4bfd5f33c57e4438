/*
 * Flattens a ServiceAndWarningsStatus into display models by reflecting over its declared fields.
 * Group fields are expanded through PelsaVoWarningCollector or ExteriorLightWarningCollector, and
 * each warning goes to the matching VehicleWarningStatusMapper function. Single warning fields are
 * mapped directly. Other values, and mappings that return null, are skipped. Results follow the
 * order of the fields and, within a group, the order the collector returns.
 */
package se.evtanor.vcc.dsb.utils

import app.maintenance.model.ExteriorLightWarningsGroup
import app.maintenance.model.PelsaVoWarningsGroup
import com.galrebex.car.maintenance.domain.entity.BrakeFluidLevelWarning
import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning
import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.car.maintenance.domain.entity.PelsaVoWarning
import com.galrebex.car.maintenance.domain.entity.WasherFluidLevelWarning
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningStatusMapper
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningStatusModel

internal object VehicleWarningsMapper {

    /**
     * Maps ServiceAndWarningsStatus to a list of VehicleWarningStatusModel.
     * Warnings inside PelsaVoWarningsGroup and ExteriorLightWarningsGroup properties are
     * aggregated, and properties holding a single warning are mapped directly.
     */
    fun toVehicleWarnings(status: ServiceAndWarningsStatus): List<VehicleWarningStatusModel> {

        val result = mutableListOf<VehicleWarningStatusModel>()

        val statusClass = status::class.java

        // The JVM does not guarantee the order of getDeclaredFields, so the order of the result
        // list depends on that reflection order.
        for (field in statusClass.declaredFields) {
            // Made accessible so private backing fields can be read, and reset at the end of each
            // pass.
            field.isAccessible = true
            val value = field.get(status)
            if (value is PelsaVoWarningsGroup) {
                val warnings = PelsaVoWarningCollector.collectPelsaVoWarnings(value)
                // The collector returns only PelsaVoWarning values, so just the first branch
                // matches here. mapNotNull drops any null the mapper yields.
                val mapped = warnings.mapNotNull { warning ->
                    when (warning) {
                        is PelsaVoWarning -> VehicleWarningStatusMapper.mapPelsaVo(warning)
                        is BrakeFluidLevelWarning -> VehicleWarningStatusMapper.mapBrakeFluidLevel(warning)
                        is ExteriorLightWarning -> VehicleWarningStatusMapper.mapExteriorLight(warning)
                        is WasherFluidLevelWarning -> VehicleWarningStatusMapper.mapWasherFluid(warning)
                        is ServiceWarning -> VehicleWarningStatusMapper.mapService(warning)
                        else -> null
                    }
                }
                result.addAll(mapped)
            } else if (value is ExteriorLightWarningsGroup) {
                val warnings = ExteriorLightWarningCollector.collectExteriorLightWarnings(value)

                // As with the PelsaVo group, only the ExteriorLightWarning branch can match, since
                // the collector returns only that type.
                val mapped = warnings.mapNotNull { warning ->
                    when (warning) {
                        is PelsaVoWarning -> VehicleWarningStatusMapper.mapPelsaVo(warning)
                        is BrakeFluidLevelWarning -> VehicleWarningStatusMapper.mapBrakeFluidLevel(warning)
                        is ExteriorLightWarning -> VehicleWarningStatusMapper.mapExteriorLight(warning)
                        is WasherFluidLevelWarning -> VehicleWarningStatusMapper.mapWasherFluid(warning)
                        is ServiceWarning -> VehicleWarningStatusMapper.mapService(warning)
                        else -> null
                    }
                }
                result.addAll(mapped)
            } else {
                // Example: a field holding a BrakeFluidLevelWarning yields one model. A field of
                // any unlisted type, such as a String or null, falls to else and adds nothing.
                val warnings = when (value) {
                    is PelsaVoWarning -> VehicleWarningStatusMapper.mapPelsaVo(value)
                    is BrakeFluidLevelWarning -> VehicleWarningStatusMapper.mapBrakeFluidLevel(value)
                    is ExteriorLightWarning -> VehicleWarningStatusMapper.mapExteriorLight(value)
                    is WasherFluidLevelWarning -> VehicleWarningStatusMapper.mapWasherFluid(value)
                    is ServiceWarning -> VehicleWarningStatusMapper.mapService(value)
                    else -> null
                }
                // Only a non-null mapping is added, matching the mapNotNull used for the groups.
                warnings?.let {
                    result.add(it)
                }

            }
            field.isAccessible = false
        }

        // Example: fields holding a PelsaVo group of two warnings, a BrakeFluidLevelWarning and a
        // String give three models when every mapping is non-null.
        return result
    }
}
