/*
 * Registers one existing object in a Koin scope's instance registry under
 * MapMainContentDestination and each listed secondary type. Invoking it builds a scoped
 * BeanDefinition around the instance and creates a single ScopedInstanceFactory. It then saves
 * that same factory under every key, so all the types resolve through one factory.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.navigation.destinations.map.MapMainContentDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class MapMainContentDefinitionRegistrar(
    val scope: Scope,
    val instance: Any,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() {
        val definitions = scope.getKoin().instanceRegistry

        // The primary type is fixed here, whatever the runtime class of instance is.
        val primaryType = MapMainContentDestination::class
        val scopeQualifier = scope.scopeQualifier
        val definition = BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = primaryType,
            qualifier = this@MapMainContentDefinitionRegistrar.qualifier,
            definition = InstanceProvider1(this@MapMainContentDefinitionRegistrar.instance),
            kind = Kind.Scoped,
            secondaryTypes = this@MapMainContentDefinitionRegistrar.secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition = definition)

        // Each key combines type, qualifier and scope qualifier, so a different qualifier or scope
        // gives a separate entry; with allowOverride false, Koin's saveMapping refuses a key that
        // is already present rather than replacing it.
        definitions.saveMapping(
            this@MapMainContentDefinitionRegistrar.allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            factory,
        )

        // An empty secondaryTypes list leaves only the primary mapping.
        definition.secondaryTypes.forEach {
            definitions.saveMapping(
                this@MapMainContentDefinitionRegistrar.allowOverride,
                indexKey(
                    it,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                factory,
            )
        }

        return
    }

}
