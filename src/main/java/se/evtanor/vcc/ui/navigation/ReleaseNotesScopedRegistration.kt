/*
 * Puts a given ReleaseNotesDestination into Koin for its scope. register builds a Scoped
 * BeanDefinition returning that destination, makes a single ScopedInstanceFactory from it and
 * saves the factory in the Koin instance registry under the ReleaseNotesDestination key, then
 * under a key per secondary type; invoking the object runs register.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition of the scope, under its primary and secondary types.
internal class ReleaseNotesScopedRegistration(
    private val scope: Scope,
    private val instance: ReleaseNotesDestination,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() {
        register()
    }

    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = ReleaseNotesDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)

        // Each index key joins the type with the qualifier and the scope qualifier, so a different
        // qualifier value gets a separate mapping rather than the same key.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )

        definition.secondaryTypes.forEach { kClass ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(kClass, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
