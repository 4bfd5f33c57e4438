package com.galrebex.car.charge.braderel.data.mapper

import app.charge.TelviMexStatus
import app.evterel.DranoVo
import com.galrebex.vocmosdk.common.Mapper

// Internal contract to transform timer data between remote and domain models
internal interface TimerMapper2 :
    Mapper<TelviMexStatus, DranoVo?> {
    /**
     * The companion gives createTimerMapper something to attach to as an extension.
     */
    companion object
}
