/*
 * Puts an existing NavBackStackEntry into a Koin scope as a scoped definition that hands back that
 * same object. It writes a primary mapping plus one mapping per secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary type and every secondary type.
internal fun declareNavBackStackEntry(
    scope: Scope,
    instance: Any?,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean,
) {
  val registry = scope.getKoin().instanceRegistry
  val definition =
      BeanDefinition(
          scope.scopeQualifier,
          NavBackStackEntry::class,
          qualifier,
          navBackStackEntryDefinition(instance),
          Kind.Scoped,
          secondaryTypes,
      )
  // The same factory backs every key, so resolving by ViewModelStoreOwner or any other secondary
  // type returns this exact entry.
  val factory = ScopedInstanceFactory(definition)
  // The key combines type, qualifier and scope qualifier; with allowOverride false, an existing
  // key makes Koin reject the save.
  registry.saveMapping(
      allowOverride,
      indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
      factory,
  )
  for (secondaryType in definition.secondaryTypes) {
    registry.saveMapping(
        allowOverride,
        indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
        factory,
    )
  }
}
