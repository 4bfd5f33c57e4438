/*
 * Acts as a no-argument callback that copies the Reminders channel's enabled state into the
 * activity's view.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import se.evtanor.vcc.common.push.PushNotification
import se.evtanor.vcc.utils.push.NotificationChannelUtil

internal class SyncReminderChannelAction(
    private val util: NotificationChannelUtil,
    private val activity: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        // The channel is looked up by the enum constant's name string.
        val isEnabled =
            util.isChannelEnabled(PushNotification.VCCNotificationChannel.Reminders.name)
        activity.viewOf()
            .setReminderEnabled(isEnabled)
    }

}
