/*
 * Runs the digital key setup screen. On start it logs a screen view, shows the unlock-and-drive
 * step, and then either requests an owner pairing or, once paired, polls the key list for an owner
 * key. Both loops run in the view scope, switch the presentable's loading flag, and share the
 * pairingId and isPaired fields. A poll that finds no owner key falls back to a new pairing
 * request. Click handlers log analytics and either change the step or navigate.
 */
package com.galrebex.digitalkey.ui.setup

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import digitalkeyusecases.FetchDigitalKeyListUseCase as GetDigitalKeyListUseCase2
import digitalkeyusecases.KeyStatusUseCase as GetInsurancePDPUseCase

internal class DigitalKeySetupViewOrchestratorImpl(
    private val presentable: ConsentNavigation.CustomerDetailSheetPresentable,
    private val navigation: DigitalKeySetupNavigation,
    private val analytics: DigitalKeySetupAnalytics,
    private val vin: Vin,
    private val ownerPairingDigitalKeyUseCase: GetInsurancePDPUseCase,
    private val getDigitalKeyListUseCase: GetDigitalKeyListUseCase2,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
        DigitalKeySetupOrchestrator {

    private companion object {
        /**
         * This is the pause between key list polls, so five fruitless polls take about five
         * seconds before the screen falls back to setup.
         */
        val STATUS_RETRY_DELAY = 1.seconds
        /**
         * This is the pause after each failed pairing request, so five failures span about 25
         * seconds.
         */
        val SETUP_RETRY_DELAY = 5.seconds
    }

    /**
     * Written by setup when a pairing request succeeds and read by onPairClicked; it stays null
     * until then.
     */
    private var pairingId: String? = null
    /**
     * Picks the branch in onStart: it is false on the first start, so setup runs, and after a
     * successful pairing a later onStart polls the key list instead.
     */
    private var isPaired = false

    override fun onStart() {
        super.onStart()
        analytics.trackScreenViewed()
        onUnlockAndDriveSelected()
        if (!isPaired) {
            setup()
        } else {
            observeDigitalKeyStatus()
        }
    }

    private fun observeDigitalKeyStatus() {
        launchInViewScope {

            presentable.setLoading(true)
            var attempt = 0
            var auth = false

            // Polls the key list up to five times until an owner key shows up
            while (!auth && attempt < 5) {
                val result = getDigitalKeyListUseCase(vin)
                result.onSuccess {
                    // Only an owner key ends the loop; a list with other key types or an empty
                    // list counts as one failed attempt.
                    auth = it.any { it.keyType == KeyType.OWNER }
                    if (auth) {
                        analytics.trackOwnerKeyFound()
                        navigation.openDigitalKey(vin)
                        presentable.setLoading(false)
                    } else {
                        attempt++
                        delay(STATUS_RETRY_DELAY)
                    }
                }

                result.onFailure {
                    attempt++
                    delay(STATUS_RETRY_DELAY)
                }
            }

            if (!auth) {
                // After five attempts with no owner key, the pairing flag is reset so that setup
                // can request a new pairing.
                isPaired = false
                setup()
            }
        }
    }

    override fun onCreateKeyClicked() {
        analytics.trackCreateKeyClicked()
        presentable.showCreateYourKey()
    }
    override fun onGoToSharingClicked() {
        analytics.trackGoToSharingClicked()
        presentable.showSharing()
    }

    override fun onPairClicked() {
        // Does nothing until setup has stored a pairing id.
        pairingId?.let {
            analytics.trackPairClicked()
            navigation.openPairing(it)
        }
    }

    override fun onSharingTabSelected() {
        presentable.showSharing()
    }

    override fun onUnlockAndDriveSelected() {
        presentable.showUnlockAndDrive()
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    private fun setup() {
        launchInViewScope {
            // Cleared first so that onPairClicked cannot open a pairing id from an earlier run
            // while this request is pending.
            pairingId = null
            presentable.setLoading(true)
            var attempt = 0

            // Requests owner pairing up to five times until it succeeds
            while (!isPaired && attempt < 5) {
                val result = ownerPairingDigitalKeyUseCase(vin)
                result.onSuccess {
                    pairingId = it
                    isPaired = true
                    presentable.setLoading(false)
                }
                result.onFailure {
                    attempt++
                    delay(SETUP_RETRY_DELAY)
                }
            }

            // After five failures the loading flag is cleared here, because inside the loop only
            // the success branch clears it.
            if (!isPaired) {
                presentable.setLoading(false)
            }
        }
    }
}
