/*
 * Registers an existing object in a Koin scope as a NavBackStackEntry when invoked, so later
 * lookups in that scope return it instead of building one. The definition is scoped and keyed by
 * the scope's qualifier, and one factory is stored under the primary type and each secondary type.
 */
package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class NavBackStackEntryDefinitionRegistration(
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
        // The lambda returns the captured instance on every call, so nothing is constructed during
        // resolution.
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = this.qualifier,
            definition = { this@NavBackStackEntryDefinitionRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )

        // Sharing this one factory across every saved key keeps all type lookups on one object.
        val instanceFactory = ScopedInstanceFactory(definition)

        // The primary mapping is saved before any secondary one; allowOverride governs whether an
        // existing mapping for the same type, qualifier and scope qualifier may be replaced.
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
        // An empty list leaves just the NavBackStackEntry mapping; a list of two types adds two
        // more keys for the same factory.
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
