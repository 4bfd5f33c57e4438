/*
 * Derives a Propulsion value from an optional combustion type and electric inlet; a null or NONE
 * value on either side counts as absent, and when neither is present the result is UNKNOWN.
 */
package se.evtanor.vcc.vehicle.vocmo

import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.vocmosdk.api.entities.CombustionType
import com.galrebex.vocmosdk.api.entities.ElectricInlet

fun Propulsion.Companion.toPropulsion(
    combustionType: CombustionType?,
    electricInletType: ElectricInlet?,
) = run {
    val isElectric = electricInletType != null &&
            electricInletType.type != ElectricInlet.InletType.NONE
    val isCombustion = when (combustionType) {
        CombustionType.PETROL -> true
        CombustionType.DIESEL -> true
        CombustionType.NONE, null -> false
    }
    when {
        // This case is checked first so that, for example, PETROL with an inlet yields PHEV and
        // not ELECTRIC.
        isElectric && isCombustion ->
            Propulsion.PHEV

        isElectric -> Propulsion.ELECTRIC
        isCombustion -> Propulsion.COMBUSTION
        else -> Propulsion.UNKNOWN
    }
}
