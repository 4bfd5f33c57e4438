/*
 * Builds the ChargeHistoryView as a ChargeHistoryViewOrchestrator and passes every argument
 * through unchanged. Putting it on the companion lets the module get a ChargeHistoryView without
 * naming the implementing class.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.account.ui.profile.item.chargehistory.ChargeHistoryTypes.ChargeHistoryPresentable
import kotlinx.coroutines.CoroutineScope

internal fun ChargeHistoryView.Companion.createOrchestrator(
    presentable: ChargeHistoryPresentable,
    navigation: ChargeHistoryNavigation,
    analytics: ChargeHistoryScreen,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
): ChargeHistoryView = ChargeHistoryViewOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    viewCoroutineScope = viewCoroutineScope,
)
