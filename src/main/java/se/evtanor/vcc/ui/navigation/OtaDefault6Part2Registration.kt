/*
 * Registers an existing object into a Koin scope at runtime, keyed as NavBackStackEntry whatever
 * its real class. invoke builds a scoped BeanDefinition whose definition function returns that
 * object, wraps it in one factory, and saves that factory in the instance registry under one key
 * per type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

public class OtaDefault6Part2Registration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : () -> Unit {
  // Registers the instance as a scoped definition under its primary and all secondary types.
  override fun invoke() {
    val factory = scope.getKoin().instanceRegistry
    val beanDefinition = BeanDefinition<Any>(
      scopeQualifier = scope.scopeQualifier,
      primaryType = NavBackStackEntry::class,
      qualifier = qualifier,
      definition = OtaDefault6Part2Definition(
      instance = instance
      ),
      kind = Kind.Scoped,
      secondaryTypes = secondaryTypes
    )
    // One factory is shared by every key, so a lookup by any of the types returns the same scoped
    // instance.
    val definitionFactory = ScopedInstanceFactory<Any>(beanDefinition)
    // With allowOverride false, Koin rejects a key that is already mapped; each key joins type,
    // qualifier (which may be null) and scope qualifier.
    factory.saveMapping(
      allowOverride = allowOverride,
      mapping = indexKey(
        beanDefinition.primaryType,
        beanDefinition.qualifier,
        beanDefinition.scopeQualifier
      ),
      factory = definitionFactory
    )
    // Each secondary type adds a key, so two secondary types give three mappings in all.
    beanDefinition.secondaryTypes.forEach { secondaryType ->
      factory.saveMapping(
        allowOverride = allowOverride,
        mapping = indexKey(
          secondaryType,
          beanDefinition.qualifier,
          beanDefinition.scopeQualifier
        ),
        factory = definitionFactory
      )
    }
  }
}
