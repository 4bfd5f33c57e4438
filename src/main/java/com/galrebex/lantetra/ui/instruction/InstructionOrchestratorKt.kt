/*
 * Gives InstructionView's companion a factory that hands its five dependencies, in order, to
 * InstructionViewOrchestrator, so callers get only the InstructionView interface.
 */
package com.galrebex.lantetra.ui.instruction

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

internal fun InstructionView.Companion.createOrchestrator(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    presentable: AccountLinkingInstructionContract.Actions,
    navigation: BackNavigationWrapper,
    analytics: AccountLinkingInstructionAnalytics,
    viewCoroutineScope: CoroutineScope,
): InstructionView = InstructionViewOrchestrator(
    getAuthorizedUserUseCase,
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
)
