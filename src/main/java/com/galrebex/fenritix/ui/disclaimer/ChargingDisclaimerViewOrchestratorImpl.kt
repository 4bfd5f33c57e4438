/*
 * Drives the disclaimer screen: it loads a locale-tagged disclaimer URL on start, forwards
 * more-info, close and loading changes to the presentable, and tracks analytics for each user
 * choice. On confirm it saves the shown flag, closes the screen, and may open station search
 * depending on pageFrom.
 */
package com.galrebex.fenritix.ui.disclaimer

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.GetFenriTixDisclaimerUrlUseCase
import com.galrebex.fenritix.domain.usecase.SaveChargingDisclaimerHasBeenShownUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChargingDisclaimerViewOrchestratorImpl(
    private val presentable: DisclaimerContract.DisclaimerActions,
    private val navigation: DisclaimerNavigation,
    private val analytics: DisclaimerAnalyticsTracker,
    private val saveChargingDisclaimerHasBeenShownUseCase: SaveChargingDisclaimerHasBeenShownUseCase,
    private val getDisclaimerUrlUseCase: GetFenriTixDisclaimerUrlUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val pageFrom: String,
    private val vin: Vin
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ChargingDisclaimerView {

    /**
     * Set by onConfirmClick and read by onBackPressed, so a back press after agreeing is not
     * tracked as a return.
     */
    private var confirmed: Boolean = false

    override fun onConfirmClick() {
        confirmed = true
        analytics.trackAgreed()
        // Closing waits for the save attempt, so the flag is written before the screen goes away.
        viewCoroutineScope.launch {
            // Navigation continues even if persisting the flag fails
            runCatching { saveChargingDisclaimerHasBeenShownUseCase() }
            navigation.close()
            // Compared to a string literal matching PageFromType.CHARGE_STATUS's name; any other
            // value, e.g. "CAR_LOCATOR", only closes the screen.
            if (pageFrom == "CHARGE_STATUS") {
                navigation.navigateToFindStations(vin)
            }
        }
    }

    override fun onMoreInfoClick() {
        presentable.setState(DisclaimerAction.MoreInfoAction)
    }

    override fun onCloseClick() {
        presentable.setState(DisclaimerAction.CloseAction)
        analytics.trackClose()
    }

    override fun onBackPressed(): Boolean {
        // Back before confirming counts as a return; after confirming only the base behaviour
        // runs.
        if (!confirmed) {
            analytics.trackReturn()
        }
        return super.onBackPressed()
    }

    override fun onStart() {
        // super.onStart runs inside the launched block, before the URL is fetched and built.
        launchUnit {
            super.onStart()
            val language = Locale.getDefault().language
            val country = Locale.getDefault().country
            // For an English United States locale this gives "en_US", so the URL becomes the use
            // case result plus "?lang=en_US"; an empty country gives "en_".
            val fullLanguage = "${language}_$country"
            presentable.setUrl(
                "${getDisclaimerUrlUseCase()}?lang=$fullLanguage"
            )
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        presentable.setVisible(visible)
    }

    override fun onScreenShown() {
        analytics.trackLoadSuccess()
    }
}
