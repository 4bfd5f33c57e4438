package com.galrebex.presentation.mvpvm

import com.galrebex.analytics.domain.EventTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import view.CoroutineScopeProvider
import view.Orchestrator
import kotlin.reflect.KMutableProperty0

/**
 * Presenter common to all Voc screens.
 */
open class VocPresenter<VM: CoroutineScopeProvider>(
    viewData: VM,
    private val navigation: ScreenCloser,
    protected val loadingAccessor: (Boolean) -> Unit = {},
    coroutineScope: CoroutineScope = viewData.getCoroutineScope()
) : Orchestrator<VM>(viewData, coroutineScope), BackPressHandler {

    // Subclasses read the view data under this name.
    protected val viewModel: VM get() = viewData

    // Adapts a Boolean property into the setter lambda, so each toggle writes the property
    // directly.
    constructor(
        viewData: VM,
        navigation: ScreenCloser,
        loadingAccessor: KMutableProperty0<Boolean>
    ) : this(viewData, navigation, { isLoading -> loadingAccessor.set(isLoading) })

    // Screens that hand in their analytics: the screen is tracked as shown on start and the back
    // press as an interaction, as VocDialogPresenter does for dialogs.
    private var analytics: EventTracker? = null

    constructor(
        viewData: VM,
        navigation: ScreenCloser,
        analytics: EventTracker,
        loadingAccessor: (Boolean) -> Unit = {}
    ) : this(viewData, navigation, loadingAccessor) {
        this.analytics = analytics
    }

    constructor(
        viewData: VM,
        navigation: ScreenCloser,
        analytics: EventTracker,
        loadingAccessor: KMutableProperty0<Boolean>
    ) : this(viewData, navigation, analytics, { isLoading -> loadingAccessor.set(isLoading) })

    override fun start() {
        super.start()
        analytics?.trackScreenView()
    }

    /**
     * Displays overridable loading indicator while executing the block and returns.
     * @param loading accessor (custom loading indicator) to be toggled while executing block
     * @param block block to execute
     */
    protected fun whileLoading(loading: (Boolean) -> Unit = this.loadingAccessor, block: suspend () -> Unit) = launchUnit {
        // The indicator stays on across every suspension of block and is switched off only after
        // block returns or throws.
        loading(true)
        try {
            block()
        } finally {
            loading(false)
        }
    }

    /**
     * Displays loading indicator while executing the block and returns.
     * @param loading property (loading indicator) to be toggled while executing block
     * @param block block to execute
     */
    protected fun whileLoading(loading: KMutableProperty0<Boolean>, block: suspend () -> Unit) = whileLoading({ isLoading ->
        loading.set(isLoading)
    }, block)

    // Always closes the screen and returns true, so the press is consumed.
    override fun onBackPressed(): Boolean {
        analytics?.trackInteraction("back pressed")
        navigation.close()
        return true
    }
}
