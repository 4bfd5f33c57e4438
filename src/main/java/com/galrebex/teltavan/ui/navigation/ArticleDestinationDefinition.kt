/*
 * Writes a Koin scoped definition straight into the Koin-wide registry, with a provider that
 * returns one prepared object. A single factory is saved under the article destination type and
 * under each secondary type, so all keys share it.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.qualifier.Qualifier

import com.galrebex.navigation.destinations.teltavan.TeltaVanArticleDestination

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/** Registers [instance] as a scoped definition of the given scope, under its primary and secondary types. */
internal class ArticleDestinationDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The instance is returned unchecked, so it must be of the primary type and of every
        // secondary type, or a resolving caller's cast fails.
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = TeltaVanArticleDestination::class,
                qualifier = qualifier,
                definition = ArticleDestinationInstanceProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        val factory = ScopedInstanceFactory(definition)

        // The key carries the scope qualifier, not the scope id, so every scope with that
        // qualifier sees the mapping; if allowOverride is false, an existing key makes Koin throw.
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory = factory
        )

        definition.secondaryTypes.forEach { clazz ->
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    clazz,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory = factory
            )
        }
    }
}
