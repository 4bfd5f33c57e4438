/*
 * Declares a single navigation action that opens the application's system settings screen.
 */
package com.galrebex.service.booking.ui.navigation

interface AppSettingsNavigation {
    fun openAppSettings()
}
