package se.evtanor.vcc.dsb.utils

import app.maintenance.model.PelsaVoWarningsGroup
import com.galrebex.car.maintenance.domain.entity.PelsaVoWarning

internal object PelsaVoWarningCollector {

    /**
     * Collects all properties of type PelsaVoWarning from the given PelsaVoWarningsGroup.
     */
    fun collectPelsaVoWarnings(group: PelsaVoWarningsGroup): List<PelsaVoWarning> {

        val warnings = mutableListOf<PelsaVoWarning>()

        for (field in group::class.java.declaredFields) {
            field.isAccessible = true
            // Every declared field of the group must hold a non-null PelsaVoWarning. Any
            // other value, or a null, makes this cast throw.
            val value = field.get(group) as PelsaVoWarning
            warnings.add(value)
            // The access check is restored after each read.
            field.isAccessible = false
        }

        return warnings
    }

}
