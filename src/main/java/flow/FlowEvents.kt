package flow

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Car-sharing flow events, sent as local broadcasts. The screens listen for the images-loaded
 * action; no receiver in the code listens for the other two, which go under their own names.
 */
class FlowEvents : KoinComponent {

    fun postImagesLoaded() = post("CAR_SHARING_VEHICLE_IMAGES_LOADED")

    fun postBookingsUpdated() = post("CAR_SHARING_BOOKINGS_UPDATED")

    fun postRefresh() = post("CAR_SHARING_REFRESH")

    fun postInitialized() = post("CAR_SHARING_INITIALIZED")

    private fun post(action: String) {
        LocalBroadcastManager.getInstance(get<Context>()).sendBroadcast(Intent(action))
    }
}
