/*
 * Collects dependency definitions keyed by type, qualifier and scope. single builds a root-scope
 * singleton BeanDefinition, wraps it in a SingleInstanceFactory and registers it under its index
 * key, rejecting duplicates through throwOverrideError. When createdAtStart is set, those
 * factories are also kept in factories. scope runs a block against a ModuleScopePair for this
 * module and then records the qualifier, and plus joins modules into lists.
 */
package app.di.module

import app.insurance.koin.ModuleScopePair
import app.koin.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

class DiModule(val createdAtStart: Boolean = false) {
  /**
   * Only single adds to this, and only when createdAtStart is true; only the module can replace
   * the set.
   */
  var factories: HashSet<SingleInstanceFactory<*>> = hashSetOf()
    internal set
  /**
   * Keyed by indexKey of type, qualifier and scope, so each key holds one factory.
   */
  val mappings: HashMap<String, InstanceFactory<*>> = hashMapOf()
  val scopeQualifiers: HashSet<Qualifier> = hashSetOf()

  /**
   * This module comes first, followed by the given modules in their order.
   */
  operator fun plus(modules: List<DiModule>): List<DiModule> {
    return listOf(this).plus(modules)
  }

  operator fun plus(module: DiModule): List<DiModule> {
    return listOf(this, module)
  }

  @PublishedApi
  internal fun registerFactory(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean = false) {
    // single never passes allowOverride, so a second definition with the same type and qualifier
    // throws here.
    if (!allowOverride && mappings.contains(mapping)) {
      throwOverrideError(factory, mapping)
    }
    mappings[mapping] = factory
  }

  // Registers a singleton in the root scope; it is kept for eager creation when the module is created at start.
  inline fun <reified T> single(
    qualifier: Qualifier? = null,
    noinline definition: Scope.(ParametersHolder) -> T,
  ): Pair<DiModule, SingleInstanceFactory<T>> {
    val beanDefinition = BeanDefinition(
      ScopeRegistry.rootScopeQualifier,
      T::class,
      qualifier,
      definition,
      Kind.Singleton,
      emptyList(),
    )
    val factory = SingleInstanceFactory(beanDefinition)
    registerFactory(indexKey(beanDefinition.primaryType, qualifier, ScopeRegistry.rootScopeQualifier), factory)
    if (createdAtStart) {
      factories.add(factory)
    }
    return Pair(this, factory)
  }

  fun scope(qualifier: Qualifier, scopeSet: ModuleScopePair.() -> Unit) {
    scopeSet(ModuleScopePair(qualifier, this@DiModule))
    // The qualifier is recorded only after the block returns, so a throwing block leaves it out.
    scopeQualifiers += qualifier
  }
}
