/*
 * Builds a ManageOwnershipView for the manage ownership screen by passing every dependency, in the
 * same order, to PrivorioManageOwnershipViewOrchestratorImpl and returning that instance.
 */
package com.galrebex.privorio.ui.settings.ownership

import app.privorio.AccessTag
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared as an extension on the companion so callers write
 * ManageOwnershipView.createManageOwnershipView; the use cases come in as suspend functions
 * returning Result, so the implementation receives failures as values rather than thrown
 * exceptions.
 */
fun ManageOwnershipView.Companion.createManageOwnershipView(
    presentable: PrivorioManageOwnershipContract.Bindings,
    navigation: OwnershipNavigation,
    analytics: PrivorioManageOwnershipAnalytics,
    privorioId: String,
    showAccessTagSection: Boolean,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    unpairPrivorioUseCase: suspend (String) -> Result<String>,
    supportsPrivorioAccessTags: HasConfigurationChecker,
    getAccessTagsUseCase: suspend () -> Result<List<AccessTag>>,
    removeAccessTagUseCase: suspend (String) -> Result<Boolean>,
    viewCoroutineScope: CoroutineScope,
): ManageOwnershipView = PrivorioManageOwnershipViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    privorioId,
    showAccessTagSection,
    getAuthorizedUserUseCase,
    unpairPrivorioUseCase,
    supportsPrivorioAccessTags,
    getAccessTagsUseCase,
    removeAccessTagUseCase,
    viewCoroutineScope,
)
