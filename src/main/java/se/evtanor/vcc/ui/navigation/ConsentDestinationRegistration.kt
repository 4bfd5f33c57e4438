/*
 * Puts an existing BookingDetailsConsentDestination into the instance registry of the scope's Koin
 * once invoke() is called. ConsentDestinationProvider supplies the instance to a Kind.Scoped
 * BeanDefinition bound to the scope's qualifier. A single ScopedInstanceFactory is saved under the
 * primary key and under one key per secondary type, each with the same allowOverride flag.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsConsentDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class ConsentDestinationRegistration(
    private val scope: Scope,
    private val instance: BookingDetailsConsentDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The qualifier may be null; it is carried into every key built below, so a lookup must
        // use the same qualifier to reach this entry.
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = BookingDetailsConsentDestination::class,
                qualifier = qualifier,
                definition = ConsentDestinationProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // Every key below maps to this factory, so all of them yield the same destination object.
        val factory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // Each element of secondaryTypes gets its own key, built like the primary key with that element in
        // first place. If secondaryTypes is empty, no extra keys are added.
        beanDefinition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(it, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
