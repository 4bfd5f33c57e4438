package se.evtanor.vcc.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands the "LOGIN_PERFORMED" broadcast (a sign-in finished in the browser) on to the screen that
 * waits for it.
 */
class LoginPerformedReceiver(private val onLoginPerformed: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onLoginPerformed(true)
    }
}
