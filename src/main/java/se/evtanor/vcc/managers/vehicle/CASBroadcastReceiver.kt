/*
 * Counts the broadcasts it receives and, on each 50th, logs a message and records a download
 * milestone with CarSharingTracker. When a lifecycle is given, the receiver registers itself with
 * context on start and unregisters on stop.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.logger.AppLogger
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker

class CASBroadcastReceiver(lifecycle: Lifecycle? = null, val context: Context? = null) : BroadcastReceiver(), LifecycleObserver {
    companion object Constants {
        /**
         * Shared by all instances and kept across register cycles, so broadcasts to any receiver
         * add to the same count.
         */
        var downloadCount = 0;
    }

    init {
        // Without a lifecycle, onStart and onStop are never called by lifecycle events, so this
        // class never registers the receiver.
        lifecycle?.addObserver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The counter is reset to 0 after the 50th, so the next milestone comes after 100
        // broadcasts in total.
        downloadCount ++

        if(downloadCount == 50) {
            AppLogger.instance.debug(CASBroadcastReceiver::class.java.simpleName, "Reached expected download count.")
            CarSharingTracker().trackDownloadMilestone()

            downloadCount = 0
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() = context?.registerReceiver(this, IntentFilter())

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() = context?.unregisterReceiver(this)
}
