/*
 * Registers one prebuilt object in Koin's instance registry as a scoped NavBackStackEntry
 * definition tied to the given scope's qualifier. When invoked, it wraps the object in
 * AppSettingsBackStackEntryInstanceLambda inside a BeanDefinition and builds one
 * ScopedInstanceFactory. It saves that factory under the primary-type key and then under one key
 * per secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

public class AppSettingsBackStackEntryRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : () -> kotlin.Unit {
  override fun invoke() {
    val targetRegistry = scope.getKoin().instanceRegistry
    val definition = BeanDefinition<Any>(scope.scopeQualifier, NavBackStackEntry::class, qualifier, AppSettingsBackStackEntryInstanceLambda(instance),
        Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    targetRegistry.saveMapping(allowOverride,
        indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
    // Each secondary key reuses the same factory, so asking for any of those types resolves
    // through one scoped instance. An empty list stores only the primary mapping.
    definition.secondaryTypes.forEach {
      targetRegistry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier),
          factory)
    }
  }
}
