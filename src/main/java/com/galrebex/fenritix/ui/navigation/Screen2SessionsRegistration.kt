/*
 * Registers an existing object in Koin's instance registry, under FenriTixSessionsDestination and
 * any secondary types, restricted to the given scope's qualifier. Invoking the object runs the
 * registration once per call, and each type maps to the same ScopedInstanceFactory.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

public class Screen2SessionsRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<Any>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    register()
  }

  // Registers the instance as a scoped definition under its primary and secondary types.
  private fun register() {
    // The registry is taken from the Koin instance that owns this scope.
    val holder = scope.getKoin().instanceRegistry
    // The definition is Scoped under FenriTixSessionsDestination, and its factory returns
    // the given instance unchanged.
    val definition = BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = FenriTixSessionsDestination::class,
        qualifier = qualifier,
        definition = Screen2SessionsFactory(instance),
        kind = Kind.Scoped,
        secondaryTypes = secondaryTypes
    )
    val factory = ScopedInstanceFactory(definition)
    // The qualifier may be null, in which case the key is distinguished only by type and scope
    // qualifier.
    holder.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier,
        definition.scopeQualifier), factory)

    val secondaryTypeTyped = definition.secondaryTypes as List<kotlin.reflect.KClass<kotlin.Any>>
    // An empty secondary list leaves just the primary mapping; otherwise each extra key reuses the
    // one factory built above.
    secondaryTypeTyped.forEach { clazz ->
      holder.saveMapping(allowOverride, indexKey(clazz, definition.qualifier, definition.scopeQualifier),
          factory)
    }
  }
}
