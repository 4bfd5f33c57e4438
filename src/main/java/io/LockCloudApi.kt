package io

import app.status.StatusWidgetData
import com.galrebex.vocmosdk.common.Mapper
import vehicle.status.LocksStatus

/**
 * Translates the car's [LocksStatus] into the lock card's [StatusWidgetData].
 */
internal interface LockCloudApi : Mapper<LocksStatus, StatusWidgetData> {
    companion object
}
