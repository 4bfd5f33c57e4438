/*
 * Makes the given scope resolve a supplied object as TeltaVanTripDetailDestination by writing into
 * Koin's instance registry when invoke runs. The object is wrapped in TripDetailDefinition, then
 * placed in a scoped bean definition and its ScopedInstanceFactory. That factory is saved under
 * keys for the primary type and every secondary type.
 */
package com.galrebex.teltavan.ui.navigation

import com.galrebex.navigation.destinations.teltavan.TeltaVanTripDetailDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition, mapped under its primary and secondary types.
internal class TripDetailRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val factory = this.scope.getKoin().instanceRegistry
        // Callers must pass a TeltaVanTripDetailDestination, since the untyped instance resolves
        // under that type.
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = TeltaVanTripDetailDestination::class,
            qualifier = this.qualifier,
            definition = TripDetailDefinition(this.instance),
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // Type, qualifier and scope qualifier form the key, and repeating all three collides
        // unless allowOverride is true.
        val mapping = indexKey(
            definition.primaryType,
            definition.qualifier,
            definition.scopeQualifier
        )
        factory.saveMapping(this.allowOverride, mapping, instanceFactory)

        for (clazz in definition.secondaryTypes) {
            val secondaryMapping = indexKey(
                clazz,
                definition.qualifier,
                definition.scopeQualifier
            )
            factory.saveMapping(this.allowOverride, secondaryMapping, instanceFactory)
        }
    }
}
