/*
 * Extension helpers that turn lock status and car capabilities into top view statuses, plus the
 * default CarTopViewMapper factory.
 */
package app.airflow

import com.galrebex.volvoappui.cartopview.LockStatus
import com.galrebex.volvoappui.cartopview.OpenStatus
import vehicle.status.LocksStatus

fun LocksStatus.toLockStatus(): LockStatus = this.toCarTopViewLockStatus()

fun CarCapabilities.toRoofOpenStatus(): OpenStatus = this.toRoofStatus()

fun CarTopViewMapper.Companion.createCarTopViewMapper(): CarTopViewMapper = CarTopViewMapperImpl()

/**
 * The when has no else branch, so it compiles only while these three cases cover every LocksStatus
 * subtype.
 */
fun LocksStatus.toCarTopViewLockStatus(): LockStatus {
    return when (this) {
        is LocksStatus.Locked -> LockStatus.Locked
        is LocksStatus.Unknown -> LockStatus.Unknown
        is LocksStatus.Unlocked -> LockStatus.Unlocked
    }
}

/**
 * Close needs both conditions; for example, showRoof true with Heating gives Open, and showRoof
 * false always gives Open.
 */
fun CarCapabilities.toRoofStatus(): OpenStatus {
    return if (this.showRoof && this.airFlowType == null) {
        OpenStatus.Close
    } else {
        OpenStatus.Open
    }
}
