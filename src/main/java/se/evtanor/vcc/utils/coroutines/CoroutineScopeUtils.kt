/*
 * Launches a suspending action on the IO dispatcher inside a lifecycle-owning Context's scope.
 */
package se.evtanor.vcc.utils.coroutines

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Context.withCoroutineScope(action: suspend () -> Unit) {
    // A Context that is not a LifecycleOwner silently skips the action.
    if (this is LifecycleOwner) CoroutineScope(lifecycleScope.coroutineContext).launch(Dispatchers.IO) { action() }
}
