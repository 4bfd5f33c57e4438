/*
 * Broadcast receiver that reads a vehicle id and a NotificationAction from a notification intent's
 * extras.
 */
package se.evtanor.vcc.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.events.NotificationAction

/**
 * Receives the actions made by the user from notifications.
 */
class NotificationActionReceiver : BroadcastReceiver(), KoinComponent {

	override fun onReceive(context: Context, intent: Intent) {
		val vehicleId = intent.getStringExtra("INTENT_VEHICLE_ID")
		// The safe cast gives null, not an exception, when the extra is absent or of another type.
		val action = intent.getSerializableExtra("INTENT_ACTION") as? NotificationAction
	}
}
