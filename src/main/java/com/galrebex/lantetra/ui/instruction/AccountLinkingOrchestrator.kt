/*
 * Factory on the contract's companion that returns a new DefaultAccountLinkingOrchestrator on each
 * call.
 */
package com.galrebex.lantetra.ui.instruction

fun AccountLinkingInstructionContract.Companion.createViewDataMapper():
    AccountLinkingInstructionContract.Orchestrator {
    return DefaultAccountLinkingOrchestrator()
}
