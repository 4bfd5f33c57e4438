/*
 * Drives the charging guide carousel: it loads the charging stations provider into the presentable
 * when the view starts, advances pages on swipe and closes the screen through the navigation
 * object, which is also handed to the base class.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.ChargingStationsProvider
import kotlinx.coroutines.CoroutineScope

internal class ChargingGuideOrchestrator(
    private val presentable: ChargingStationGuideContract.ChargingStationActions,
    private val navigation: GuideBackNavigation,
    private val analytics: GuideBannerScreen,
    private val chargingStationsProvider: ChargingStationsProvider,
    viewCoroutineScope: CoroutineScope
): BaseViewOrchestrator(navigation, viewCoroutineScope), ChargingGuideView {

    /**
     * Reaching the last page closes the banner instead of advancing; with totalPages 3, index 1
     * selects page 2 and index 2 closes.
     */
    override fun onPageChanged(currentPageIndex: Int, totalPages: Int) {
        // If we are at the end of the carousel when swiping forward -> close the banner
        if (currentPageIndex == totalPages - 1)  {
            navigation.close()
        } else {
            // Advance to the next page
            presentable.selectPage(currentPageIndex + 1)
        }
    }

    override fun scrollToPage(newPageIndex: Int) {
        presentable.selectPage(newPageIndex)
    }

    override fun close() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        presentable.loadProvider(chargingStationsProvider)
    }
}
