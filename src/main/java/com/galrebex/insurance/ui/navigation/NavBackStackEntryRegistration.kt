package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers instance as a Scoped NavBackStackEntry definition, with scope.scopeQualifier as its scope
 * qualifier.
 * Binds an already built instance as a scoped NavBackStackEntry under the scope's qualifier, so
 * every lookup gets that same object.
 * Puts an already existing back stack entry into the Koin scope so that scoped dependencies can
 * inject it.
 */
class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        register()
    }

    @OptIn(KoinInternalApi::class)
    private fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        // The scope qualifier is taken from the live scope, so the definition only applies to
        // scopes that share that qualifier.
        val definition =
            BeanDefinition(
                scopeQualifier,
                NavBackStackEntry::class,
                qualifier,
                InstanceProvider(instance),
                Kind.Scoped,
                secondaryTypes,
            )
        // Shared by all keys below, so every lookup yields the same object.
        val factory = ScopedInstanceFactory(definition)
        // The key is built from type, qualifier and scope qualifier. Registering the same key
        // again only succeeds when allowOverride is true.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            factory,
        )
        // Secondary types share the primary factory, so each of them yields this same entry.
        // The one factory is added again for each secondary type, so all of them return the same
        // instance. An empty list adds nothing.
        definition.secondaryTypes.forEach { kc ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    kc,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                factory,
            )
        }
    }
}
