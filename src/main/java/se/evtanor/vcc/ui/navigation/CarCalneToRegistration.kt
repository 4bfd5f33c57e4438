/*
 * Registers a fixed instance as a scoped Koin bean with primary type CarCalneToDestination when
 * invoked. A BeanDefinition backed by CarCalneToDefinition is wrapped in one
 * ScopedInstanceFactory. That factory is saved in the Koin registry under the primary type and
 * under every secondary type.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.car.software.CarCalneToDestination
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance as a scoped definition; saveMapping is internal Koin API
@KoinInternalApi
class CarCalneToRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        // The registry belongs to the whole Koin instance; the scope qualifier inside each key is
        // what limits the mapping to scopes of this kind.
        val resolve = scope.getKoin().instanceRegistry
        // scope.scopeQualifier goes into the definition, so every index key built below carries
        // this scope's qualifier.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            CarCalneToDestination::class,
            qualifier,
            CarCalneToDefinition(instance = instance),
            Kind.Scoped,
            secondaryTypes
        )

        ScopedInstanceFactory(definition).let {
            resolve.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    definition.primaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory = it
            )
            // Each secondary type gets its own key pointing at the same factory; an empty list
            // stores only the primary key.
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
