/*
 * Binds a supplied UserContactDetailsDestination object into a Koin scope as a scoped definition.
 * It follows the same steps as the other registration helpers, but through Koin's named accessors.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.UserContactDetailsDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class UserContactDetailsRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        register()
    }

    fun register() {
        // Definitions go into the Koin instance's shared registry, but each key includes the scope
        // qualifier, so only scopes with that qualifier find them.
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition(
                scope.scopeQualifier,
                UserContactDetailsDestination::class,
                qualifier,
                { instance },
                Kind.Scoped,
                secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // An empty secondaryTypes list leaves the definition reachable only by its primary type.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
