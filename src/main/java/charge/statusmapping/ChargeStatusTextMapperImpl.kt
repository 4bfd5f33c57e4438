/*
 * Builds the overview view state for a ChargeStatus. The text comes from the injected
 * ChargeStatusToUiMapper, and the charging flag comes from the status's charging state.
 */
package charge.statusmapping

import app.evterel.ChargeStatus
import app.evterel.ChargingState
import app.chargestatus.ui.ChargeStatusOverviewViewState
import com.galrebex.torravan.utils.StringResourceData

internal class ChargeStatusTextMapperImpl(
    private val stringResourceMapper: ChargeStatusToUiMapper,
) : ChargeStatusTextMapper {

    override fun map(value: ChargeStatus): ChargeStatusOverviewViewState {
        // isCharging is true only when chargingStatus is ChargingState.Charging; any other state
        // gives false.
        return ChargeStatusOverviewViewState(
            text = value.mapStringResource(),
            isCharging = value.chargingStatus is ChargingState.Charging,
        )
    }

    /**
     * Forwards the whole status, unchanged, to stringResourceMapper, so the text depends only on
     * that mapper.
     */
    private fun ChargeStatus.mapStringResource(): StringResourceData {
        return stringResourceMapper.map(this)
    }
}
