/*
 * Registers an existing object into a Koin scope at runtime, keyed as NavBackStackEntry. invoke
 * builds a scoped BeanDefinition whose definition function returns that object, wraps it in one
 * factory, and saves that factory in the instance registry under one key for the primary type and
 * one key for each secondary type.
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

public class OtaDefault8Part2Registration(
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
      definition = OtaDefault8Part2Definition(
      instance = instance
      ),
      kind = Kind.Scoped,
      secondaryTypes = secondaryTypes
    )
    // This single factory backs every key, so lookups by any of the types share one instance
    // within the scope.
    val definitionFactory = ScopedInstanceFactory<Any>(beanDefinition)
    // With allowOverride false, Koin throws on a key already mapped; each key joins type,
    // qualifier and scope qualifier.
    factory.saveMapping(
      allowOverride = allowOverride,
      mapping = indexKey(
        beanDefinition.primaryType,
        beanDefinition.qualifier,
        beanDefinition.scopeQualifier
      ),
      factory = definitionFactory
    )
    // A list of two secondary types therefore results in three saved mappings.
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
