/*
 * Handles the amp limit screen's user actions: it seeds the presentable from its constructor
 * values, forwards edits, saves through the use case, and then either closes the screen or shows
 * the error view. Analytics are sent alongside each action.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import app.privorio.Privorio
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class PrivorioChargeAmpLimitViewOrchestratorImpl(
    private val presentable: PrivorioChargeAmpLimitContract.Actions,
    private val navigation: AmpLimitNavigation,
    private val analytics: PrivorioChargeAmpLimitAnalytics,
    private val privorioId: String,
    private val maxAmpLimit: Int,
    private val currentAmpLimit: Int,
    private val setChargingAmpLimitUseCase: suspend (id: String, ampLimit: Int) -> Result<Privorio>,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AmpLimitView {
    override fun navigateBack() {
        analytics.trackSave()
        // whileLoading receives setSaving as its loading callback; isSaving feeds the save button,
        // which stays disabled while it is true. The value sent is the edited limit, not the
        // initial one.
        whileLoading(presentable::setSaving) {
            setChargingAmpLimitUseCase(privorioId, presentable.currentAmpLimit)
                .onSuccess { navigation.close() }
                .onFailure {
                    presentable.setViewType(PrivorioChargeAmpLimitViewType.UNABLE_TO_SET_ERROR_VIEW)
                    analytics.trackSetAmpLimitError(it)
                }
        }
    }

    override fun showLoading() {
        analytics.trackCancel()
        navigation.close()
    }

    override fun showError() {
        analytics.trackBackFromError()
        // Returns from the error view to the edit view and re-sends the screen view, which also
        // restores the default analytics screen name.
        presentable.setViewType(PrivorioChargeAmpLimitViewType.MAIN_VIEW)
        analytics.trackScreenViewed()
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenViewed()
    }

    override fun showAmpLimit(ampLimit: Int) {
        // Updates only the edited value, so the save button enables once it differs from the saved
        // baseline.
        presentable.currentAmpLimit = ampLimit
    }

    override fun showSaveSuccess() {
        presentable.setAmpLimit(currentAmpLimit)
        presentable.setMaxAmpLimit(maxAmpLimit)
    }
}
