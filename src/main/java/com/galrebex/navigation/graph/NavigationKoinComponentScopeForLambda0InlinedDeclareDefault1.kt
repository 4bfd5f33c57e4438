/*
 * Defers registering one value in a Koin scope: the object is a no-argument function, so the
 * registry changes only when invoke runs. Invoke wraps the value in a scoped bean definition typed
 * as Any, builds one factory from it and maps that factory under one key per type.
 */
package com.galrebex.navigation.graph

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers [instance] as a scoped definition of [scope], under its primary type and every secondary type.
 */
class NavigationKoinComponentScopeForLambda0InlinedDeclareDefault1(
  private val scope: Scope,
  private val instance: Any?,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : () -> Unit {
  override fun invoke() {
    val _instanceRegistry = scope.getKoin().instanceRegistry

    // Returns the captured value, possibly null, and ignores the scope and parameters.
    val mainDefinition: Scope.(ParametersHolder) -> Any? = { instance }
    val beanDefinition =
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = Any::class,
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

    // Each key joins type, qualifier and scope qualifier; two secondary types give three keys in
    // all, all sharing one factory.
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
