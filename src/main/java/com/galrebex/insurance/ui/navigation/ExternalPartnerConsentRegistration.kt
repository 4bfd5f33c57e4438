/*
 * Registers an already built ExternalPartnerConsentDestination with Koin as a scoped definition
 * tied to the given scope's qualifier. Invoking the object runs the registration. The definition's
 * callback is an InstanceProvider, so resolving it always yields this same instance. The
 * definition goes into a single ScopedInstanceFactory, which is saved under the primary type key
 * and again under one key per secondary type.
 */
package com.galrebex.insurance.ui.navigation

import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

private class ExternalPartnerConsentRegistration(
    private val scope: Scope,
    private val instance: ExternalPartnerConsentDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    @OptIn(KoinInternalApi::class)
    private fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        val definition =
            BeanDefinition(
                scopeQualifier,
                ExternalPartnerConsentDestination::class,
                qualifier,
                InstanceProvider(instance),
                Kind.Scoped,
                secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)
        // The key joins type, qualifier and scope qualifier; allowOverride decides whether an
        // existing entry under that key may be replaced.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            factory,
        )
        // Secondary types reuse the same factory, so each of them resolves to the same instance.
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
