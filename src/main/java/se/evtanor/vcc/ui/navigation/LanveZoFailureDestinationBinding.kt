/*
 * Registers an already-built object in the Koin registry as a scoped definition whose primary type
 * is LanveZoProvisionalFailureDestination. Invoking it builds one factory and stores it under the
 * primary key and under each secondary-type key, so all those lookups reach the same object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Declares the given instance as a scoped [LanveZoProvisionalFailureDestination]
 * definition, also under its secondary types.
 */
private class LanveZoFailureDestinationBinding(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    private fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The definition lambda ignores its parameters and returns the captured instance, so
        // resolving it creates nothing new.
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LanveZoProvisionalFailureDestination::class,
                qualifier = qualifier,
                definition = { _ -> instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val scopedInstanceFactory = ScopedInstanceFactory(beanDefinition)
        // allowOverride governs whether an existing entry under this type, qualifier and
        // scope-qualifier key may be replaced.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier,
            ),
            scopedInstanceFactory,
        )
        // Secondary types reuse scopedInstanceFactory, so two secondary types give three mappings
        // and an empty list gives only the primary one.
        for (secondaryType in beanDefinition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                scopedInstanceFactory,
            )
        }
    }
}
