/*
 * Registers this screen's dependencies in a view scope tied to OrderTrackingBannerGroupView: its
 * name, navigator, analytics, presenter and driver. The presenter is registered as the view data
 * mapper. The driver resolves the presenter's input side, reads the order id and banner group id
 * from the hosting fragment's arguments, and is bound as an Orchestrator.
 */
package com.galrebex.ordertracking.ui.group

import androidx.fragment.app.Fragment
import com.galrebex.communication.messages.domain.usecases.getInAppMessagesForOrder
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.bind

internal fun guideGroupModule() = viewScope<OrderTrackingBannerGroupView> {
    screenName {
        "order tracking guide group"
    }

    navigation {
        // Both get() calls resolve by the constructor's parameter types: first the ScreenCloser,
        // then the NavigationController.
        GuideGroupNavigator(get(), get())
    }

    analytics {
        // The name passed here is the one the screenName block above provides.
        GuideGroupScreen(getScreenName(), get())
    }

    // The coroutine scope supplied to the mapper is ignored, so the presenter is created without
    // one.
    viewDataMapper { _: CoroutineScope ->
        BannerGroupContract.createPresenter()
    }

    orchestrator {
        val presentable = resolvePresentable<BannerGroupContract.BannerGroupInput>()

        // requireArguments throws when the fragment has no arguments bundle. The screen therefore
        // has to be opened with arguments that hold both the order id and the banner group id.
        BannerGroupView.createOrchestrator(
            presentable = presentable,
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            orderId = OrderTrackingBannerGroupView.getOrderId(get<Fragment>().requireArguments()),
            bannerGroupId = OrderTrackingBannerGroupView.getBannerGroupId(get<Fragment>().requireArguments()),
            loadOrderBannerMessages = getInAppMessagesForOrder(),
        )
    } bind Orchestrator::class
}
