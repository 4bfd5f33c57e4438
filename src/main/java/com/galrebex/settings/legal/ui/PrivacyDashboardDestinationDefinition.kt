/*
 * Adds a ready PrivacyDashboardDestination to the Koin registry of the current scope. invoke
 * describes it as a scoped bean whose definition returns the instance it was constructed with,
 * then saves a single ScopedInstanceFactory under the primary type key and once more per secondary
 * type.
 */
package com.galrebex.settings.legal.ui

import com.galrebex.navigation.destinations.legal.PrivacyDashboardDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class PrivacyDashboardDestinationDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = PrivacyDashboardDestination::class,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)

        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
