/*
 * Undoes the work of PaymentInstrumentsComponent's effect when it leaves composition.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

class ScopeDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val orchestrator: Orchestrator
) : DisposableEffectResult {
        /**
         * The observer is removed first; scope only reaches Koin, since the deleted scope is the
         * one named scopeId.
         */
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(orchestrator)
            // Release the scope created for this component
            scope.getKoin().deleteScope(scopeId)
        }
    }
