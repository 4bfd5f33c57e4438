package app.pelsavo.di

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import com.galrebex.parch.HolderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Resolves the holder of the [HolderViewModel] stored for the current destination,
 * creating the view model if it does not exist yet.
 */
class ViewModelRetriever(
    private val qualifier: TypeQualifier
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(factory: Scope, params: ParametersHolder): Any? {
        val owner = factory.get<ViewModelStoreOwner>()
        val destination = factory.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val creationExtras = creationExtrasOf(owner)
        // The store key is the destination's string form, so destinations with equal strings share
        // one view model.
        val key = destination.toString()

        // The holder may be null, so callers receive Any?.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            creationExtras,
            qualifier,
            factory
        ).holder
    }
}
