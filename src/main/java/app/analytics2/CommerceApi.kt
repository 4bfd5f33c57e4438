package app.analytics2

import LF.a_2
import LF.o_2
import com.galrebex.communication.api.analytics.models.TrackPurchaseEvent

/**
 * Uses a v2 path, unlike the v1 event calls, and returns nothing.
 */
interface CommerceApi {
    @o_2("/api/v2/commerce/trackPurchase")
    suspend fun trackPurchase(@a_2 purchase: TrackPurchaseEvent)
}
