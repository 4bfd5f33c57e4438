/*
 * Turns local broadcasts for the given actions into a LiveData stream of intents. Once
 * registerLifecycle is called, the receiver registers when that lifecycle reaches ON_CREATE and
 * unregisters at ON_DESTROY, so intents arrive only in between.
 */
package se.evtanor.vcc.ui.fragments.hometab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastManagers

class NotificationDataSourceImpl(
    private val context: Context,
    override val actions: List<String>
) : BroadcastReceiver(), NotificationDataSource {
    private val intentLiveData = MutableLiveData<Intent>()

    override val intents: LiveData<Intent>
        get() = intentLiveData

    override fun registerLifecycle(toLifecycle: Lifecycle) {
        toLifecycle.addObserver(observer = this)
    }

    fun registerReceiver() {
        val intentFilter = IntentFilter()
        actions.forEach {
            intentFilter.addAction(it)
        }
        LocalBroadcastManagers.getInstance(context).registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.let {
            // Drops intents with a null action and repeats the filter's action check.
            if(actions.contains(it)) {
                // setValue must run on the main thread, which is where local broadcasts are
                // delivered.
                intentLiveData.setValue(intent)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        registerReceiver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LocalBroadcastManagers.getInstance(context).unregisterReceiver(this)
    }
}
