/*
 * Builds the retailer details orchestrator from the presenter's companion and returns it typed
 * only as ServiceBookingPresenter, so callers see just the presenter methods. Arguments are passed
 * by name, so the last two parameters cannot be mixed up even though their order differs here and
 * in the constructor.
 */
package app.booking.di2

import dealer.DealerProvider
import dealer.MessageCallbackSetter
import kotlinx.coroutines.CoroutineScope
import app.booking.di2.RetailerDetailsContract.RetailerDetailsActions
import app.functiontypes.IsEnabledCheck

internal fun ServiceBookingPresenter.Companion.createRetailerDetailsOrchestrator(
    presentable: RetailerDetailsActions,
    navigation: RetailerDetailsNavigation,
    analytics: RetailerDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    userPreferredDealerUseCase: DealerProvider,
    isServiceBookingUseCase: IsEnabledCheck,
    showNewPreferredDealerMessageUseCase: MessageCallbackSetter,
): ServiceBookingPresenter = RetailerDetailsOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    userPreferredDealerUseCase = userPreferredDealerUseCase,
    isServiceBookingUseCase = isServiceBookingUseCase,
    showNewPreferredDealerMessageUseCase = showNewPreferredDealerMessageUseCase,
)
