/*
 * Schedule status text paired with a flag for showing a badge.
 */
package qd

import com.galrebex.torravan.utils.TextData

data class ScheduleStatus(
    val statusText: TextData,
    val isBadgeVisible: Boolean,
)
