package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * {"opening_times":
 * {
 *  "twentyfourseven":true,
 *  "regular_hours": [
 *      {"weekday":1,"period_begin":"00:00","period_end":"23:59"},
 *      {"weekday":2,"period_begin":"00:00","period_end":"23:59"},
 *      {"weekday":3,"period_begin":"00:00","period_end":"23:59"},
 *      {"weekday":4,"period_begin":"00:00","period_end":"23:59"},
 *      {"weekday":5,"period_begin":"00:00","period_end":"23:59"},
 *      {"weekday":6,"period_begin":"00:00","period_end":"23:59"},
 *      {"weekday":7,"period_begin":"00:00","period_end":"23:59"}
 *  ],
 *  "exceptional_openings": [],
 *  "exceptional_closings": []
 *  }
 *  }
 */
@Keep
@Serializable
data class OpeningTimesDto(
    val twentyfourseven: Boolean,
    val regular_hours: List<RegularHourDto>?,
    val exceptional_openings: List<PeriodDto>?,
    val exceptional_closings: List<PeriodDto>?,
)
