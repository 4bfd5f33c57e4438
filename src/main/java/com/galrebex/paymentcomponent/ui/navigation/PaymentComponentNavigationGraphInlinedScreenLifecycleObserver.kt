/*
 * Lifecycle observer that deletes the Koin scope tied to a back stack entry once the observed
 * lifecycle is destroyed.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class PaymentComponentNavigationGraphInlinedScreenLifecycleObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id of the scope to delete is derived from the entry.
        scope.getKoin().deleteScope(NavBackStackScope.scopeId(entry))
    }
}
