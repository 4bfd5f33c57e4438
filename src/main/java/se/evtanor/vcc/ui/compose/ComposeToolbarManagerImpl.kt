/*
 * Keeps toolbar title, visibility, back indicator and loading state as StateFlows that UI code can
 * observe, updated by setters that screens call. While coroutineScope is active, it collects the
 * NavController's back stack entries and resets all four values to their defaults on each
 * emission. Color and close-indicator requests are ignored.
 */
package se.evtanor.vcc.ui.compose

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ComposeToolbarManagerImpl(
    private val navController: NavController,
    coroutineScope: CoroutineScope
) : ToolbarManager {
    private val toolbarVisible = MutableStateFlow(false)
    private val backIndicatorVisible = MutableStateFlow(true)
    private val title = MutableStateFlow("")
    private val loading = MutableStateFlow(false)

    /**
     * Every back stack change resets title, toolbar, back indicator and loading, so each
     * destination must set its own toolbar state after it is shown. Collection lasts as long as coroutineScope.
     */
    init {
        // The reset runs when the collector receives the emission, so a destination's own setter
        // calls only survive if they happen after that reset.
        backStackFlow
            .onEach {
                title.value = ""
                toolbarVisible.value = false
                backIndicatorVisible.value = true
                loading.value = false
            }.launchIn(coroutineScope)
    }

    override fun setTitleDisplayed(displayTitle: Boolean) {
        // True leaves the current title unchanged, and only false clears it; a later setTitle
        // shows a title again.
        if (!displayTitle) {
            title.value = ""
        }
    }

    override fun setToolbarColor(colorResource: Int) {
        // NOOP
    }

    override fun setToolbarVisible(isVisible: Boolean) {
        toolbarVisible.value = isVisible
    }

    override fun setCloseIndicatorVisible(isVisible: Boolean, colorResource: Int?) {
        // NOOP
    }

    override fun setTitle(title: String) {
        this.title.value = title
    }

    override fun setBackIndicatorVisible(isVisible: Boolean, colorResource: Int?) {
        // colorResource is ignored; only visibility is stored.
        backIndicatorVisible.value = isVisible
    }

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /**
     * These return the mutable flows themselves, so callers can also write values directly and
     * bypass the setters.
     */
    override fun title(): MutableStateFlow<String> = title

    override fun isVisible(): MutableStateFlow<Boolean> = toolbarVisible

    override fun backButtonVisible(): MutableStateFlow<Boolean> = backIndicatorVisible

    override fun isLoading(): MutableStateFlow<Boolean> = loading

    /**
     * This is a getter with no backing field, so the init block above can read it even though it
     * is declared later; a stored property here would still be null when init runs.
     */
    private val backStackFlow
        get() = navController
            .currentBackStackEntryFlow
}
