/*
 * Defers registering a LifecycleCoroutineScope in a Koin scope: nothing reaches the registry until
 * this no-argument function is invoked. Invoke builds a scoped definition typed as
 * LifecycleCoroutineScope, creates a single ScopedInstanceFactory, and maps it under that type's
 * key and then each secondary type's key, so resolving any of those types goes through one
 * factory.
 */
package com.galrebex.navigation.graph

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers the [LifecycleCoroutineScope] as a scoped definition of [scope], under its primary type and every
 * secondary type.
 */
class NavigationKoinComponentScopeForLambda0InlinedDeclareDefault3(
  private val scope: Scope,
  private val instance: LifecycleCoroutineScope,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : () -> Unit {
  override fun invoke() {
    val _instanceRegistry = scope.getKoin().instanceRegistry

    // Returns the captured coroutine scope unchanged, whatever scope or parameters resolution
    // passes in.
    val mainDefinition: Scope.(ParametersHolder) -> LifecycleCoroutineScope = { instance }
    val beanDefinition =
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = LifecycleCoroutineScope::class,
        qualifier = qualifier,
        definition = mainDefinition,
        kind = Kind.Scoped,
        secondaryTypes = secondaryTypes,
      )
    val factory = ScopedInstanceFactory(beanDefinition)
    val keys = indexKey(beanDefinition.primaryType, beanDefinition.qualifier,
        beanDefinition.scopeQualifier)
    _instanceRegistry.saveMapping(
      mapping = keys,
      factory = factory,
      allowOverride = allowOverride,
    )

    // The qualifier and scope qualifier match the primary key, so only the type differs; one
    // secondary type yields two keys for the same factory.
    for (secondary in beanDefinition.secondaryTypes) {
      val secondaryKey = indexKey(secondary, beanDefinition.qualifier,
          beanDefinition.scopeQualifier)
      _instanceRegistry.saveMapping(
        mapping = secondaryKey,
        factory = factory,
        allowOverride = allowOverride,
      )
    }
  }
}
