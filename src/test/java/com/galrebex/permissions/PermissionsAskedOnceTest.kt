/*
 * Starts Koin on the Robolectric application with the permissions data and wrapper modules, and
 * resolves PermissionChecker from it. needsRequest is checked before and after two changes.
 * Location is saved as shown through savePermissionUseCase, and READ_CALENDAR is granted at system
 * level through the shadow application.
 */
package com.galrebex.permissions

import android.Manifest.permission.READ_CALENDAR
import com.galrebex.permissions.data.permissionsDataModule
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.permissions.domain.permissionsJavaWrapperModule
import com.galrebex.permissions.domain.usecase.savePermissionUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.PermissionChecker

/**
 * Granting app permissions (onboarding): the permissions screen asks for a permission until it has been shown once,
 * and never for one the system already granted, through the app's modules.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsAskedOnceTest {

    @After
    fun tearDown() {
        // Koin is global, and startKoin fails while it is already running, so each test stops it.
        stopKoin()
    }

    @Test
    fun aShownPermissionAndAGrantedOneAreNotAskedAgain() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(context)
            modules(permissionsDataModule, permissionsJavaWrapperModule)
        }.koin
        val checker = koin.get<PermissionChecker>()
        // Nothing has been saved or granted yet, so Location needs a request.
        assertTrue(checker.needsRequest(PermissionType.Location))

        // savePermissionUseCase() resolves the use case from the root scope, and the second call
        // records Location as shown.
        koin.scopeRegistry.rootScope.savePermissionUseCase()(PermissionType.Location)
        shadowOf(context).grantPermissions(READ_CALENDAR)

        assertFalse(checker.needsRequest(PermissionType.Location))
        // Calendar was never saved as shown, so the system grant alone is what removes its
        // request.
        assertFalse(checker.needsRequest(PermissionType.Calendar))
        // Contacts was neither saved nor granted, so it still needs a request.
        assertTrue(checker.needsRequest(PermissionType.Contacts))
    }
}
