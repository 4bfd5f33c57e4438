/*
 * Invocation builds a scoped bean definition for MapTalviTecDestination keyed by the scope's
 * qualifier, wraps it in a single ScopedInstanceFactory and saves that factory first under the
 * primary type and then under every secondary type.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.navigation.destinations.map.MapTalviTecDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Registers an already built MapTalviTecDestination into the scope when invoked, so the
 * container never constructs it.
 */
class MapTalviTecDefinitionRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
): () -> Unit {

    /**
     * The function that invokes when definition should be registered.
     */
    override operator fun invoke() { registerDefinition() }

    private fun registerDefinition() {
        val instanceRegistry = this.scope.getKoin().instanceRegistry
        // Kind.Scoped ties the resolved object to a scope instance rather than to the whole
        // container, and the lambda only returns the captured instance.
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = MapTalviTecDestination::class,
            qualifier = this.qualifier,
            definition = { this@MapTalviTecDefinitionRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )

        // One factory is shared by all keys, so requesting the primary type or any secondary type
        // yields the same object.
        val instanceFactory = ScopedInstanceFactory(definition)

        // indexKey combines type, qualifier and scope qualifier; allowOverride is passed through
        // to decide whether an existing entry under that key may be replaced.
        instanceRegistry
            .saveMapping(
                this.allowOverride,
                indexKey(
                    definition.primaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                instanceFactory
            )
        // For secondaryTypes of [A, B], three mappings result, MapTalviTecDestination, A and B,
        // all pointing at the same factory.
        definition.secondaryTypes.forEach {
            instanceRegistry
                .saveMapping(
                    this.allowOverride,
                    indexKey(
                        it,
                        definition.qualifier,
                        definition.scopeQualifier
                    ),
                    instanceFactory
                )
        }
    }
}
