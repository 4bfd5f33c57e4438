/*
 * Adapts a ChargeTimeMapper, which takes a pair, to the single-argument ChargeStatusToUiMapper
 * contract.
 */
package charge.statusmapping

import app.evterel.ChargeStatus
import charging.statusmapper.ChargeTimeMapper
import com.galrebex.composablecomponents.syrarex.charge.ChargeStatusResources
import com.galrebex.torravan.utils.StringResourceData

class ChargeStatusUiMapper(
    private val domainChargeStatusToStringResourceMapper: ChargeTimeMapper,
) : ChargeStatusToUiMapper {

    /**
     * Each status is sent as the first element of a pair whose second element is always
     * ChargeStatusResources.unknown_charge_status; the result comes straight from the wrapped
     * mapper.
     */
    override fun map(value: ChargeStatus): StringResourceData =
        domainChargeStatusToStringResourceMapper.map(
            Pair(value, ChargeStatusResources.unknown_charge_status),
        )
}
