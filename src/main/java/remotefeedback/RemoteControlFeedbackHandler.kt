package remotefeedback

import android.content.Intent
import androidx.lifecycle.LiveData
import se.evtanor.vcc.common.model.LocalNotification

/**
 * The local service notifications that the feedback banner shows, and the broadcasts that tell
 * when they change.
 */
interface RemoteControlFeedbackHandler {
    fun getNotificationIntents(): LiveData<Intent>

    /**
     * Newest first.
     */
    fun getNotifications(): List<LocalNotification>?

    fun clearNotifications()
}
