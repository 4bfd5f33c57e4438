/*
 * Each call builds a new HolderViewModel and fills its holder with the view data mapper made by
 * torneFenFactory, which is handed a coroutine scope tied to that view model.
 */
package tornefen.di

import androidx.lifecycle.viewModelScope
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewMapper
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelFactory(
    private val qualifier: TypeQualifier,
    private val torneFenFactory: (Scope, CoroutineScope) -> TorneFenViewMapper.TorneFenViewMapperFull,
) : (Scope, ParametersHolder) -> HolderViewModel<TorneFenViewMapper.TorneFenViewMapperFull> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): HolderViewModel<TorneFenViewMapper.TorneFenViewMapperFull> {
        val viewModel =
            HolderViewModel<TorneFenViewMapper.TorneFenViewMapperFull>()
        // The scope takes viewModelScope's context, including its job, so mapper coroutines end
        // when the view model is cleared; the qualifier value only names them.
        val scope = CoroutineScope(
            context = CoroutineName(qualifier.value) +
                viewModel.viewModelScope.coroutineContext,
        )
        viewModel.holder = torneFenFactory.invoke(s, scope)
        return viewModel
    }
}
