/*
 * Adds a given ServerDownErrorViewDestination to the Koin registry of scope as a Scoped definition
 * built around a ServerDownErrorViewInstanceLambda made from that destination. register builds a
 * single BeanDefinition and ScopedInstanceFactory. It then saves the factory under one index key
 * for ServerDownErrorViewDestination and one per entry of secondaryTypes, so every one of those
 * keys points at the same factory.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.ServerDownErrorViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.BeanDefinitionKt
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ServerDownErrorViewDefinition(
    private val scope: Scope,
    private val instance: ServerDownErrorViewDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke(): Unit {
        register()
    }

    // Registers the instance as a scoped definition under its primary and secondary types.
    fun register(): Unit {
        val _context: InstanceRegistry = scope.getKoin().instanceRegistry
        // The definition carries the scope's qualifier, which is also the third part of every key
        // saved below.
        val scopeQualifier: Qualifier = scope.scopeQualifier
        val _definition: BeanDefinition<ServerDownErrorViewDestination> =
            org.koin.core.definition.BeanDefinition<ServerDownErrorViewDestination>(
                scopeQualifier,
                ServerDownErrorViewDestination::class,
                qualifier,
                ServerDownErrorViewInstanceLambda(instance),
                org.koin.core.definition.Kind.Scoped,
                secondaryTypes,
            )
        val _factory: ScopedInstanceFactory<ServerDownErrorViewDestination> =
            org.koin.core.instance.ScopedInstanceFactory<ServerDownErrorViewDestination>(_definition)
        val mapping: KClass<*> = _definition.primaryType
        // allowOverride decides whether a factory already saved under the same key may be
        // replaced.
        _context.saveMapping(allowOverride, org.koin.core.definition.indexKey(mapping, _definition.qualifier, _definition.scopeQualifier), _factory)
        val mappings: List<KClass<*>> = _definition.secondaryTypes
        // A class listed twice produces the same key twice.
        for (element in mappings) {
            _context.saveMapping(allowOverride, org.koin.core.definition.indexKey(element, _definition.qualifier, _definition.scopeQualifier), _factory)
        }
    }
}
