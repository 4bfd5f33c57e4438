/*
 * Ties the lifetime of a Koin scope to a navigation back stack entry by reacting to that entry's
 * lifecycle events.
 */
package com.galrebex.payment.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Closes the entry's Koin scope when the entry is destroyed.
public class PaymentNavigationScreen4LifecycleObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    public override fun onDestroy(owner: LifecycleOwner) {
        // The scope id is computed again from navEntry, so it has to match the id the scope was
        // created under.
        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
    }
}
