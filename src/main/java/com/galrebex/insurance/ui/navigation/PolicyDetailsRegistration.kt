/*
 * When invoked, registers a given instance with Koin as a scoped PolicyDetailsDestination bean for
 * this scope's qualifier. One bean definition is wrapped in a single ScopedInstanceFactory. That
 * factory is saved under an index key for the primary type, then again under a key for each
 * secondary type, so a lookup by any of those types reaches the same factory.
 */
package com.galrebex.insurance.ui.navigation

import com.galrebex.navigation.destinations.insurance.PolicyDetailsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class PolicyDetailsRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean
) : () -> Unit {
  override fun invoke() {
    val registry = scope.getKoin().instanceRegistry
    val scopeQualifier = scope.scopeQualifier
    val definition = BeanDefinition(
      scopeQualifier,
      PolicyDetailsDestination::class,
      qualifier,
      InstanceProvider(instance),
      Kind.Scoped,
      secondaryTypes
    )
    val factory = ScopedInstanceFactory(definition)
    val mapping = indexKey(
      definition.primaryType,
      definition.qualifier,
      definition.scopeQualifier
    )
    registry.saveMapping(allowOverride, mapping, factory)
    // An empty secondaryTypes list leaves only the primary-type mapping.
    for (secondaryType in definition.secondaryTypes) {
      val secondaryMapping = indexKey(
        secondaryType,
        definition.qualifier,
        definition.scopeQualifier
      )
      registry.saveMapping(allowOverride, secondaryMapping, factory)
    }
  }
}
