package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] as a scoped [LifecycleCoroutineScope] in [scope], mapped under its primary
 * type and each of its secondary types.
 */
class LifecycleScopeDefinition(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
): () -> Unit {
  /**
   * Only this call registers anything. The constructor just stores the arguments.
   */
  override fun invoke() {
    register()
  }

  public fun register() {
    val registry = scope.getKoin().instanceRegistry;
    // The primary type is fixed to LifecycleCoroutineScope whatever the actual instance is.
    val def = BeanDefinition(scope.scopeQualifier,
      LifecycleCoroutineScope::class, qualifier,
      LifecycleScopeFactory(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(def)
    // Every key shares this factory, so the primary type and each secondary type yield the one
    // scoped instance.
    registry.saveMapping(allowOverride,
      org.koin.core.definition.indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
    // With an empty secondaryTypes list, only LifecycleCoroutineScope is mapped. allowOverride
    // applies per key.
    // Keys differ only by type. Qualifier and scope qualifier match the primary key's.
    def.secondaryTypes.forEach {
      registry.saveMapping(allowOverride,
        org.koin.core.definition.indexKey(it, def.qualifier, def.scopeQualifier), factory)
    }
  }
}
