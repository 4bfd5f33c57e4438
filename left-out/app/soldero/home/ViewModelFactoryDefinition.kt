/*
 * Resolves the presentable by getting the HolderViewModel kept in the owner's ViewModelStore and
 * returning its holder.
 */
package app.soldero.home

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

// Returns the holder of the view model kept for the current destination.
internal class ViewModelFactoryDefinition(private val qualifier: TypeQualifier) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val owner: ViewModelStoreOwner = scope.get()
    val destination: NavigationDestination = scope.get()

    // The key is destination.toString(), so two destinations with equal strings share one view
    // model. The qualifier picks the factory registered under it.
    val viewModel = getOrCreateViewModel(
        clazz = HolderViewModel::class,
        owner = owner.viewModelStore,
        key = destination.toString(),
        extras = creationExtrasOf(owner),
        qualifier = qualifier,
        scope = scope,
    )

    return (viewModel as HolderViewModel<*>).holder
  }
}
