/*
 * Resolves the ViewModelStoreOwner and the current NavigationDestination from the Koin scope. It
 * passes them, with the qualifier and the scope, to getOrCreateViewModel to get a HolderViewModel.
 * It then returns that view model's holder cast to VM. The view model is keyed by
 * destination.toString(), so destinations whose string forms are equal share one view model and
 * one held value.
 */
package locationsettings

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class ViewModelStoreOwnerFactory<VM : Any>(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> VM {
    /**
     * Erasure stops the holder's type from being checked at runtime, so the cast is unchecked; a
     * holder of the wrong type only fails when the caller uses it as VM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): VM =
        with(scope) {
            val store: ViewModelStoreOwner = get()
            val key: NavigationDestination = get()
            getOrCreateViewModel(
                HolderViewModel::class,
                store.viewModelStore,
                key.toString(),
                creationExtrasOf(store),
                qualifier,
                scope,
            ).holder as VM
        }
}
