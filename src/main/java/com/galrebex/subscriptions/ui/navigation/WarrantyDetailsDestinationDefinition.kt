/*
 * Each invocation builds a scoped bean definition under the scope's own qualifier and saves it to
 * the Koin instance registry. One ScopedInstanceFactory backs every key, and its provider,
 * WarrantyDetailsInstanceLambda, returns the constructor's instance unchanged.
 */
package com.galrebex.subscriptions.ui.navigation

import com.galrebex.navigation.destinations.subscription.CaltaRenDetailsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Registers a caller-supplied instance in the given scope under
 * CaltaRenDetailsDestination, plus any secondary types.
 */
class WarrantyDetailsDestinationDefinition(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  /**
   * Calling this twice with allowOverride false makes Koin reject the repeated primary key; with
   * it true, the newer factory replaces the older one.
   */
  override fun invoke() {
    val registry: InstanceRegistry = scope.getKoin().instanceRegistry
    val scopeQualifier: Qualifier = scope.scopeQualifier
    val kind: Kind = Kind.Scoped
    val provider: (Scope, ParametersHolder) -> Any = WarrantyDetailsInstanceLambda(instance)
    val definition: BeanDefinition<Any> = BeanDefinition(scopeQualifier, CaltaRenDetailsDestination::class, qualifier, provider, kind, secondaryTypes)
    val factory: ScopedInstanceFactory<Any> = ScopedInstanceFactory(definition)
    registry.saveMapping(
       allowOverride,
       indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
      factory
    )
    val secondaryTypeIterator = definition.secondaryTypes.iterator()

    // For secondaryTypes holding, say, one interface, the loop adds one key, giving two keys in
    // total for this single factory.
    while(secondaryTypeIterator.hasNext()) {
      val secondaryType: KClass<*> = secondaryTypeIterator.next()
      registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
    }
  }
}
