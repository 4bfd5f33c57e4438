/*
 * Defers registering a NavBackStackEntry in a Koin scope until invoke runs, since the object is
 * itself a no-argument function. Invoke builds a scoped definition typed as NavBackStackEntry and
 * creates one ScopedInstanceFactory. It saves that factory under a key for that type and then one
 * per secondary type, so lookups by any of them reach the same factory.
 */
package com.galrebex.navigation.graph

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers the [NavBackStackEntry] as a scoped definition of [scope], under its primary type and every
 * secondary type.
 */
class NavigationKoinComponentScopeForLambda0InlinedDeclareDefault2(
  private val scope: Scope,
  private val instance: NavBackStackEntry,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : () -> Unit {
  override fun invoke() {
    val _instanceRegistry = scope.getKoin().instanceRegistry

    // Hands back the same captured entry on every resolution, ignoring scope and parameters.
    val mainDefinition: Scope.(ParametersHolder) -> NavBackStackEntry = { instance }
    val beanDefinition =
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = NavBackStackEntry::class,
        qualifier = qualifier,
        definition = mainDefinition,
        kind = Kind.Scoped,
        secondaryTypes = secondaryTypes,
      )
    val factory = ScopedInstanceFactory(beanDefinition)
    val keys = indexKey(beanDefinition.primaryType, beanDefinition.qualifier,
        beanDefinition.scopeQualifier)
    // allowOverride governs what happens when a key is already mapped; the primary key is saved
    // first, so if a later save throws, the keys saved before it remain.
    _instanceRegistry.saveMapping(
      mapping = keys,
      factory = factory,
      allowOverride = allowOverride,
    )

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
