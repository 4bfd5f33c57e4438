/*
 * Acts as a Koin definition function that returns the holder of a HolderViewModel. It fetches that
 * ViewModel from, or creates it in, the ViewModelStore of the scope's ViewModelStoreOwner, keyed
 * per navigation destination.
 */
package cartab

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier

class CarTabViewModelResolver(
    val qualifier: TypeQualifier
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        val vmStoreOwner = scope.get<ViewModelStoreOwner>()
        val navigationDestination = scope.get<NavigationDestination>()
        val viewModelStore = vmStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(vmStoreOwner)
        // The store key is the destination's toString(), so two destinations whose strings are
        // equal share one ViewModel and its holder.
        val key = navigationDestination.toString()
        val viewModel = getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            creationExtras,
            qualifier,
            scope
        )
        // Callers receive the held view data rather than the ViewModel itself, and it stays the
        // same object for as long as the store keeps that ViewModel.
        return viewModel.holder
    }
}
