/*
 * Drives the map tutorial screen. On start it passes the tutorial type to the view, and each
 * button records an analytics event before navigating. Next and skip take the same path, while
 * dismiss leaves without continuing the guide.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.mapguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.model.MapTutorialType

internal class MapGuideViewOrchestratorImpl(
    private val presentable: MapGuideContract.ViewParams,
    private val navigation: MapGuideNavigation,
    private val analytics: MapGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val mapTutorialType: MapTutorialType
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
), MapGuideOrchestrator {

    override fun onStart() {
        presentable.setTutorialType(mapTutorialType)
    }

    override fun onNextClicked() {
        analytics.trackNextClicked()
        navigation.closeTutorial()
        // The tutorial closes first. Only the MAP_GUIDE type then continues into the map guide;
        // any other type just closes.
        if (mapTutorialType == MapTutorialType.MAP_GUIDE) {
            navigation.continueMapGuide()
        }
    }

    override fun onSkipClicked() {
        analytics.trackSkipClicked()
        navigation.closeTutorial()
        if (mapTutorialType == MapTutorialType.MAP_GUIDE) {
            navigation.continueMapGuide()
        }
    }

    override fun onDismissClicked() {
        analytics.trackDismissClicked()
        navigation.dismiss()
    }
}
