/*
 * Builds a NextScreenHelper from a DrivenNavigation and the imported Action, aliased here as
 * ClearAllPushUseCase.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import push.listener.Action as ClearAllPushUseCase

fun createNextScreenHelper(
    drivenNavigation: DrivenNavigation,
    clearAllPushUseCase: ClearAllPushUseCase,
): NextScreenHelper = NextScreenHelperImpl(drivenNavigation, clearAllPushUseCase)
