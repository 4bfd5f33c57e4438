package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import se.evtanor.vcc.application.BaseApplication
import androidx.localbroadcastmanager.content.LocalBroadcastManager as AndroidxLocalBroadcastManager

/**
 * Delivers through the androidx local broadcast manager, so receivers registered there (as
 * LocalBroadcastSender's listeners are) get these broadcasts too.
 */
class DefaultLocalBroadcastManager : LocalBroadcastManager {

    override fun sendBroadcast(intent: Intent) {
        AndroidxLocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(intent)
    }

    override fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        AndroidxLocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
    }
}
