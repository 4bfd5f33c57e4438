/*
 * Serves view data to a Koin scope by reading the view model store owner and the navigation
 * destination from that scope, then returning the holder of the HolderViewModel that
 * getOrCreateViewModel yields.
 */
package com.galrebex.marketing.consent.ui.error

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Returns the holder of the [HolderViewModel] kept in the owner's view model store, keyed by
 * the current destination.
 */
public class ViewModelProvider(
  private val qualifier: TypeQualifier
) : Function2<Scope, ParametersHolder, Any> {
  public override fun invoke(scope: Scope, params: ParametersHolder): Any {
    val owner: ViewModelStoreOwner = scope.get()
    val destination: NavigationDestination = scope.get()
    val viewModelStore = owner.viewModelStore
    val creationExtras = creationExtrasOf(owner)
    // The store key is the destination's string form, so destinations whose toString values are
    // equal are looked up under the same key.
    val key = destination.toString()
    return getOrCreateViewModel(
      HolderViewModel::class,
      viewModelStore,
      key,
      creationExtras,
      qualifier,
      scope
    ).holder
  }
}
