/*
 * Registers a given object at run time as the ProductDetailDestination of one Koin scope. A scoped
 * BeanDefinition wraps a definition that hands back the captured object. One ScopedInstanceFactory
 * around it is stored first under the primary index key, then under one key per secondary type.
 */
package com.galrebex.subscriptions.ui.navigation

import com.galrebex.navigation.destinations.subscription.ProductDetailDestination
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/** Declares [instance] as a scoped [ProductDetailDestination] in [scope], also under its secondary types. */
class ProductDetailRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override operator fun invoke() {
    val beanDefinition =
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = ProductDetailDestination::class,
        qualifier = qualifier,
        definition = ProductDetailDefinition(instance = instance),
        kind = Kind.Scoped,
        secondaryTypes = secondaryTypes,
      )

      // Koin's ScopedInstanceFactory keeps one instance per scope, and the definition returns the
      // same captured object anyway, so every resolution in this scope yields it.
      val factory = ScopedInstanceFactory(beanDefinition)

      val mapping = indexKey(
        beanDefinition.primaryType,
        beanDefinition.qualifier,
        beanDefinition.scopeQualifier,
      )

      // allowOverride decides what happens when the key already exists, for example after an
      // earlier invoke on the same scope; false makes Koin reject it.
      scope.getKoin().instanceRegistry.saveMapping(
        allowOverride,
        mapping,
        factory
      )

      // Secondary mappings keep qualifier and scopeQualifier and change only the type; an empty list adds nothing
      // further.
      beanDefinition.secondaryTypes.forEach { secondaryType ->

        val secondaryMapping = indexKey(
          secondaryType,
          beanDefinition.qualifier,
          beanDefinition.scopeQualifier,
        )

        scope.getKoin().instanceRegistry.saveMapping(
          allowOverride,
          secondaryMapping,
          factory
        )
      }
  }
}
