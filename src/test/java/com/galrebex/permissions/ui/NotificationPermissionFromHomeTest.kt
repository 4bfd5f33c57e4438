package com.galrebex.permissions.ui

import android.Manifest
import android.content.pm.PackageManager
import app.resources2.StringResourceIds
import com.galrebex.permissions.data.datasource.PermissionsDataSource
import com.galrebex.permissions.domain.entity.PermissionType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md section 2 (app gates & onboarding), job "Grant app permissions (location, notifications, BT, camera)": on a
 * device where the app may not yet post notifications, the home screen of the tabs screen (README start, signed in with
 * a car chosen) asks for the permission; its button asks Android, the user allows it, and the screen closes with the
 * prompt recorded as shown (permissionsDataStore), so it is not asked again.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.permissions.notifications"])
class NotificationPermissionFromHomeTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theHomeScreenAsksForNotificationsAndTheAllowedPromptIsKept() {
        start.start().signIn()
        shadowOf(start.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val tabs = start.openTabs()
        val next = tabs.getString(StringResourceIds.permissions_next_button)
        runCatching { start.waitFor { Windows.click(next) } }.onFailure { throw AssertionError("${Windows.texts()}", it) }
        val request = start.waitFor { shadowOf(tabs).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // The user allows it in Android's dialog.
        shadowOf(start.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        start.waitFor { shown(tabs.supportFragmentManager).none { it is PermissionsView }.takeIf { it } }
        // The record is written on DataStore's thread after the screen closed.
        start.waitFor { runBlocking { start.koin.get<PermissionsDataSource>().isPermissionShown(PermissionType.Notifications) }.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
