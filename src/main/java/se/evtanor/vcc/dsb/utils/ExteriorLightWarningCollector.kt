/*
 * Gathers ExteriorLightWarning values from a group by reflection. Each declared field of the group
 * is read and kept if it is a warning; otherwise its own fields are read one level down as
 * warnings.
 */
package se.evtanor.vcc.dsb.utils

import app.maintenance.model.ExteriorLightWarningsGroup
import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

internal object ExteriorLightWarningCollector {

    /**
     * Collects the ExteriorLightWarning values held by the given ExteriorLightWarningsGroup,
     * including those held one level down by nested objects.
     */
    fun collectExteriorLightWarnings(group: ExteriorLightWarningsGroup): List<ExteriorLightWarning> {

        val warnings = mutableListOf<ExteriorLightWarning>()

        for (field in group::class.java.declaredFields) {
            field.isAccessible = true
            val value = field.get(group)
            if (value is ExteriorLightWarning) {
                warnings.add(value)
            } else {
                // A field that is not a warning is treated as a container. Each field inside it
                // must hold a non-null ExteriorLightWarning, or the cast below throws. A null
                // field in the group makes value::class throw.
                val fields = value::class.java.declaredFields
                val nestedWarnings = fields.map { nestedField ->
                    nestedField.isAccessible = true
                    val v = nestedField.get(value) as ExteriorLightWarning
                    nestedField.isAccessible = false
                    v
                }

                warnings.addAll(nestedWarnings)
            }
            field.isAccessible = false
        }


        return warnings
    }

}
