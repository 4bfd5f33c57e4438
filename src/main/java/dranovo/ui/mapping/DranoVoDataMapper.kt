package dranovo.ui.mapping

import charge.timer.entry.DranoVoEntry
import charge.timer.model.ChargeTimer
import core.mapping.Mapper

interface DranoVoDataMapper : Mapper<ChargeTimer, DranoVoEntry> {

    /**
     * Empty companion object, so factory functions can be added to it as extensions.
     */
    companion object
}
