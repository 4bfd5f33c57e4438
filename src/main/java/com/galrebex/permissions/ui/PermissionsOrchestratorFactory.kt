/*
 * Builds the orchestrator implementation from its collaborators. The implementation's constructor
 * takes permissionType before viewCoroutineScope, the reverse of this function's parameter order,
 * so the two are passed in swapped positions.
 */
package com.galrebex.permissions.ui

import com.galrebex.permissions.domain.entity.PermissionType
import kotlinx.coroutines.CoroutineScope

fun PermissionsOrchestrator.Companion.create(
    presentable: PermissionsContract.PermissionsActions,
    navigation: PermissionsNavigation,
    analytics: PermissionsScreenTracker,
    savePermissionUseCase: suspend (PermissionType) -> Unit,
    shouldShowPermissionsUseCase: (PermissionType) -> Boolean,
    viewCoroutineScope: CoroutineScope,
    permissionType: String
): PermissionsOrchestrator {
    return PermissionsOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        savePermissionUseCase,
        shouldShowPermissionsUseCase,
        permissionType,
        viewCoroutineScope
    )
}
