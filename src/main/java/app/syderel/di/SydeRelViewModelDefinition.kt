/*
 * Adapts a builder that takes a scope and a coroutine scope into a Koin definition. The definition
 * creates a HolderViewModel and stores the built TripsExportViewModel in it.
 */
package app.syderel.di

import androidx.lifecycle.viewModelScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import com.galrebex.parch.HolderViewModel
import com.galrebex.syderel.ui.viewmapper.TripsExportContract
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

class ViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val block: Function2<Scope, CoroutineScope, TripsExportContract.TripsExportViewModel>,
) : Function2<Scope, ParametersHolder, HolderViewModel<TripsExportContract.TripsExportViewModel>> {
    /**
     * The parameter named viewModelScope is the Koin Scope, and parametersHolder is never read.
     */
    override fun invoke(viewModelScope: Scope, parametersHolder: ParametersHolder): HolderViewModel<TripsExportContract.TripsExportViewModel> {
        val holderViewModel = HolderViewModel<TripsExportContract.TripsExportViewModel>()

        // The coroutine scope takes the holder's viewModelScope context, including its Job, so
        // work launched there is cancelled when the ViewModel is cleared. It is labelled with the
        // qualifier's value through CoroutineName. The holder is filled before it is returned, so
        // callers never see it empty.
        holderViewModel.holder = block(
            viewModelScope,
            CoroutineScope(
                context = CoroutineName(name = qualifier.value)
                    .plus(context = holderViewModel.viewModelScope.coroutineContext)
            ),
        )

        return holderViewModel
    }
}
