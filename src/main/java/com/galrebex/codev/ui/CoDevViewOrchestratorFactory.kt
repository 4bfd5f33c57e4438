/*
 * Builds the orchestrator through an extension on the interface's companion, so callers never name
 * the internal CoDevViewOrchestratorImpl. The implementation's constructor gets its arguments by
 * position, so their order must match it. Here the environment url use case is passed before the
 * presenter, whereas the Koin module passes the presenter first but by name, so that order does
 * not matter there.
 */
package com.galrebex.codev.ui

import com.galrebex.codev.domain.usecases.CameraPermission
import com.galrebex.codev.domain.usecases.GetSelectedCoDevEnvironmentUrlUseCase
import com.galrebex.codev.domain.usecases.ImagePicker
import kotlinx.coroutines.CoroutineScope

internal fun CoDevViewOrchestrator.Companion.create(
    analytics: CoDevAnalytics,
    navigation: BackNavigationImpl,
    viewCoroutineScope: CoroutineScope,
    getSelectedCoDevEnvironmentUrlUseCase: GetSelectedCoDevEnvironmentUrlUseCase,
    presentable: CoDevContract.Presenter,
    getCoDevMediaUseCase: ImagePicker,
    requestCameraPermissionUseCase: CameraPermission,
): CoDevViewOrchestrator =
    CoDevViewOrchestratorImpl(
        analytics,
        navigation,
        viewCoroutineScope,
        getSelectedCoDevEnvironmentUrlUseCase,
        presentable,
        getCoDevMediaUseCase,
        requestCameraPermissionUseCase
    )
