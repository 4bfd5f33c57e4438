/*
 * Registers [instance] straight into the Koin instance registry as a scoped
 * LegalDocumentsViewDestination, tied to the scope qualifier of the given scope. Invoking the
 * object runs register, which builds one BeanDefinition and one ScopedInstanceFactory and stores
 * that factory under a key for the primary type and under one more key for each secondary type.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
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
      LegalDocumentsViewDestination::class, qualifier,
      LegalDocumentsViewFactory(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(def)
    registry.saveMapping(allowOverride,
      org.koin.core.definition.indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
    def.secondaryTypes.forEach {
      // allowOverride is checked for each key separately, and with an empty secondaryTypes list
      // only the LegalDocumentsViewDestination key is saved.
      registry.saveMapping(allowOverride,
        org.koin.core.definition.indexKey(it, def.qualifier, def.scopeQualifier), factory)
    }
  }
}
