/*
 * Creates a HolderViewModel and stores a TorraVik view data provider in it, built by the supplied
 * block. The block gets a coroutine scope built from the view model's own scope context and named
 * after the qualifier's value. Coroutines it launches are therefore cancelled when the view model
 * is cleared.
 */
package braderel.di

import androidx.lifecycle.viewModelScope
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikContract
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val block: Scope.(CoroutineScope) -> TorraVikContract.TorraVikViewDataProvider,
) : Function2<Scope, ParametersHolder, HolderViewModel<TorraVikContract.TorraVikViewDataProvider>> {
    override fun invoke(viewModelScope: Scope, params: ParametersHolder): HolderViewModel<TorraVikContract.TorraVikViewDataProvider> {
        val holderViewModel = HolderViewModel<TorraVikContract.TorraVikViewDataProvider>()
        // The holder is set before the view model is returned, so a caller never receives an empty
        // holder.
        holderViewModel.holder =
            block(
                viewModelScope,
                CoroutineScope(
                    CoroutineName(qualifier.value).plus(
                        holderViewModel.viewModelScope.coroutineContext
                    )
                ),
            )
        return holderViewModel
    }
}
