package settingsv2

import Uo.FragmentRegistry
import com.galrebex.communication.notificationsettings.ui.detail.parch.NotificationSettingsDetailView
import com.galrebex.communication.notificationsettings.ui.parch.NotificationSettingsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingDetailsDestination
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingsV2Destination

/**
 * Registers the notification settings root as a full screen; the destination carries no arguments.
 */
fun FragmentRegistry.registerSettingsV2Destination() {
    registerPresentationType(NotificationSettingsV2Destination::class, PresentationType.Screen)
    registerFragmentBuilder(NotificationSettingsV2Destination::class) { NotificationSettingsView() }
}

/**
 * Registers the details of one notification category; its id, title and layout flag travel in the
 * fragment arguments.
 */
fun FragmentRegistry.registerDetailsDestination() {
    registerPresentationType(NotificationSettingDetailsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(NotificationSettingDetailsDestination::class) { destination ->
        NotificationSettingsDetailView.newInstance(
            categoryId = destination.categoryId,
            title = destination.title,
            showMultiToggleLayout = destination.showMultiToggleLayout,
        )
    }
}
