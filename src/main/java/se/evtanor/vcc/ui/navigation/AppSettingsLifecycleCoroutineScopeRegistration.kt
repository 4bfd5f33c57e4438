/*
 * Registers one prebuilt object in Koin's instance registry as a scoped LifecycleCoroutineScope
 * definition for the given scope's qualifier. The definition's lambda returns the held object, and
 * one ScopedInstanceFactory serves every key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

public class AppSettingsLifecycleCoroutineScopeRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : () -> kotlin.Unit {
  override fun invoke() {
    val targetRegistry = scope.getKoin().instanceRegistry
    val definition = BeanDefinition<Any>(scope.scopeQualifier,
        LifecycleCoroutineScope::class, qualifier,
        LifecycleCoroutineScopeInstanceLambda(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    // allowOverride is applied to each mapping alike, so a key clash is handled the same way for
    // primary and secondary types.
    targetRegistry.saveMapping(allowOverride,
        indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
    // With two secondary types this makes three mappings in total, and all three point at the same
    // factory and therefore the same scoped object.
    definition.secondaryTypes.forEach {
      targetRegistry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier),
          factory)
    }
  }
}
