/*
 * Registers one scoped definition, typed as LifecycleCoroutineScope, straight into the Koin
 * instance registry for the scope qualifier of the given scope. Invoking the object, or calling
 * register, builds one BeanDefinition, wraps it in one ScopedInstanceFactory, and saves that
 * factory under a key for the primary type and one more key for each secondary type.
 */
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
class SettingsLegalScopeDefinition(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
): () -> Unit {
  override fun invoke() {
    register()
  }

  public fun register() {
    val registry = scope.getKoin().instanceRegistry;
    val def = BeanDefinition(scope.scopeQualifier,
      LifecycleCoroutineScope::class, qualifier,
      SettingsLegalScopeFactory(instance), Kind.Scoped, secondaryTypes)
    // One factory backs every key, so a lookup by any of the listed types reaches the same
    // definition.
    val factory = ScopedInstanceFactory(def)
    registry.saveMapping(allowOverride,
      org.koin.core.definition.indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
    def.secondaryTypes.forEach {
      registry.saveMapping(allowOverride,
        org.koin.core.definition.indexKey(it, def.qualifier, def.scopeQualifier), factory)
    }
  }
}
