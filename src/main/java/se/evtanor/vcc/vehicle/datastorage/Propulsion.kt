/*
 * Derives a vehicle's propulsion kind from its combustion type and electric inlet. Both inputs are
 * first reduced to two flags: engine-driven and electric-driven. The pair of flags then picks one
 * of four values.
 */
package se.evtanor.vcc.vehicle.datastorage

import com.galrebex.vocmosdk.api.entities.CombustionType
import com.galrebex.vocmosdk.api.entities.ElectricInlet
import app.logging.debug as l

enum class Propulsion {
    COMBUSTION,
    ELECTRIC,
    HYBRID,
    UNKNOWN;

    companion object {
        fun mapPropulsion(combustionType: CombustionType?, electricInletType: ElectricInlet?): Propulsion {
            l("mapPropulsion", "electricInletType: ${electricInletType?.type}, combustionType: $combustionType")
            // PETROL and DIESEL count as engine-driven. NONE and a missing type do not.
            val isEngineDriven = when (combustionType) {
                CombustionType.PETROL, CombustionType.DIESEL -> true
                CombustionType.NONE, null -> false
            }
            // A missing inlet, or one of type NONE, means not electric.
            val isElectricDriven = electricInletType != null && electricInletType.type != ElectricInlet.InletType.NONE
            // For example, DIESEL with a non-NONE inlet gives HYBRID, and NONE with a null inlet
            // gives UNKNOWN.
            return if (isElectricDriven && isEngineDriven) HYBRID
            else if (isElectricDriven && !isEngineDriven) ELECTRIC
            else if (!isElectricDriven && isEngineDriven) COMBUSTION
            else UNKNOWN
        }
    }

}
