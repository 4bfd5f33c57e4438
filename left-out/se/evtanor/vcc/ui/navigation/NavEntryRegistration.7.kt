/*
 * Registers a given object in Koin's instance registry as a scoped definition keyed by
 * NavBackStackEntry. On invoke it creates one BeanDefinition bound to the scope's qualifier and
 * one ScopedInstanceFactory. It then saves the factory under the primary key, followed by the key
 * of every secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class NavEntryRegistration(
    val scope: Scope,
    val instance: Any,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Kind.Scoped together with the scope qualifier ties the definition to scopes that carry
        // that qualifier, and the lambda returns the captured instance unchanged.
        val definition = BeanDefinition(
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            scopeQualifier = this.scope.scopeQualifier,
            definition = { _ -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory(
            definition,
        )
        registry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            instanceFactory
        )
        // The same factory is also registered under each secondary type.
        for (secondaryType in definition.secondaryTypes) {
            // If secondaryTypes is empty, this loop does nothing and only the NavBackStackEntry
            // key is registered.
            registry.saveMapping(
                allowOverride,
                indexKey(
                    secondaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                instanceFactory
            )
        }
    }
}
