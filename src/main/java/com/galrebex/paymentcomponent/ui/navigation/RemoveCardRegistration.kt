/*
 * Makes a ready RemoveCardDestination resolvable through Koin inside scopes that share the given
 * scope's qualifier. Calling the object builds a Scoped definition that returns the held
 * destination instead of constructing one. It wraps that definition in a single
 * ScopedInstanceFactory and records the factory under RemoveCardDestination and every listed
 * secondary type.
 */
package com.galrebex.paymentcomponent.ui.navigation

import com.galrebex.navigation.destinations.paymentcomponent.RemoveCardDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class RemoveCardRegistration(
    private val scope: Scope,
    private val instance: RemoveCardDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        val kClass = RemoveCardDestination::class
        val scopeQualifier = scope.scopeQualifier
        // Because one factory is shared across all keys, a lookup by any of these types returns
        // the same destination object.
        val factory = ScopedInstanceFactory(
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = kClass,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        )
        // Register under the primary type, then under every secondary type
        registry.saveMapping(allowOverride, indexKey(kClass, qualifier, scopeQualifier), factory)
        // With no secondary types, only the RemoveCardDestination key is saved.
        secondaryTypes.forEach { clazz -> registry.saveMapping(allowOverride, indexKey(clazz, qualifier, scopeQualifier), factory) }
    }

}
