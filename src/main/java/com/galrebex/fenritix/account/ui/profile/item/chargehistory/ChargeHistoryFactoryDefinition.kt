/*
 * Acts as a Koin factory that hands out the charge history view data for the current destination.
 * It takes the view model store and creation extras from the scoped ViewModelStoreOwner and asks
 * getOrCreateViewModel for a HolderViewModel keyed by the destination's string form and the type
 * qualifier. It returns that view model's holder rather than the view model itself.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ChargeHistoryFactoryDefinition(
    private val typeQualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val owner: ViewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val destination: NavigationDestination = scope.get<NavigationDestination>()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)

        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            destination.toString(),
            extras,
            typeQualifier,
            scope,
        ).holder
    }
}
