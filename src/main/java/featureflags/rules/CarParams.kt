/*
 * Vehicle attributes grouped for rule checks; only vin is required, and every other field is
 * nullable, so an unknown value stays null instead of taking a default.
 */
package featureflags.rules

import com.galrebex.featureflags.domain.entity.PropulsionType
import com.galrebex.featureflags.domain.entity.TelematicsType

data class CarParams(
    val vin: String,
    val modelYear: Int?,
    val typeCode: String?,
    val market: String?,
    val telematicsType: TelematicsType?,
    val propulsionType: PropulsionType?,
    val isCodevCar: Boolean?,
) {
    /**
     * Prints under the label CarRuleParams rather than the class name, listing all seven fields in
     * declaration order.
     */
    override fun toString(): String {
        return ("CarRuleParams(" +
                "vin=$vin, modelYear=$modelYear, typeCode=$typeCode, market=$market, " +
                "telematicsType=$telematicsType, propulsionType=$propulsionType, isCodevCar=$isCodevCar)")
    }
}
