package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
import androidx.navigation.NavBackStackEntry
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
  private val qualifier: Qualifier?,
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
    val registry = scope.getKoin().instanceRegistry;
    // Binding to the scope's qualifier limits this entry to scopes created with that
    // qualifier.
    val def = BeanDefinition(scope.scopeQualifier,
      NavBackStackEntry::class, qualifier,
      NavEntryFactory(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(def)
    // The single factory backs every key, so all types resolve to one scoped navigation entry.
    registry.saveMapping(allowOverride,
      org.koin.core.definition.indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
    // With an empty secondaryTypes list, only NavBackStackEntry is mapped. allowOverride applies per key.
    // [allowOverride] applies to each key separately. Three secondary types add three more
    // mappings.
    def.secondaryTypes.forEach {
      registry.saveMapping(allowOverride,
        org.koin.core.definition.indexKey(it, def.qualifier, def.scopeQualifier), factory)
    }
  }
}
