/*
 * Receives the broadcast for button taps that do not open the app and passes matching intents to
 * the Koin-injected PushActionHandler.
 */
package se.evtanor.vcc.utils.push.intentfactory.iterable

import app.push.actions.PushActionHandler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PushActionReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * The handler is resolved lazily from Koin on first access.
     */
    private val actionHandler: PushActionHandler by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // The action is compared ignoring case; a null intent or any other action is ignored.
        if ("com.galrebex.push.ACTION_PUSH_ACTION".equals(intent?.action, true) && intent != null) {
            actionHandler.handlePushAction(intent)
        }
    }
}
