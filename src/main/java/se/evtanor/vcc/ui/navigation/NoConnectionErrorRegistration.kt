/*
 * Registers one fixed instance with Koin as a scoped definition typed as
 * NoConnectionErrorViewDestination. Calling the object runs registerDefinition: the instance is
 * wrapped in a NoConnectionErrorInstanceProvider, described by a BeanDefinition tied to the
 * scope's qualifier, and served through one ScopedInstanceFactory. That factory is stored in the
 * Koin instance registry under the primary-type key and one key per secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.NoConnectionErrorViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class NoConnectionErrorRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        registerDefinition()
    }

    // Declares the instance as a scoped definition, mapped under its primary type and each secondary type.
    fun registerDefinition() {

        // The registry belongs to the Koin container behind the given scope, so the mappings are
        // visible to every scope sharing that container.
        val instanceRegistry = scope.getKoin().instanceRegistry

        val provider = NoConnectionErrorInstanceProvider(instance)

        val definition = BeanDefinition(
            scope.scopeQualifier,
            NoConnectionErrorViewDestination::class,
            qualifier,
            provider,
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )

        val instanceFactory = ScopedInstanceFactory(definition)

        // Keys combine type, qualifier and scope qualifier; with allowOverride false, an existing
        // mapping for the same key is not silently replaced.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory
        )

        // Secondary types reuse the same factory, so each resolves to one shared instance; an
        // empty list leaves only the primary mapping.
        for (kClass in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(kClass, definition.qualifier, definition.scopeQualifier),
                instanceFactory
            )
        }
    }
}
