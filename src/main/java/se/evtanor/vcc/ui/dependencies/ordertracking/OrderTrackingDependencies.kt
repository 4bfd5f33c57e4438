/*
 * Combines the order-tracking Koin modules into one list and declares scope bindings that connect
 * order-tracking contract callbacks to app navigation and to the current user. The callbacks get
 * AndroidScreenHelper from the enclosing scope, so that scope must provide it. The user provider
 * maps the authorized user to the order-tracking UserInfo model.
 */
package se.evtanor.vcc.ui.dependencies.ordertracking

import com.galrebex.presentation.AndroidScreenHelper
import ordertracking.AppointmentSummaryValetContract
import ordertracking.OrderTrackingDataModules
import ordertracking.OrderTrackingNavigationModules
import ordertracking.OrderTrackingUserProvider
import org.koin.dsl.ScopeDSL
import ordertrackingmodel.UserInfo
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.InputVinFragment
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.guides.list.GuideFeedDestination
import se.evtanor.vcc.plugins.inappengagement.core.inbox.MessageTag

/**
 * The module lists are joined in this order: navigation, data, then valet contract.
 */
private val orderTrackingModules = OrderTrackingNavigationModules.modules() +
        OrderTrackingDataModules.modules() +
        AppointmentSummaryValetContract.modules()

internal fun getOrderTrackingModules() = orderTrackingModules

internal fun ScopeDSL.declareOrderTrackingDependencies() {
    // Scoped, so the scope reuses one instance, and its screen helper is resolved once, when that
    // instance is created.
    scoped {
        AppointmentSummaryValetContract.Companion.create(
            screenHelper = get()
        )
    }
    scoped<AppointmentSummaryValetContract.VinListener> {
        object : AppointmentSummaryValetContract.VinListener {
            override fun openInputVin(vin: String) {
                // The helper is fetched on each call rather than when the listener is created.
                val screenHelper = get<AndroidScreenHelper>()
                screenHelper.navigateTo(InputVinFragment.newInstance(vin))
            }
        }
    }
    scoped<AppointmentSummaryValetContract.ViewDataSource> {
        object : AppointmentSummaryValetContract.ViewDataSource {
            override fun openGuides() {
                val screenHelper = get<AndroidScreenHelper>()
                // Opens the guide feed filtered by the guides message tag, clearing back to the
                // guide list.
                screenHelper.navigateTo(
                    GuideFeedDestination.newInstance(
                        eventGroup = "guide_feed_view",
                        tag = MessageTag.guides(),
                        popUpToGuideList = true,
                        shouldUseMessageSettings = true
                    )
                )
            }
        }
    }

    // A factory, so each lookup builds a new provider, and each invoke asks the use case again.
    factory<OrderTrackingUserProvider> {
        object : OrderTrackingUserProvider {
            override fun invoke(): UserInfo? {
                // Returns null when the current user can't be obtained, so callers must handle a
                // missing user.
                val user = get<GetAuthorizedUserUseCase>().getCurrentUser().getOrNull() ?: return null
                return UserInfo(
                    countryCode = user.countryCode,
                    brand = user.brand
                )
            }
        }
    }
}
