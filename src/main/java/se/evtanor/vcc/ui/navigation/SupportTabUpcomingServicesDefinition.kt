/*
 * Registers a captured value in Koin as a scoped UpcomingServicesDestination for the given scope's
 * qualifier. One shared factory is saved under the primary-type key and under each secondary-type
 * key.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.servicebooking.UpcomingServicesDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// Registers the given instance as a scoped UpcomingServicesDestination
class SupportTabUpcomingServicesDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() = register()

    @Suppress("UNCHECKED_CAST")
    private fun register() {
        // SupportTabInstanceProvider1 returns instance unchanged, ignoring the resolving scope and
        // parameters.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = UpcomingServicesDestination::class,
            qualifier = qualifier,
            definition = SupportTabInstanceProvider1(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes as List<KClass<out Any>>
        )
        // ScopedInstanceFactory caches the value per scope, so repeated lookups in one scope get
        // the same object.
        val instanceFactory = ScopedInstanceFactory(definition)
        // indexKey combines type, qualifier and scope qualifier, so, for example, two
        // registrations with different qualifiers do not collide.
        scope.getKoin().instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )

        definition.secondaryTypes.forEach {
            // The same rule applies to each secondary type, including the allowOverride check.
            scope.getKoin().instanceRegistry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                instanceFactory,
            )
        }
    }
}
