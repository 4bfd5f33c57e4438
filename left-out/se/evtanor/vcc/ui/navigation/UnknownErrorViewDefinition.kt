/*
 * Puts a given UnknownErrorViewDestination into the Koin registry of scope as a Scoped definition
 * whose UnknownErrorViewInstanceLambda returns that destination for every scope and parameter set.
 * register creates one BeanDefinition and one ScopedInstanceFactory. It saves that factory under a
 * key for the primary type and under one key per secondary type; the loop adds nothing when
 * secondaryTypes is empty.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.UnknownErrorViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.BeanDefinitionKt
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class UnknownErrorViewDefinition(
    private val scope: Scope,
    private val instance: UnknownErrorViewDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    /**
     * Makes the object usable as a () -> Unit; each call runs register again with fresh objects.
     */
    override fun invoke(): Unit {
        register()
    }

    // Registers the instance as a scoped definition under its primary and secondary types.
    fun register(): Unit {
        val _context: InstanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier: Qualifier = scope.scopeQualifier
        val _definition: BeanDefinition<UnknownErrorViewDestination> =
            org.koin.core.definition.BeanDefinition<UnknownErrorViewDestination>(
                scopeQualifier,
                UnknownErrorViewDestination::class,
                qualifier,
                UnknownErrorViewInstanceLambda(instance),
                org.koin.core.definition.Kind.Scoped,
                secondaryTypes,
            )
        val _factory: ScopedInstanceFactory<UnknownErrorViewDestination> =
            org.koin.core.instance.ScopedInstanceFactory<UnknownErrorViewDestination>(_definition)
        val mapping: KClass<*> = _definition.primaryType
        // indexKey combines the type with the qualifier and scope qualifier, so each type gets its
        // own key while sharing the factory.
        _context.saveMapping(allowOverride, org.koin.core.definition.indexKey(mapping, _definition.qualifier, _definition.scopeQualifier), _factory)
        val mappings: List<KClass<*>> = _definition.secondaryTypes
        for (element in mappings) {
            _context.saveMapping(allowOverride, org.koin.core.definition.indexKey(element, _definition.qualifier, _definition.scopeQualifier), _factory)
        }
    }
}
