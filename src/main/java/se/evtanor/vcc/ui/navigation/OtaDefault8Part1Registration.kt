/*
 * Registers an existing object into a Koin scope at runtime, keyed as OtaInstallNowDestination.
 * invoke builds a scoped BeanDefinition whose definition function returns that object, wraps it in
 * a single factory, and stores the factory in the Koin instance registry under an index key for
 * the primary type and one for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

public class OtaDefault8Part1Registration(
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
      primaryType = OtaInstallNowDestination::class,
      qualifier = qualifier,
      definition = OtaDefault8Part1Definition(
      instance = instance
      ),
      kind = Kind.Scoped,
      secondaryTypes = secondaryTypes
    )
    // Every key points at this one factory, so a lookup by any listed type yields the same object
    // in this scope.
    val definitionFactory = ScopedInstanceFactory<Any>(beanDefinition)
    // If allowOverride is false, Koin rejects an already mapped key; keys combine type, nullable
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
    // Each secondary type adds one more key, so two give three mappings.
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
