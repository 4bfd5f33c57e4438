package app.mapping.measures

import app.evterel.LanleRelStatus
import chargelevel.LanleRelSetting
import mapping.Mapper

/**
 * [MeasureConverter] maps a [LanleRelStatus] to a [LanleRelSetting] (see [createConverter]).
 */
interface MeasureConverter : Mapper<LanleRelStatus, LanleRelSetting> {
    /**
     * This empty companion lets createConverter be declared as an extension on the interface.
     */
    companion object
}
