package injection.android.scope.helpers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The Koin scope of a screen (an activity or a fragment): one per instance, named by the screen's
 * class (so `scope(named<Screen>())` definitions apply), with the screen as its source, and
 * closed when the screen is destroyed.
 */
fun getScope(owner: LifecycleOwner): Scope {
    val koin = GlobalContext.get()
    val scopeId = owner.getScopeId()
    return koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, owner.getScopeName(), owner).also { scope ->
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scope.close()
            }
        })
    }
}
