/*
 * Adds an existing instance to a Koin scope at run time as its
 * HuanfuConnectWithoutInviteDestination binding: invoke wraps it in a scoped bean definition
 * around HuanfuConnectDefinition, then indexes the one resulting factory under the primary type
 * and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.lantetra.HuanfuConnectWithoutInviteDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers [instance] in [scope] as the scoped [HuanfuConnectWithoutInviteDestination],
 * also under each of the [secondaryTypes].
 */
internal class HuanfuConnectRegistration<out T: Any>(
    private val scope: Scope,
    private val instance: T,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        // The definition returns the captured instance, so resolving this binding yields that
        // object rather than building a new one; one factory backs every key saved below.
        ScopedInstanceFactory(
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = HuanfuConnectWithoutInviteDestination::class,
                qualifier = qualifier,
                definition = HuanfuConnectDefinition(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        ).let {
            // The key parts are read back from the bean definition, which holds the same type,
            // qualifier and scope qualifier passed above; with allowOverride false, Koin rejects a
            // key that is already mapped.
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    clazz = it.beanDefinition.primaryType,
                    typeQualifier = it.beanDefinition.qualifier,
                    scopeQualifier = it.beanDefinition.scopeQualifier,
                ),
                factory = it,
            )
            // Secondary keys reuse the same qualifier and scope qualifier; with an empty list the
            // primary key is the only entry.
            secondaryTypes.forEach { clazz: KClass<*> ->
                instanceRegistry.saveMapping(
                    allowOverride = allowOverride,
                    mapping = indexKey(
                        clazz = clazz,
                        typeQualifier = qualifier,
                        scopeQualifier = scopeQualifier,
                    ),
                    factory = it,
                )
            }
        }
    }
}
