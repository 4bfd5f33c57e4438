/*
 * Factory on the contract's companion that returns a new DefaultOrchestrator on each call.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

fun HuanfuConnectWithoutInviteContract.Companion.createOrchestrator():
    HuanfuConnectWithoutInviteContract.Orchestrator {
    return DefaultOrchestrator()
}
