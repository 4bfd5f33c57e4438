/*
 * Registers one ready-made object in the Koin instance registry as a scoped definition whose
 * primary type is NavBackStackEntry, keyed with the qualifier of the scope it was given. Each
 * invoke builds one BeanDefinition and one ScopedInstanceFactory, then saves a mapping for the
 * primary type and one for each secondary type, all pointing at that same factory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class NavEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<@JvmSuppressWildcards KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val defRegistry = scope.getKoin().instanceRegistry
        // Copying the fields into locals lets the definition lambda capture the object itself
        // rather than this registration.
        val instanceRef = instance
        val primaryQualifier = qualifier
        val additionalTypes = secondaryTypes
        val override = allowOverride
        val scopeQualifier = scope.scopeQualifier
        val definition =
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = primaryQualifier,
                definition = { instanceRef },
                kind = Kind.Scoped,
                secondaryTypes = additionalTypes,
            )
        val instanceFactory = ScopedInstanceFactory(definition)

        // With secondaryTypes of [ViewModelStoreOwner::class], two keys are saved and share one
        // factory, so both lookups yield the same object; with allowOverride false, Koin rejects a
        // key that already exists.
        defRegistry.saveMapping(
            allowOverride = override,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = instanceFactory,
        )

        definition.secondaryTypes.forEach { secondary ->
            defRegistry.saveMapping(
                allowOverride = override,
                mapping = indexKey(secondary, definition.qualifier, definition.scopeQualifier),
                factory = instanceFactory,
            )
        }
    }
}
