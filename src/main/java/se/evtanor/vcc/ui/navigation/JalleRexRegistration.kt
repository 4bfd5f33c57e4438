/*
 * On invoke, builds a Scoped Koin bean definition whose primary type is JalleRexViewDestination
 * and whose definition returns the given instance. It wraps that definition in one
 * ScopedInstanceFactory and saves the factory in the Koin instance registry under the primary key
 * and under one key per secondary type. Nothing is registered before invoke.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.car.charge.braderel.JalleRexViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers `instance` into `scope`.
 */
internal class JalleRexRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = JalleRexViewDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        // The key combines type, qualifier and scope qualifier, so the same type under another
        // qualifier or scope gets its own entry.
        val mapping = indexKey(
            beanDefinition.primaryType,
            beanDefinition.qualifier,
            beanDefinition.scopeQualifier,
        )
        // The primary key is saved before any secondary one; with an empty secondaryTypes list it
        // is the only mapping.
        registry.saveMapping(allowOverride, mapping, factory)
        // Secondary mappings differ from the primary only in type and reuse qualifier and scopeQualifier;
        // allowOverride governs every registration alike.
        for (type in beanDefinition.secondaryTypes) {
            val secondaryMapping = indexKey(
                type,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier,
            )
            registry.saveMapping(allowOverride, secondaryMapping, factory)
        }
    }
}
