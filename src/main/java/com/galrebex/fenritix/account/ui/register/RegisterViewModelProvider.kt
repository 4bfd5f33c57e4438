/*
 * Koin definition that returns the mapper held by a HolderViewModel, fetched from or added to the
 * ViewModelStore of the scope's ViewModelStoreOwner, with the destination's string form as the
 * store key.
 */
package com.galrebex.fenritix.account.ui.register

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class RegisterViewModelProvider(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any? {

    /**
     * The parameter named factory is the Koin scope; it resolves the owner and destination and is
     * passed on to getOrCreateViewModel.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any? {
        val viewModelStoreOwner: ViewModelStoreOwner = factory.get()
        val destination: NavigationDestination = factory.get()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = creationExtrasOf(viewModelStoreOwner)
        // the view model is kept per destination instance
        val key = destination.toString()
        // Only the holder's mapper is returned, which is the object bound to the mapper's
        // supertypes.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            extras,
            typeQualifier,
            factory,
        ).holder
    }
}
