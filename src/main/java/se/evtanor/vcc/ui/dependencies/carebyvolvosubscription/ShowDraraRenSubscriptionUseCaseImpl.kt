/*
 * Decides whether linked subscriptions are shown for the selected VIN. It reads the current VIN
 * once and rejects order-type vehicles. It then tries the general subscription path and, only if
 * that gives no answer, the US path.
 */
package se.evtanor.vcc.ui.dependencies.carebyvolvosubscription

import app.settings.check.SuspendFlagCheck
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.subscriptions.domain.usecase.ShowSubscriptionsUseCase
import kotlinx.coroutines.flow.first
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import app.session.VinFlowSupplier

/**
 * Check if should show Care by Volvo linked subscriptions
 *
 * Check feature flag and call API to check if current selected vehicle is a Care by Volvo vehicle and has active subscription
 */
internal class ShowDraraRenSubscriptionUseCaseImpl(
    private val isSupportVehicleTypeOrder: Boolean?,
    private val getSelectedVin: VinFlowSupplier,
    private val cbvSession: CbvSession,
    private val showSubscriptionsUseCase: ShowSubscriptionsUseCase,
    private val supportsDraraRenSubscriptions: HasConfigurationChecker,
    private val supportsDraraRenUS: HasConfigurationChecker,
) : SuspendFlagCheck {

    /**
     * Only the first value of the VIN flow is read; a null VIN gives false without touching the
     * session.
     */
    override suspend fun invoke(): Boolean = getSelectedVin().first()?.let { checkConditions(it.value) } ?: false

    private suspend fun checkConditions(vin: String): Boolean =
        run {
            if (!isNotSupportVehicleTypeOrder()) return false
            // A false from the first path stops here. Only null, meaning its flags are off or no
            // state was found, moves on to the US path, and a null there ends as false.
            showDraraRenSubscription(vin) ?: showDraraRenUSSubscription(vin) ?: false
        }

    /**
     * True marks an order vehicle, which hides subscriptions; false and null both let the check
     * continue.
     */
    private fun isNotSupportVehicleTypeOrder() = isSupportVehicleTypeOrder != true

    private suspend fun showDraraRenSubscription(vin: String): Boolean? {
        if (!showSubscriptionsUseCase() || !supportsDraraRenSubscriptions()) return null
        // A state already held by the session is used first; otherwise the vehicle is loaded, and
        // a failed load becomes null.
        return cbvSession.getVinSubscriptionState(vin) ?: cbvSession.loadCbvVehicle(vin).getOrNull()
    }

    private suspend fun showDraraRenUSSubscription(vin: String): Boolean? {
        if (!supportsDraraRenUS()) return null
        // The load's return value is ignored and the state is read from the session after it, so
        // the load must come first.
        cbvSession.loadUSCbvVehicle(vin)
        return cbvSession.getVinSubscriptionState(vin)
    }
}
