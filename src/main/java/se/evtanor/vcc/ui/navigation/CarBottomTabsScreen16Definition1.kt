/*
 * Declares a ready-made LanveZoSettingsDestination object in a Koin scope by hand. It wraps the
 * object in a definition that just returns it, and builds a scoped bean definition under the
 * scope's qualifier.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary type and every secondary type.
internal fun declareLanveZoSettingsDestination(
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
          LanveZoSettingsDestination::class,
          qualifier,
          lanveZoSettingsDestinationDefinition(instance),
          Kind.Scoped,
          secondaryTypes,
      )
  // A single factory is shared by all mappings, so asking for the primary type or any secondary
  // type yields the same instance.
  val factory = ScopedInstanceFactory(definition)
  // With allowOverride false, Koin rejects a key that is already mapped; with true, the new
  // factory replaces the old one.
  registry.saveMapping(
      allowOverride,
      indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
      factory,
  )
  // For example, two secondary types give three mappings in total: one primary plus two secondary.
  for (secondaryType in definition.secondaryTypes) {
    registry.saveMapping(
        allowOverride,
        indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
        factory,
    )
  }
}
