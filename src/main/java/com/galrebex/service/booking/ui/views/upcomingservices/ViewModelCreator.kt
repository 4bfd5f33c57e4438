/*
 * Builds the view model holder for the destination scope. A new HolderViewModel gets a coroutine
 * scope tied to its own viewModelScope. The supplied creator turns the Koin scope and that
 * coroutine scope into the view model, and the result is stored in the holder.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelCreator(
        private val typeQualifier: TypeQualifier,
        private val creator:
        (Scope, CoroutineScope) -> UpcomingServicesContract.UpcomingServicesViewModel,
) : Function2<Scope, ParametersHolder, HolderViewModel<UpcomingServicesContract.UpcomingServicesViewModel>> {
    override fun invoke(
            scope: Scope,
            params: ParametersHolder,
    ): HolderViewModel<UpcomingServicesContract.UpcomingServicesViewModel> {
        val holder: HolderViewModel<UpcomingServicesContract.UpcomingServicesViewModel>

        holder = HolderViewModel()
        // Because the scope shares viewModelScope's context, including its job, coroutines started
        // by the view model are cancelled when the holder is cleared. The name only labels those
        // coroutines, and under CoroutineContext.plus a CoroutineName already in viewModelScope's
        // context would win over this one.
        val coroutineScope: CoroutineScope = CoroutineScope(
            CoroutineName(typeQualifier.value) + holder.viewModelScope.coroutineContext
        )
        holder.holder = creator.invoke(scope, coroutineScope)
        return holder
    }
}
