/*
 * Binds a caller-supplied value into the Koin instance registry as a scoped definition with
 * primary type DalraLixViewDestination. The definition is wrapped in DalraLixViewScopeInstance, so
 * it returns the stored value whenever it is resolved. One ScopedInstanceFactory is saved first
 * under the primary-type key and then under a key for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers a fixed instance as a scoped definition, under its primary and secondary types.
 */
class DalraLixViewRegistration(
    val scope: Scope,
    private val instance: Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        register()
    }

    fun register() {
        // saveMapping and the mappings it writes belong to the instance registry of the Koin
        // instance that owns this scope.
        scope.getKoin().instanceRegistry.run {
            val beanDefinition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = DalraLixViewDestination::class,
                qualifier = qualifier,
                definition = DalraLixViewScopeInstance(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
            ScopedInstanceFactory(beanDefinition).also {
                saveMapping(allowOverride, indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), it)
                // A type repeated in secondaryTypes produces the same key again, so that save is
                // governed by allowOverride.
                beanDefinition.secondaryTypes.forEach { secondaryType ->
                    saveMapping(allowOverride, indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), it)
                }
            }
        }
    }
}
