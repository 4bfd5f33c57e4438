/*
 * Registers a fixed object as a Scoped UserDisclaimersDestination bean in a Koin scope when
 * invoked. invoke builds a BeanDefinition around UserDisclaimersDefinition, wraps it in a
 * ScopedInstanceFactory, and saves it in the Koin instanceRegistry under keys indexed by type,
 * qualifier and scope qualifier.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.UserDisclaimersDestination
import org.koin.core.scope.Scope

/**
 * Registration for UserDisclaimersDestination instances in scopes.
 */
@Suppress("ClassName")
class UserDisclaimersRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<kotlin.reflect.KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The scope's qualifier becomes part of every key saved below.
        val scopeQualifier = scope.scopeQualifier

        val factory = org.koin.core.definition.BeanDefinition(
            scopeQualifier,
            UserDisclaimersDestination::class,
            qualifier,
            UserDisclaimersDefinition(instance),
            org.koin.core.definition.Kind.Scoped,
            secondaryTypes
        )

        // One holder serves the UserDisclaimersDestination key and each key built from
        // factory.secondaryTypes, so they all resolve to the same instance.
        val holder = org.koin.core.instance.ScopedInstanceFactory(factory)
        val primaryKey = org.koin.core.definition.indexKey(factory.primaryType, factory.qualifier, factory.scopeQualifier)
        // With allowOverride true, an existing mapping under the same key is replaced.
        registry.saveMapping(allowOverride, primaryKey, holder)

        // An empty secondaryTypes list leaves only the primary key.
        factory.secondaryTypes.forEach { kClass ->
            val key = org.koin.core.definition.indexKey(kClass, factory.qualifier, factory.scopeQualifier)
            registry.saveMapping(allowOverride, key, holder)
        }
    }
}
