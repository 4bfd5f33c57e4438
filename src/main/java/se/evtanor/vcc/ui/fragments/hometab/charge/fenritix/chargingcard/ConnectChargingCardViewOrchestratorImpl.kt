/*
 * Handles the connect-charging-card screen's buttons. The done action runs in the view coroutine
 * scope: it records analytics, assigns the entered card key through the use case, and on success
 * passes the assigned card to the presentable. It then navigates either to the map tutorial or to
 * the connected step. Cancel and close only track the click and navigate, synchronously and in
 * that order.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.chargingcard

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import plugsurfing.SupportsPlugSurfingMapTutorialUseCase
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.domain.AssignChargingCardKeyUseCase

class ConnectChargingCardViewOrchestratorImpl(
    private val presentable: ConnectChargingCardContract.Presentable,
    private val navigation: ConnectChargingCardNavigation,
    private val analytics: ConnectChargingCardAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val assignChargingCardKeyUseCase: AssignChargingCardKeyUseCase,
    private val supportsPlugSurfingMapTutorialUseCase: SupportsPlugSurfingMapTutorialUseCase,
) : ConnectChargingCardViewOrchestrator,
    BaseViewOrchestrator<
            ConnectChargingCardContract.Presentable,
            ConnectChargingCardNavigation,
            ConnectChargingCardAnalytics,
            >(
        navigation,
        analytics,
        viewCoroutineScope,
    ) {

    override fun onDoneButtonClick() {
        launchInViewScope {
            // The key is read here for analytics and read again below for the assignment, so both
            // use the value current at each moment.
            analytics.trackDoneButtonClick(presentable.chargingCardKey.value)

            val result = assignChargingCardKeyUseCase.assign(
                presentable
                    .chargingCardKey
                    .value,
            )

            // A Kotlin Result is either success or failure, so exactly one of this block and the
            // failure check below takes effect.
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first.
                val assignedChargingCard = result.getOrThrow()
                analytics.trackChargingCardAssigned()

                presentable.onChargingCardAssigned(assignedChargingCard)
                // The tutorial choice is made only after the presentable has received the assigned
                // card.
                val showPlugSurfingTutorial = supportsPlugSurfingMapTutorialUseCase()
                if (showPlugSurfingTutorial) {
                    navigation.openPlugSurfingMapTutorial()
                } else if (!showPlugSurfingTutorial) {
                    navigation.onChargingCardConnected()
                }
            }

            if (result.exceptionOrNull() != null) {
                analytics.trackChargingCardAssignFailed()
            }
        }
    }

    override fun onCancelButtonClick() {
        analytics.trackCancelButtonClick()
        navigation.cancel()
    }

    override fun onCloseButtonClick() {
        analytics.trackCloseButtonClick()
        navigation.close()
    }
}
