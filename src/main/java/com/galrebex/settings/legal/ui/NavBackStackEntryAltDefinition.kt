/*
 * Puts a supplied NavBackStackEntry into the Koin instance registry under the scope's qualifier.
 * invoke builds a Kind.Scoped BeanDefinition around the captured object, wraps it in one
 * ScopedInstanceFactory and maps that factory by primary type and by every secondary type.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class NavBackStackEntryAltDefinition(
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
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
        val factory = ScopedInstanceFactory(definition)
        // The key combines type, qualifier and scope qualifier, so a null qualifier keys on type
        // and scope qualifier alone; allowOverride decides whether an existing mapping may be
        // replaced.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)

        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
