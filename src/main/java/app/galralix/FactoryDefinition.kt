/*
 * Returns the object stored in a HolderViewModel for the current screen, as a Koin factory. It
 * gets the ViewModelStoreOwner and the NavigationDestination from the scope, then passes the
 * owner's store, the destination's string form, creation extras and the qualifier to
 * getOrCreateViewModel.
 */
package app.galralix

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class FactoryDefinition(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // Koin throws here if either type is missing from the resolving scope, before any store is
        // touched.
        val viewModelStoreOwner = factory.get<ViewModelStoreOwner>()
        val screen = factory.get<NavigationDestination>()

        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)

        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            screen.toString(),
            creationExtras,
            typeQualifier,
            factory,
        ).holder
    }
}
