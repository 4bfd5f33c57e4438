/*
 * Adds an existing object to a Koin scope at run time as its LifecycleCoroutineScope binding:
 * invoke wraps it in one scoped factory and saves that factory in the Koin instance registry under
 * the primary key and under one key per secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers [instance] in [scope] as the scoped [LifecycleCoroutineScope],
 * also under each of the [secondaryTypes].
 */
internal class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        // One factory object backs every key saved below, so a lookup by the primary type or by
        // any secondary type reaches the same factory.
        ScopedInstanceFactory(
            BeanDefinition(
                scopeQualifier,
                LifecycleCoroutineScope::class,
                qualifier,
                LifecycleScopeDefinition(instance),
                Kind.Scoped,
                secondaryTypes,
            ),
        ).let {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(LifecycleCoroutineScope::class, qualifier, scopeQualifier),
                it,
            )
            // An empty list saves only the primary key; two secondary types give three saved keys.
            secondaryTypes.forEach { clazz: KClass<*> ->
                instanceRegistry.saveMapping(
                    allowOverride,
                    indexKey(clazz, qualifier, scopeQualifier),
                    it,
                )
            }
        }
    }
}
