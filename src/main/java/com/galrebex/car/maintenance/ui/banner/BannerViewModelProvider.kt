package com.galrebex.car.maintenance.ui.banner

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * @param typeQualifier needed to specify the same qualifier used when the view model definition is registered
 *
 */
class BannerViewModelProvider(private val typeQualifier: TypeQualifier) :
    (Scope, ParametersHolder) -> Any {

    /**
     * Returns the held presenter, not the view model. Lookups for one destination share one
     * presenter while the ViewModelStore keeps it.
     */
    override operator fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        val owner = factory.get<ViewModelStoreOwner>()
        val navDestination = factory.get<NavigationDestination>()

        // The key comes from navDestination.toString(), so destinations with equal strings share a
        // presenter. The cast is unchecked and relies on the qualifier's definition.
        return (getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore = owner.viewModelStore, // Returns the ViewModelStore for keeping the ViewModel alive
            extras = creationExtrasOf(owner), // Contains extra information required to create the ViewModel
            key = navDestination.toString(), // Unique key per NavigationDestination
            qualifier = typeQualifier, // Same qualifier as the view model definition registered in registerParchDefinitions
            scope = factory
        ) as HolderViewModel<CarMaintenanceBannerContract.CarMaintenanceBannerPresenter>).holder
    }
}
