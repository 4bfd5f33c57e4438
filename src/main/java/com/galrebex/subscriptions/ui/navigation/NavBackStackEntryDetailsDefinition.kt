/*
 * Registers a given object in a Koin scope as a scoped NavBackStackEntry definition, with
 * DetailsNavBackStackEntryInstanceLambda as its provider. When invoked it builds the definition
 * and a single scoped factory, then maps the primary type and every secondary type to that
 * factory.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavBackStackEntryDetailsDefinition(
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
    val provider: (Scope, ParametersHolder) -> Any = DetailsNavBackStackEntryInstanceLambda(instance)
    val definition: BeanDefinition<Any> = BeanDefinition(scopeQualifier, NavBackStackEntry::class, qualifier, provider, kind, secondaryTypes)
    val factory: ScopedInstanceFactory<Any> = ScopedInstanceFactory(definition)
    // The key joins type, qualifier and scope qualifier, so the same type can hold separate
    // objects under different qualifiers or scopes.
    registry.saveMapping(
       allowOverride,
       indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
      factory
    )
    val secondaryTypeIterator = definition.secondaryTypes.iterator()

    // An empty secondary list leaves only the primary mapping; a list of two adds two more keys
    // for the same factory.
    while(secondaryTypeIterator.hasNext()) {
      val secondaryType: KClass<*> = secondaryTypeIterator.next()
      registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
    }
  }
}
