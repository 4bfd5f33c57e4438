package com.galrebex.presentation.mvpvm

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.mvpvm.BasePresenter
import com.galrebex.mvpvm.MvpBuilder
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.Navigator

/**
 * Base presenter for dialogs.
 *
 * @param viewData [MvpBuilder] for presenter to manage from.
 */
open class VocDialogPresenter<VM : MvpBuilder>(
    viewData: VM,
    private val navigation: Navigator,
    private val analytics: AnalyticsTracker
) : BasePresenter<VM>(viewData), BackPressHandler {

    override fun onBackPressed(): Boolean {
        // Track the back press and leave the dialog; the event is always consumed. The tracker has
        // no back-press event of its own, so it is sent as an interaction.
        analytics.trackInteraction("back pressed")
        navigation.navigateBack()
        return true
    }

    override fun start() {
        super.start()
        // Sent only after super.start() has run, so the base presenter is started before the
        // screen event is tracked.
        analytics.trackScreenView()
    }
}
