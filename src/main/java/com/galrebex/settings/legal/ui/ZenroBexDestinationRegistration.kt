/*
 * Binds one captured object in the Koin instance registry as a ZenroBexDestination, keyed by the
 * given scope's qualifier and the optional qualifier, and also under each listed secondary type.
 * The steps run in order: read the registry, describe a scoped definition, wrap it in one factory,
 * then save the primary key followed by one key per secondary type.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.legal.ZenroBexDestination
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
private class ZenroBexDestinationRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    // Registers the instance as a scoped definition for its primary and secondary types.
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The instance is typed Any, so the registered type comes only from primaryType here.
        val definition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = ZenroBexDestination::class,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // The same qualifier, null or not, is kept in every key, matching the primary mapping.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
