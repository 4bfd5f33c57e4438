/*
 * Actions the orchestrator sends to the presentable's setState.
 */
package com.galrebex.fenritix.ui.disclaimer

internal sealed class DisclaimerAction {
    object MoreInfoAction : DisclaimerAction()
    object CloseAction : DisclaimerAction()
}
