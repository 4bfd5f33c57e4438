package se.evtanor.vcc.application.koinmodules

import com.galrebex.communication.notificationsettings.ui.parch.parchModules
import com.galrebex.communication.notificationsettings.ui.parch.viewScopeModules
import notificationsettings.di.NotificationSettingsModule
import org.koin.core.module.Module

/**
 * Notification settings: the settings API and data source, then the screen and its detail screen,
 * wired both by destination and by fragment.
 */
object NotificationSettingsModules {
    val notificationSettingsModules: List<Module> =
        NotificationSettingsModule.modules + parchModules + viewScopeModules
}
