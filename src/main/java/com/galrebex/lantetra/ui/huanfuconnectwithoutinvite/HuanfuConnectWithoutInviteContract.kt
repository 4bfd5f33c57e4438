/*
 * Splits the screen's contract into a read side, a visibility StateFlow, and a write side, show
 * and hide; Orchestrator joins the two.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import kotlinx.coroutines.flow.StateFlow

interface HuanfuConnectWithoutInviteContract {
    companion object {
    }

    interface Orchestrator : ViewData, VisibilityController

    interface ViewData {
        fun observeVisibility(): StateFlow<Boolean>
    }

    interface VisibilityController {
        fun show()
        fun hide()
    }
}
