/*
 * Implements the charge history screen on top of BaseViewOrchestrator and keeps the Vin it was
 * created with. Opening charging sessions passes that Vin to ChargeHistoryNavigation.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.account.ui.profile.item.chargehistory.ChargeHistoryTypes.ChargeHistoryPresentable
import kotlinx.coroutines.CoroutineScope

internal class ChargeHistoryViewOrchestrator(
    private val presentable: ChargeHistoryPresentable,
    private val navigation: ChargeHistoryNavigation,
    private val analytics: ChargeHistoryScreen,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    ChargeHistoryView {

    override fun openChargingSessions() {
        navigation.openChargingSessions(vin)
    }

    /**
     * Only calls the base onStart; the other lifecycle callbacks are inherited unchanged.
     */
    override fun onStart() {
        super.onStart()
    }
}
