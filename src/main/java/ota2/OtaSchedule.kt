/*
 * Holds title and button texts together with the zoned time they schedule.
 */
package ota2

import com.galrebex.torravan.utils.TextData
import java.time.ZonedDateTime

data class OtaSchedule(
    val title: TextData,
    val buttonLabel: TextData,
    val scheduleTime: ZonedDateTime,
)
