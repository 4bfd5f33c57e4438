/*
 * Drives the permission screen. On each start it asks the view to request the permission named by
 * the constructor's string. It then flags the permission as permanently denied when
 * shouldShowPermissionsUseCase returns false for it. Continue opens the app settings and close
 * closes the screen. Recording a shown permission is launched in the orchestrator's scope but runs
 * non-cancellably.
 */
package com.galrebex.permissions.ui

import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.permissions.domain.entity.toPermissionType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PermissionsOrchestratorImpl(
    presentable: PermissionsContract.PermissionsActions,
    navigation: PermissionsNavigation,
    analytics: PermissionsScreenTracker,
    private val savePermissionUseCase: suspend (PermissionType) -> Unit,
    private val shouldShowPermissionsUseCase: (PermissionType) -> Boolean,
    private val permissionType: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    PermissionsOrchestrator {

    private val view: PermissionsContract.PermissionsActions = presentable
    private val navigation: PermissionsNavigation = navigation
    private val analytics: PermissionsScreenTracker = analytics

    override fun saveShownPermission(permissionType: PermissionType) {
        // The screen closes right after this: its scope's cancellation must not drop the record (a DataStore edit).
        launchUnit {
            withContext(NonCancellable) { savePermissionUseCase(permissionType) }
        }
    }

    override fun onContinue() {
        navigation.openAppSettings()
    }

    override fun onStart() {
        super.onStart()
        // Runs after the base class's onStart, on every start.
        updatePermissionState()
    }

    override fun onClose() {
        navigation.close()
    }

    fun updatePermissionState() {
        view.requestPermission(permissionType)
        view.setPermanentlyDenied(
            !shouldShowPermissionsUseCase(permissionType.toPermissionType()),
        )
    }
}
