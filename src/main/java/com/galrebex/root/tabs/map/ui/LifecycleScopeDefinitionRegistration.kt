/*
 * Registers an existing instance in a Koin scope under the LifecycleCoroutineScope type when
 * invoked, so the container returns that object instead of building one. A scoped bean definition
 * whose lambda returns the captured instance is wrapped in one ScopedInstanceFactory, which is
 * saved under the primary type's index key and again under each secondary type's key.
 */
package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class LifecycleScopeDefinitionRegistration(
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
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = this.qualifier,
            definition = { this@LifecycleScopeDefinitionRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )

        val instanceFactory = ScopedInstanceFactory(definition)

        // The key joins type, qualifier and the scope's qualifier, so the mapping applies to every
        // scope with that qualifier; allowOverride decides whether an existing mapping with that
        // key may be replaced.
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
        // With an empty list only the primary key is saved; all keys share one factory, so each
        // type resolves to the same object.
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
