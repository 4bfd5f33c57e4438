/*
 * Creates the fragment for the provider-unreachable error entry. It decodes that entry's arguments
 * into the typed destination and then builds the view from it.
 */
package com.galrebex.fenritix.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.publicharging.ProviderUnreachableViewDestination
import com.galrebex.fenritix.ui.errorview.createView
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import org.koin.core.scope.Scope

/**
 * エントリの引数から遷移先をデコードし、フラグメントを生成する。
 */
class ProviderUnreachableFragmentProvider(
  val scope: Scope,
  val entry: NavBackStackEntry
) : Function0<Fragment> {
  override operator fun invoke(): Fragment {
    // Missing arguments fall back to an empty bundle, so the decoder is never handed null.
    val bundle = entry.arguments ?: Bundle()
    val typeMap = entry.destination.arguments.mapValues { it.value.type }
    // The serializer rebuilds the destination from the bundle and the per-argument NavType map.
    // The cast then fixes the type, and createView must yield a Fragment to match the return type.
    return (
      serializer(typeOf<ProviderUnreachableViewDestination>()).decodeArguments(
        bundle,
        typeMap,
      ) as ProviderUnreachableViewDestination
    ).createView()
  }
}
