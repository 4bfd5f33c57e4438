/*
 * Produces the charge title by delegating to ChargeTimeMapper.
 */
package app.charging.mapping

import app.evterel.ChargeStatus
import app.resources2.StringResourceIds
import charging.statusmapper.ChargeTimeMapper
import com.galrebex.torravan.utils.StringResourceData

internal class DefaultChargeTitleMapper(
    private val domainChargeStatusToStringResourceMapper: ChargeTimeMapper
) : ChargeTitleMapper {

    override fun map(value: ChargeStatus): StringResourceData {
        // Passed alongside the status as the default title resource; what ChargeTimeMapper does
        // with it is decided by that mapper.
        val defaultStatus: Int = StringResourceIds.charge_status_unknown
        return domainChargeStatusToStringResourceMapper.map(value to defaultStatus)
    }

    override fun reverse(value: StringResourceData): ChargeStatus {
        return super.reverse(value)
    }

    override fun map(list: List<ChargeStatus>): List<StringResourceData> {
        return super.map(list)
    }

}
