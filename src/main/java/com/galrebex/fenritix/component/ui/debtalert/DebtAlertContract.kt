/*
 * Separates reading debt status, as a StateFlow, from setting it; the presentable combines both
 * sides.
 */
package com.galrebex.fenritix.component.ui.debtalert

import kotlinx.coroutines.flow.StateFlow

public interface DebtAlertContract {

    public interface DebtAlertPresentable : DebtStatusSource, DebtStatusSetter

    public interface DebtStatusSetter {
        public fun setDebtStatus(debtStatus: Boolean)
    }

    public interface DebtStatusSource {
        public val debtStatusFlow: StateFlow<Boolean>
    }

    /**
     * Empty, serving as receiver for the createPresentable extension.
     */
    public companion object
}
