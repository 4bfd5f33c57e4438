/*
 * Registers a caller-supplied object in Koin's instance registry so that the given scope resolves
 * it as TeltaVanMissingScoreDestination. invoke wraps the object in MissingScoreDefinition and
 * builds a scoped bean definition. It then saves one factory under the primary key and under each
 * secondary type key.
 */
package com.galrebex.teltavan.ui.navigation

import com.galrebex.navigation.destinations.teltavan.TeltaVanMissingScoreDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition, mapped under its primary and secondary types.
internal class MissingScoreRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val factory = this.scope.getKoin().instanceRegistry
        // The instance is typed Any but resolves as TeltaVanMissingScoreDestination, so callers
        // must pass one.
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = TeltaVanMissingScoreDestination::class,
            qualifier = this.qualifier,
            definition = MissingScoreDefinition(this.instance),
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        val mapping = indexKey(
            definition.primaryType,
            definition.qualifier,
            definition.scopeQualifier
        )
        // An existing key with the same type, qualifier and scope qualifier collides unless
        // allowOverride is true. The same flag applies to the secondary keys.
        factory.saveMapping(this.allowOverride, mapping, instanceFactory)

        // An empty list leaves the primary mapping as the only one.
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
