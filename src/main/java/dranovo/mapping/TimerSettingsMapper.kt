package dranovo.mapping

import app.evterel.DranoVo2
import app.dranovo.DranoVoState
import mapper.Mapper2

interface TimerSettingsMapper : Mapper2<DranoVo2, DranoVoState> {
    /**
     * The empty companion is the receiver for the create extension.
     */
    companion object
}
