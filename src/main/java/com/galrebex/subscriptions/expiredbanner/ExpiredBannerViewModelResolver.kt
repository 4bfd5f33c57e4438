/*
 * Resolves the banner presentable by asking getOrCreateViewModel for a HolderViewModel in the
 * current ViewModelStoreOwner's store and returning its holder. The key is destination.toString()
 * and the qualifier is the one the factory was registered under.
 */
package com.galrebex.subscriptions.expiredbanner

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ExpiredBannerViewModelResolver(private val qualifier: TypeQualifier) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        with(scope) {
            val owner = get<ViewModelStoreOwner>()
            val destination = get<NavigationDestination>()
            getOrCreateViewModel(
                HolderViewModel::class,
                owner.viewModelStore,
                destination.toString(),
                creationExtrasOf(owner),
                qualifier,
                scope,
            ).holder
        }
}
