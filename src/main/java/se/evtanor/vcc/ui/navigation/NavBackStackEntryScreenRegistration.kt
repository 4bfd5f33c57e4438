/*
 * Registers one captured object in Koin as a scoped NavBackStackEntry definition when invoked. A
 * single ScopedInstanceFactory is saved in the instance registry under the primary type's index
 * key and then under one key per secondary type, so lookups by any of those types reach the same
 * factory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

public class NavBackStackEntryScreenRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
  public override operator fun invoke() {
    val registry = scope.getKoin().instanceRegistry
    val definition = BeanDefinition<Any>(scope.scopeQualifier, NavBackStackEntry::class,
        qualifier, { instance }, Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    // allowOverride decides whether an existing mapping with the same key may be replaced.
    registry.saveMapping(allowOverride,
        org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
    definition.secondaryTypes.forEach { secondary ->
      registry.saveMapping(allowOverride,
          org.koin.core.definition.indexKey(secondary, definition.qualifier, definition.scopeQualifier), factory)
    }
  }
}
