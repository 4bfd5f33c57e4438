/*
 * Builds a Koin definition that makes a new HolderViewModel and fills its holder with a
 * presentable from the given factory, which runs with the Koin scope as its receiver.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemContract.ContactInfoItemPresentable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ContactInfoViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val presentableFactory: Scope.(CoroutineScope) -> ContactInfoItemPresentable,
) : (Scope, ParametersHolder) -> HolderViewModel<ContactInfoItemPresentable> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HolderViewModel<ContactInfoItemPresentable> =
        HolderViewModel<ContactInfoItemPresentable>().apply {
            holder = scope.run {
                // The coroutine scope given to the factory combines the view model's
                // viewModelScope context with a CoroutineName taken from the qualifier. Work
                // started in it is cancelled when that view model is cleared.
                presentableFactory(
                    CoroutineScope(CoroutineName(qualifier.value) + viewModelScope.coroutineContext),
                )
            }
        }
}
