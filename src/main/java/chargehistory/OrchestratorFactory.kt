/*
 * Builds a ChargeHistoryPresenter for the sessions-info screen by creating a
 * SessionsInfoOrchestrator from the given arguments, which are passed through unchanged.
 */
package chargehistory

import kotlinx.coroutines.CoroutineScope

internal fun ChargeHistoryPresenter.Companion.createOrchestrator(
    presentable: SessionsInfoContracts.Presentable,
    navigation: BackNavigationDelegate,
    analytics: SessionsInfoAnalytics,
    viewCoroutineScope: CoroutineScope,
): ChargeHistoryPresenter =
    SessionsInfoOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
