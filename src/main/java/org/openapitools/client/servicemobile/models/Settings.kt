/*
 * Holds two required Boolean flags read by Moshi from matching keys.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

data class Settings(

    @Json(name = "scheduled")
    val scheduled: Boolean,

    @Json(name = "completed")
    val completed: Boolean

)
