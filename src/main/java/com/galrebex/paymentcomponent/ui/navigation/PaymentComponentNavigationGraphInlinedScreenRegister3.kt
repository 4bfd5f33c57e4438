/*
 * Places an existing LifecycleCoroutineScope into a Koin scope as a scoped definition, built from
 * a returning lambda, a BeanDefinition and one ScopedInstanceFactory that is saved under several
 * registry keys.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Declares the instance as a scoped definition under its primary type and each secondary type.
internal class PaymentComponentNavigationGraphInlinedScreenRegister3(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
): () -> Unit {
    override fun invoke() {
        @Suppress("NAME_SHADOWING")
        val scope = scope
        val instance = instance
        val qualifier = qualifier
        val secondaryTypes = secondaryTypes
        val allowOverride = allowOverride
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = PaymentComponentNavigationGraphInlinedScopedDefinition3(instance)
        val type = scope.scopeQualifier
        val kind: Kind = Kind.Scoped
        // LifecycleCoroutineScope is the primary type; secondaryTypes give extra keys for the same
        // definition.
        val definition = BeanDefinition(type, LifecycleCoroutineScope::class, qualifier, beanDefinition, kind, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        // Keys combine type, qualifier and scope qualifier; allowOverride controls whether an
        // existing mapping for such a key can be replaced.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Sharing one factory across keys means every listed type resolves to this single
        // instance.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
