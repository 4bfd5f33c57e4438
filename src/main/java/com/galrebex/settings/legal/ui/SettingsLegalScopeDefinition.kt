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
class SettingsLegalScopeDefinition(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: a_2?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
): () -> Unit {
  /**
   * Delegates so the definition can be passed wherever a () -> Unit is expected.
   */
  override fun invoke() {
    register()
  }

  public fun register() {
    val registry = scope.q().f();
    val def = BeanDefinition(scope.p(),
      LifecycleCoroutineScope::class, qualifier,
      SettingsLegalScopeFactory(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(def)
    // The single factory is shared by every key, so the primary and secondary types all resolve to
    // one scoped instance.
    org.koin.core.registry.a_2.i(registry, allowOverride,
      org.koin.core.definition.a_2.a(def.c(), def.d(), def.e()), factory, false, 8, null)
    // With an empty secondaryTypes list, only the primary mapping exists. allowOverride applies to
    // each key alike.
    def.f().forEach {
      org.koin.core.registry.a_2.i(registry, allowOverride,
        org.koin.core.definition.a_2.a(it, def.d(), def.e()), factory, false, 8, null)
    }
  }
}
