/*
 * Resolves a presenter by fetching the status HolderViewModel from the scope's ViewModelStoreOwner
 * and returning the presenter it holds.
 */
package braderel.di2

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelRetriever(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        val owner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()

        // The destination's string form is the key, so destinations with equal strings share one
        // view model. Only the holder is returned, which suits the Any type this entry is bound
        // under.
        return getOrCreateViewModel(
            HolderViewModel::class,
            owner.viewModelStore,
            destination.toString(),
            creationExtrasOf(owner),
            qualifier,
            scope,
        ).holder
    }
}
