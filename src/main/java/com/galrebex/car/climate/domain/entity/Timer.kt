/*
 * Holds one timer's id, enabled flag, completion minute, schedule and remote-sync flag, parcelized
 * automatically.
 */
package com.galrebex.car.climate.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Timer(
    val id: TimerId,
    val isEnabled: Boolean,
    val completionMinuteOfDay: MinuteOfDay,
    val schedule: Schedule,
    val isRemoteSyncInProgress: Boolean
) : Parcelable
