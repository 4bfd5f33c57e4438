/*
 * Registers an existing LifecycleCoroutineScope in a Koin scope without constructing anything. A
 * scoped bean definition wraps the given instance, and the registry maps both the primary type and
 * each secondary type to it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary type and every secondary type.
internal fun declareLifecycleScope(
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
          LifecycleCoroutineScope::class,
          qualifier,
          lifecycleScopeDefinition(instance),
          Kind.Scoped,
          secondaryTypes,
      )
  // A single shared factory means a lookup by CoroutineScope or by LifecycleCoroutineScope returns
  // the same object.
  val factory = ScopedInstanceFactory(definition)
  registry.saveMapping(
      allowOverride,
      indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
      factory,
  )
  // Secondary keys use the same qualifier and scope qualifier as the primary; an empty list leaves
  // only the primary mapping.
  for (secondaryType in definition.secondaryTypes) {
    registry.saveMapping(
        allowOverride,
        indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
        factory,
    )
  }
}
