/*
 * Declares a Retrofit suspending POST that sends a purchase tracking event as the request body and
 * returns nothing.
 */
package app.analytics2

import retrofit2.http.Body
import retrofit2.http.POST
import com.galrebex.communication.api.analytics.models.TrackPurchaseEvent

internal interface CommerceApi {
    @POST("/api/v2/commerce/trackPurchase")
    suspend fun trackPurchase(@Body purchase: TrackPurchaseEvent)
}
