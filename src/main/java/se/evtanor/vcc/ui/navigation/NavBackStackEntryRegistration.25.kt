package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The entry is also declared as ViewModelStoreOwner, so lookups of that type in the scope resolve
 * to it.
 */
fun NavBackStackEntry.bindNavBackStackEntryToScope(scope: Scope) {
    scope.bindNavBackStackEntryToScope(
        instance = this,
        qualifier = null,
        secondaryTypes = listOf(ViewModelStoreOwner::class),
    )
}

fun Scope.bindNavBackStackEntryToScope(
    instance: NavBackStackEntry,
    qualifier: Qualifier? = null,
    secondaryTypes: List<KClass<*>> = listOf(ViewModelStoreOwner::class),
) {
    // With allowOverride, a later binding replaces an earlier one in the same scope.
    declare(
        instance,
        qualifier,
        secondaryTypes,
        allowOverride = true,
    )
}
