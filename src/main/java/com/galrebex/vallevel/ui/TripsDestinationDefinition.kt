/*
 * Binds a given TripsDestination into a Koin scope on invoke, so code resolving from that scope
 * receives this exact object. A scoped BeanDefinition that returns the held instance is wrapped in
 * one ScopedInstanceFactory. The factory is saved under the TripsDestination key and then under
 * each secondary type, and every key combines the type, the qualifier and the scope's qualifier.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.TripsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
public class TripsDestinationDefinition(
    private val scope: Scope,
    private val instance: TripsDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    public override operator fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // Kind.Scoped together with scopeQualifier ties the definition to scopes of this
        // qualifier, and an empty secondaryTypes list leaves only the primary key.
        val definition = BeanDefinition(
            primaryType = TripsDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            scopeQualifier = scope.scopeQualifier,
        )
        val factory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(TripsDestination::class, qualifier, scope.scopeQualifier),
            factory = factory,
        )
        // The same factory is also registered under every secondary type.
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, qualifier, scope.scopeQualifier),
                factory = factory,
            )
        }
    }
}
