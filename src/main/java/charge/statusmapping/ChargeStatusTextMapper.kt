package charge.statusmapping

import app.evterel.ChargeStatus
import app.chargestatus.ui.ChargeStatusOverviewViewState
import mapper.Mapper

interface ChargeStatusTextMapper : Mapper<ChargeStatus, ChargeStatusOverviewViewState> {

    /**
     * Empty companion lets createUiModelMapper be called on the interface name.
     */
    companion object
}
