/*
 * Listens for a broadcast and, on each one, launches a coroutine that runs the injected
 * notification channel sync use case.
 */
package se.evtanor.vcc.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.evtanor.vcc.domain.push.SyncNotificationChannelUseCase

class LocaleChangeReceiver : BroadcastReceiver(), KoinComponent {

    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * The scope is created on the first broadcast and runs on the main dispatcher. SupervisorJob
     * keeps one failed sync from cancelling later launches in the same scope.
     */
    private val scope by lazy { CoroutineScope(dispatcher + SupervisorJob()) }
    private val pushService: SyncNotificationChannelUseCase by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive returns right after launching and does not wait for the sync to finish.
        scope.launch {
            pushService()
        }
    }
}
