/*
 * Keeps the screen's visibility in one MutableStateFlow that starts at false; show and hide write
 * true or false through the same flow that observeVisibility returns.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultOrchestrator : HuanfuConnectWithoutInviteContract.Orchestrator {

    private val visibilityState = MutableStateFlow(false)

    override fun observeVisibility() = visibilityState

    override fun show() {
        observeVisibility().value = true
    }

    override fun hide() {
        observeVisibility().value = false
    }
}
