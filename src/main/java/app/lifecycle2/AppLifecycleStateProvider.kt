package app.lifecycle2

import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Responsible for providing the application lifecycle state.
 */
interface AppLifecycleStateProvider {
	/**
	 * The current lifecycle state of the application.
	 */
	val lifecycleState: MutableStateFlow<AppLifecycleState>

	/**
	 * Empty companion lets factory functions be declared as extensions on the interface.
	 */
	companion object
}
