package se.evtanor.vcc.ui.fragments.hometab

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

/**
 * Local broadcasts with one of [actions], published through [intents] while the lifecycle given to
 * [registerLifecycle] is created.
 */
interface NotificationDataSource : LifecycleObserver {
    val actions: List<String>
    val intents: LiveData<Intent>

    fun registerLifecycle(toLifecycle: Lifecycle)
}
