/*
 * Keeps the app lifecycle state in a mutable flow that starts at background, and any holder of the
 * provider may set a new value.
 */
package app.lifecycle2

import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An [AppLifecycleStateProvider] whose state starts as [AppLifecycleState.BACKGROUND].
 */
internal class BackgroundLifecycleStateProvider : AppLifecycleStateProvider {
	override val lifecycleState = MutableStateFlow(AppLifecycleState.BACKGROUND)
}
