/*
 * Registers a given object in a Koin scope as a scoped definition of LifecycleCoroutineScope, plus
 * any secondary types. Each call runs the registration: a provider returning the object, a bean
 * definition, one scoped factory, then one registry mapping per type.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LifecycleCoroutineScopeDefinition(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    val registry: InstanceRegistry = scope.getKoin().instanceRegistry
    val scopeQualifier: Qualifier = scope.scopeQualifier
    val kind: Kind = Kind.Scoped
    // The provider ignores the scope and parameters, so every lookup yields the object passed to
    // the constructor.
    val provider: (Scope, ParametersHolder) -> Any = LifecycleCoroutineScopeInstanceLambda(instance)
    val definition: BeanDefinition<Any> = BeanDefinition(scopeQualifier, LifecycleCoroutineScope::class, qualifier, provider, kind, secondaryTypes)
    val factory: ScopedInstanceFactory<Any> = ScopedInstanceFactory(definition)
    // With allowOverride false, Koin rejects a key that already has a mapping; if a later
    // secondary key is rejected, mappings saved before it stay in the registry.
    registry.saveMapping(
       allowOverride,
       indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
      factory
    )
    val secondaryTypeIterator = definition.secondaryTypes.iterator()

    while(secondaryTypeIterator.hasNext()) {
      val secondaryType: KClass<*> = secondaryTypeIterator.next()
      registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
    }
  }
}
