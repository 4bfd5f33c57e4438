/*
 * Screen navigation that forwards every ScreenCloser call to backNavigation and adds a suspending
 * application restart.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import com.galrebex.presentation.ScreenCloser
import vehicle2.SuspendableAction

public class InviteAcceptResultNavigation(
    private val backNavigation: ScreenCloser,
    private val restartApplicationUseCase: SuspendableAction,
) : ScreenCloser by backNavigation {

    public suspend fun restartApp() {
        restartApplicationUseCase()
    }
}
