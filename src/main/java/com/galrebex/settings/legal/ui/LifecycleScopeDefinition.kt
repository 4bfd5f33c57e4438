package com.galrebex.settings.legal.ui

import BH.a_2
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
  private val qualifier: a_2?,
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
    val registry = scope.q().f();
    // The primary type is fixed to LifecycleCoroutineScope whatever the actual instance is.
    val def = BeanDefinition(scope.p(),
      LifecycleCoroutineScope::class, qualifier,
      LifecycleScopeFactory(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(def)
    // Every key shares this factory, so the primary type and each secondary type yield the one
    // scoped instance.
    org.koin.core.registry.a_2.i(registry, allowOverride,
      org.koin.core.definition.a_2.a(def.c(), def.d(), def.e()), factory, false, 8, null)
    // With an empty secondaryTypes list, only LifecycleCoroutineScope is mapped. allowOverride
    // applies per key.
    // Keys differ only by type. Qualifier and scope qualifier match the primary key's.
    def.f().forEach {
      org.koin.core.registry.a_2.i(registry, allowOverride,
        org.koin.core.definition.a_2.a(it, def.d(), def.e()), factory, false, 8, null)
    }
  }
}
