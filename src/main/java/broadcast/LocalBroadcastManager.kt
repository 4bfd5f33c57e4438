package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Sends and receives the app's in-process broadcasts, such as "STATUS_UPDATED" or "LOGGED_IN".
 */
interface LocalBroadcastManager {

    fun sendBroadcast(intent: Intent)

    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter)
}
