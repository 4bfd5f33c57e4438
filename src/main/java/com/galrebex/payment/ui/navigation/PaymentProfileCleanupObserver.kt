/*
 * When the observed lifecycle is destroyed, asks the Koin container behind the held scope to
 * delete the scope belonging to the held entry.
 */
package com.galrebex.payment.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class PaymentProfileCleanupObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from entry, not from owner.
        scope.getKoin().deleteScope(NavBackStackScope.scopeId(entry))
    }
}
