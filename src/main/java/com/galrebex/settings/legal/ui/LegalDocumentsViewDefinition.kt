package com.galrebex.settings.legal.ui

import BH.a_2
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] as a scoped [LegalDocumentsViewDestination] in [scope], mapped under its
 * primary type and each of its secondary types.
 */
class LegalDocumentsViewDefinition(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: a_2?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
): () -> Unit {
  override fun invoke() {
    register()
  }

  public fun register() {
    val registry = scope.q().f();
    val def = BeanDefinition(scope.p(),
      LegalDocumentsViewDestination::class, qualifier,
      LegalDocumentsViewFactory(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(def)
    // All keys share this one factory, so the primary type and every secondary type yield the same
    // scoped instance.
    org.koin.core.registry.a_2.i(registry, allowOverride,
      org.koin.core.definition.a_2.a(def.c(), def.d(), def.e()), factory, false, 8, null)
    // With an empty secondaryTypes list, only the primary mapping exists. allowOverride is applied
    // to each key.
    def.f().forEach {
      org.koin.core.registry.a_2.i(registry, allowOverride,
        org.koin.core.definition.a_2.a(it, def.d(), def.e()), factory, false, 8, null)
    }
  }
}
