package com.galrebex.settings.legal.ui

import BH.a_2
import a3.z_2
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] as the scoped navigation entry in [scope], mapped under its primary type
 * and each of its secondary types.
 */
class NavEntryDefinition(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: a_2?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
): () -> Unit {
  /**
   * Registration is deferred until invocation.
   */
  override fun invoke() {
    register()
  }

  public fun register() {
    val registry = scope.q().f();
    // Binding to the scope's qualifier limits this entry to scopes created with that
    // qualifier.
    val def = BeanDefinition(scope.p(),
      z_2::class, qualifier,
      NavEntryFactory(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(def)
    // The single factory backs every key, so all types resolve to one scoped navigation entry.
    org.koin.core.registry.a_2.i(registry, allowOverride,
      org.koin.core.definition.a_2.a(def.c(), def.d(), def.e()), factory, false, 8, null)
    // With an empty secondaryTypes list, only z_2 is mapped. allowOverride applies per key.
    // [allowOverride] applies to each key separately. Three secondary types add three more
    // mappings.
    def.f().forEach {
      org.koin.core.registry.a_2.i(registry, allowOverride,
        org.koin.core.definition.a_2.a(it, def.d(), def.e()), factory, false, 8, null)
    }
  }
}
