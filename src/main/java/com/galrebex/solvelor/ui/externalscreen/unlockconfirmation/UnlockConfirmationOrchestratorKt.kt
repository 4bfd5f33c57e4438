/*
 * Builds an UnlockConfirmationOrchestrator behind the UnlockConfirmationView interface.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import com.galrebex.solvelor.ui.externalscreen.unlockconfirmation.UnlockConfirmationPresentation.SecurityResultReceiver
import kotlinx.coroutines.CoroutineScope
import security.SecurityStateProvider

/**
 * Callers pass arguments by position in this order, and the module relies on it, while named
 * arguments below keep the constructor's different order from swapping the checker and the scope.
 */
fun UnlockConfirmationView.Companion.create(
    navigation: UnlockNavigator,
    presentable: SecurityResultReceiver,
    startUnLockUseCase: (String) -> Unit,
    coroutineScope: CoroutineScope,
    analytics: UnlockConfirmationScreen,
    deviceSecurityChecker: SecurityStateProvider
): UnlockConfirmationView = UnlockConfirmationOrchestrator(
    navigation = navigation,
    presentable = presentable,
    startUnLockUseCase = startUnLockUseCase,
    deviceSecurityChecker = deviceSecurityChecker,
    coroutineScope = coroutineScope,
    analytics = analytics
)
