/*
 * Registers one fixed instance as a scoped Koin bean with primary type NavBackStackEntry each time
 * it is invoked. invoke builds a BeanDefinition whose function always yields the captured instance
 * and wraps it in a single ScopedInstanceFactory. It then saves that factory under an index key
 * for the primary type and again for each secondary type, all sharing one qualifier and scope
 * qualifier.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance as a scoped definition; saveMapping is internal Koin API
@Suppress("EXPERIMENTAL_API_USAGE")
class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        val resolve = scope.q().f()
        val definition = BeanDefinition(
            scope.p(),
            NavBackStackEntry::class,
            qualifier,
            NavBackStackEntryDefinition(instance = instance),
            Kind.Scoped,
            secondaryTypes,
        )

        // One factory object backs every mapping, so a lookup by any of the types goes through the
        // same factory.
        ScopedInstanceFactory(definition).let {
            // allowOverride decides whether an existing mapping under the same key may be
            // replaced.
            resolve.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    definition.primaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory = it
            )
            // With empty secondaryTypes only the primary key is stored; two secondary types give
            // three mappings in all.
            definition.secondaryTypes.forEach { secondaryType ->
                resolve.saveMapping(
                    allowOverride = allowOverride,
                    mapping = indexKey(
                        secondaryType,
                        definition.qualifier,
                        definition.scopeQualifier
                    ),
                    factory = it
                )
            }
        }
    }
}
