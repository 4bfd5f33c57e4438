/*
 * Holds three optional flags for whether a subscription is active now, for the day and for the
 * week.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

data class SubscriptionStatusType (

    @Json(name = "activeNow")
    val activeNow: kotlin.Boolean? = null,

    @Json(name = "activeForDay")
    val activeForDay: kotlin.Boolean? = null,

    @Json(name = "activeForWeek")
    val activeForWeek: kotlin.Boolean? = null

)
