package se.evtanor.vcc.ui.activities.notification

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import app.push.actions.PushActionHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Opened by a push notification (or its app-opening action button) when compose navigation is off:
 * hands the push-action intent to the PushActionHandler, as PushActionReceiver does for the
 * broadcast buttons, and closes.
 */
class NotificationTrampolineActivity : AppCompatActivity(), KoinComponent {
    private val actionHandler: PushActionHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionHandler.handlePushAction(intent)
        finish()
    }
}
