/*
 * Koin factory body that produces a HolderViewModel and fills its holder using the supplied
 * creator.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

// Creates the holder view model and fills it with a view model running in the holder's scope
internal class ViewModelDefinition(
    val qualifier: TypeQualifier,
    val creator: Function2<Scope, CoroutineScope, InsurancePoliciesContract.InsurancePoliciesViewModel>
) : Function2<Scope, ParametersHolder, HolderViewModel<InsurancePoliciesContract.InsurancePoliciesViewModel>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HolderViewModel<InsurancePoliciesContract.InsurancePoliciesViewModel> {
        return HolderViewModel<InsurancePoliciesContract.InsurancePoliciesViewModel>().apply {
            // Joins the holder's viewModelScope context, including its job, with a CoroutineName
            // taken from the qualifier. Work the view model launches is then cancelled when the
            // holder is cleared and carries that name.
            val viewModelCoroutineScope = CoroutineScope(
                CoroutineName(qualifier.value) +
                    viewModelScope.coroutineContext
            )
            // The holder is set inside apply, before the HolderViewModel is returned to the store.
            holder = creator.invoke(scope, viewModelCoroutineScope)
        }
    }
}
