/*
 * Returns the holder of a HolderViewModel kept in the current ViewModelStoreOwner. The owner and
 * the navigation destination come from the Koin scope, and the destination's string form is the
 * store key. getOrCreateViewModel then reuses or builds the view model under the given qualifier.
 */
package app.dorvirix

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [HolderViewModel] stored for the current destination and returns its holder.
 */
class ViewModelInstanceFactory(
    private val qualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        params: ParametersHolder,
    ): Any {
        val owner = factory.get<ViewModelStoreOwner>()
        val destination = factory.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // Keying by toString means destinations with equal string forms share one view model and
        // holder, while differing ones each get their own.
        val viewModelKey = destination.toString() // Each destination creates unique viewModel
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            viewModelKey,
            extras,
            qualifier,
            factory,
        ).holder
    }
}
