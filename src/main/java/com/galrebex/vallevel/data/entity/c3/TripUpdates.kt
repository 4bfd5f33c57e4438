/*
 * Wraps several trip update request bodies into one serializable payload under "tripUpdates".
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TripUpdates(
    val tripUpdates: List<UpdateMultipleTripsRequestBody>
)
