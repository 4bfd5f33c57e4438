/*
 * Serves as the Koin factory behind the presentable and supertype bindings in parchModule. Each
 * resolution runs invoke, which fetches the ViewModelStoreOwner and NavigationDestination from the
 * scope. It then passes the store, creation extras, qualifier and scope to getOrCreateViewModel.
 */
package com.galrebex.service.booking.ui.views.synelia

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.getOrCreateViewModel
import app.di7.creationExtrasOf

// Resolves the holder view model keyed by the current destination and returns its presenter.
class ViewModelLookup(private val qualifier: TypeQualifier) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(factory: Scope, params: ParametersHolder): Any {
    val viewModelStoreOwner = factory.get<ViewModelStoreOwner>()
    val destination = factory.get<NavigationDestination>()
    val viewModelStore = viewModelStoreOwner.viewModelStore
    val extras = creationExtrasOf(viewModelStoreOwner)
    // Keying on destination.toString() gives one holder per distinct destination string within
    // this ViewModelStore.
    val key = destination.toString()
    return getOrCreateViewModel(
      HolderViewModel::class,
      viewModelStore,
      key,
      extras,
      qualifier,
      factory
    ).holder
  }
}
