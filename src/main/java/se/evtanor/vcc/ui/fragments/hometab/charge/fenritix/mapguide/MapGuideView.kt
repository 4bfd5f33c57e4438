/*
 * Fragment that shows the map guide through Compose, wrapping MapGuideScreen in AppTheme with the
 * orchestrator and view data that the base fragment supplies. The tutorial type travels in the
 * argument bundle under the "MapTutorialType" key: newInstance writes it and getTutorialType reads
 * it back, so both must use the same key.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.mapguide

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import theme.AppTheme
import app.extensions.putEnum
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.model.MapTutorialType

class MapGuideView : BaseComposeViewFragment<MapGuideOrchestrator, MapGuideContract.ViewData>() {

    override fun setUpView() {
        super.setUpView()
        // Runs after the base setup, so the view starts hidden.
        viewController.setVisible(false)
    }

    @Composable
    override fun ComposeView(orchestrator: MapGuideOrchestrator, viewData: MapGuideContract.ViewData) {
        AppTheme(false) {
            MapGuideScreen(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen session starts on every resume and stops on stop.
        screenSession?.start()
    }

    override fun onStop() {
        super.onStop()
        screenSession?.stop()
    }

    companion object {

        fun newInstance(mapTutorialType: MapTutorialType): MapGuideView {
            val bundle = Bundle()
            bundle.putEnum("MapTutorialType", mapTutorialType)
            return MapGuideView().apply { arguments = bundle }
        }

        // The tutorial type is stored as its ordinal; a negative value falls back to the map guide.
        fun getTutorialType(arguments: Bundle): MapTutorialType {
            val type = MapTutorialType.MAP_GUIDE
            val index = arguments.getInt("MapTutorialType")
            return if (index >= 0) MapTutorialType.values()[index] else type
        }
    }
}
