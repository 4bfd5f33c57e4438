/*
 * Builds the error fragment for one back-stack entry. It reads that entry's saved arguments,
 * rebuilds the typed destination from them, and asks the destination to produce its fragment.
 */
package com.galrebex.fenritix.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelErrorViewDestination
import com.galrebex.fenritix.ui.errorview.createFragment
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import org.koin.core.scope.Scope

/**
 * エントリの引数から遷移先をデコードし、フラグメントを生成する。
 */
class BradeRelErrorFragmentProvider(
  val scope: Scope,
  val entry: NavBackStackEntry
) : Function0<Fragment> {
  override operator fun invoke(): Fragment {
    // When the entry carries no arguments, decoding still runs, but against an empty bundle
    // instead of a null one.
    val bundle = entry.arguments ?: Bundle()
    // Maps each argument name to the NavType the destination declares for it, so decodeArguments
    // can read each bundle value as the right type.
    val typeMap = entry.destination.arguments.mapValues { it.value.type }
    return (
      serializer(typeOf<BradeRelErrorViewDestination>()).decodeArguments(
        bundle,
        typeMap,
      ) as BradeRelErrorViewDestination
    ).createFragment()
  }
}
