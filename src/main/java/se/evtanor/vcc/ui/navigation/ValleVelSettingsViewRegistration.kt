package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.settings.vallevel.ValleVelSettingsViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary and secondary types.
class ValleVelSettingsViewRegistration (
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override operator fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scope.scopeQualifier,
            ValleVelSettingsViewDestination::class,
            qualifier,
            ValleVelSettingsViewProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // All keys saved here share this single factory, so each resolves to the same instance.
        val instanceFactory = ScopedInstanceFactory(definition)
        // The primary key is saved first, and allowOverride is applied identically to it and to
        // every secondary key.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        // Each type in definition.secondaryTypes is keyed with the primary's qualifier parts and mapped to
        // the same factory.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), instanceFactory)
        }
    }
}
