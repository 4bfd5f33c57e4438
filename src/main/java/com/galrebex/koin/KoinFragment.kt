/*
 * Registers a fragment and its lifecycle coroutine scope in the fragment's own Koin scope, so code
 * resolving from that scope can inject them. bindFragmentScope runs the steps in order: it
 * registers the fragment, links to the parent fragment's and activity's scopes, then registers the
 * coroutine scope. Both registrations write Scoped definitions into the shared instance registry
 * while locked on the scope.
 */
package com.galrebex.koin

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

/**
 * Creates a [Scope] for this [Fragment], identified by the fragment's scope id and type.
 */
public fun Fragment.createFragmentScope(): Scope = getKoin().createScope(
    scopeId = getScopeId(),
    qualifier = getScopeName(),
)

/**
 * Declares the [LifecycleCoroutineScope] of the [Fragment] as a definition for a Scope,
 * also bound as [CoroutineScope].
 */
private fun Scope.declareCoroutineScope(fragment: Fragment) {
    // Read before taking the lock; the definition lambda returns this captured object instead of
    // reading the lifecycle again at resolution time.
    val lifecycleScope: LifecycleCoroutineScope = fragment.lifecycle.coroutineScope
    val secondaryTypes = listOf(CoroutineScope::class)
    // Locks on the scope object, so two binds of the same scope cannot interleave their registry
    // writes.
    KoinPlatformTools.synchronized(this) {
        val instanceRegistry = this@declareCoroutineScope.getKoin().instanceRegistry
        val oneDefinition = BeanDefinition(
            primaryType = LifecycleCoroutineScope::class,
            secondaryTypes = secondaryTypes,
            scopeQualifier = this@declareCoroutineScope.scopeQualifier,
            kind = Kind.Scoped,
            definition = { _ -> lifecycleScope },
        )

        // One factory backs every key below, so asking this scope for LifecycleCoroutineScope or
        // CoroutineScope yields the same object.
        val factory: ScopedInstanceFactory<*> = ScopedInstanceFactory(oneDefinition)
        // The key joins the type, no type qualifier and the scope qualifier, not the scope id;
        // allowOverride lets a later bind under the same scope qualifier replace the mapping
        // instead of failing.
        instanceRegistry.saveMapping(
            allowOverride = true,
            mapping = indexKey(
                clazz = oneDefinition.primaryType,
                typeQualifier = oneDefinition.qualifier,
                scopeQualifier = oneDefinition.scopeQualifier,
            ),
            factory = factory,
        )

        // iterate to all secondary types
        oneDefinition.secondaryTypes.forEach {
            instanceRegistry.saveMapping(
                allowOverride = true,
                mapping = indexKey(
                    clazz = it,
                    typeQualifier = oneDefinition.qualifier,
                    scopeQualifier = oneDefinition.scopeQualifier,
                ),
                factory = factory,
            )
        }
    }
}

/**
 * Declares a [Fragment] as a definition for a [Scope].
 */
private fun Scope.declareFragment(fragment: Fragment) {
    // For a subclass such as MyFragment the keys become Fragment and MyFragment; Fragment is also
    // the primary type, so its key is written twice with the same factory, which allowOverride
    // permits.
    val secondaryTypes: List<KClass<out Fragment>> = listOf(
        fragment::class,
        Fragment::class,
    )

    KoinPlatformTools.synchronized(this) {
        val instanceRegistry = this@declareFragment.getKoin().instanceRegistry
        val oneDefinition = BeanDefinition<Fragment>(
            primaryType = Fragment::class,
            secondaryTypes = secondaryTypes,
            scopeQualifier = this@declareFragment.scopeQualifier,
            kind = Kind.Scoped,
            definition = { _ -> fragment },
        )

        val factory: ScopedInstanceFactory<Fragment> = ScopedInstanceFactory<Fragment>(oneDefinition)
        instanceRegistry.saveMapping(
            allowOverride = true,
            mapping = indexKey(
                clazz = oneDefinition.primaryType,
                typeQualifier = oneDefinition.qualifier,
                scopeQualifier = oneDefinition.scopeQualifier,
            ),
            factory = factory,
        )

        // iterate to all secondary types
        oneDefinition.secondaryTypes.forEach {
            instanceRegistry.saveMapping(
                allowOverride = true,
                mapping = indexKey(
                    clazz = it,
                    typeQualifier = oneDefinition.qualifier,
                    scopeQualifier = oneDefinition.scopeQualifier,
                ),
                factory = factory,
            )
        }
    }
}

/**
 * Binds a [Scope] to a [Fragment] allowing consumers to inject dependencies from it and
 * ensuring things like [LifecycleCoroutineScope] can be injected when scoped by this [Fragment]
 */
internal fun Scope.bindFragmentScope(fragment: Fragment) {
    declareFragment(fragment)
    linkFragmentScope(fragment.parentFragment)
    // fragment.activity is set only once the fragment is attached, which is why the scoped base
    // classes call this from onAttach.
    linkActivityScope(fragment.activity)
    declareCoroutineScope(fragment)
}

/**
 * Links nothing when the activity is null or does not own a scope through AndroidScopeComponent.
 */
private fun Scope.linkActivityScope(activity: Activity?) {
    (activity as? AndroidScopeComponent)?.let { linkTo(it.scope) }
}

/**
 * A top-level fragment has no parent, so nothing is linked; the same holds when the parent owns no
 * scope.
 */
private fun Scope.linkFragmentScope(parentFragment: Fragment?) {
    (parentFragment as? AndroidScopeComponent)?.let { linkTo(it.scope) }
}
