/*
 * Resolves the view model through the Android ViewModelStore instead of building it directly, so
 * repeated lookups reuse the stored holder.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import androidx.lifecycle.ViewModelStoreOwner
import Uo.NavigationDestination
import com.galrebex.parch.HolderViewModel
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

// Looks up the holder view model in the store, keyed by the current destination, and returns what it holds
internal class ViewModelStoreDefinition(
    val qualifier: TypeQualifier
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any {

        val viewModelStoreOwner: ViewModelStoreOwner = scope.get()
        // destination.toString() is the store key. For a data class such as
        // InsurancePoliciesIdentifier, that string includes the vin and previousRoute, so equal
        // identifiers map to one holder.
        val destination: NavigationDestination = scope.get()

        // The cast lets this one definition return the holder as Any, and the binds in the module
        // supply the interface types.
        @Suppress("UNCHECKED_CAST")
        return (
            getOrCreateViewModel(
                HolderViewModel::class as KClass<HolderViewModel<Any>>,
                viewModelStoreOwner.viewModelStore,
                destination.toString(),
                creationExtrasOf(viewModelStoreOwner),
                qualifier,
                scope
            )
        ).holder
    }
}
