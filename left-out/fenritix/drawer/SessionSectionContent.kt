/*
 * Picks at most one charging-session view for a drawer item by checking its sources in a fixed
 * priority: first an active session from the forwarded state, then the hasLanveZo flow, then the
 * visible flag, which chooses between two banners. Each earlier case returns, so it hides every
 * later one.
 */
package fenritix.drawer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import gt.CarSoftwareSuccessComposeViewKt
import app.ui.theme.VolvoTheme

/**
 * Charging session section of the primary drawer. Shows the active session, the finished
 * session, the plug-and-charge activation banner or the public charging activation banner,
 * depending on the states forwarded from the outer view.
 */
class SessionSectionContent(
    private val stateFlows: CarLocatorViewData.CarLocatorStateFlows,
    private val view: CarLocatorView,
    private val chargingSessionState: State<ChargingSession?>,
    private val visibleState: State<Boolean>,
    private val labelsState: State<CarSoftwareSuccessComposeViewKt>,
    private val autoDismissState: State<Boolean>
) {
    @Composable
    fun drawContent(scope: LazyItemScope) {
        val session = chargingSessionState.value
        // A null session, a null status and a non-active status all fall through here. The safe
        // call yields null, and null is not equal to true.
        if (session != null && session.sessionStatus?.isActiveSession() == true) {
            showSessionCard(chargingSessionState.value, stateFlows, view)
            return
        }

        // collectAsState subscribes to the flow only while this branch stays in composition. The
        // branch is reached only when no active session is shown.
        val hasLanveZo = stateFlows.hasLanveZo.collectAsState().value
        if (hasLanveZo) {
            // If the flag is set but the flow holds no session, nothing is drawn. The return below
            // still skips both banners.
            stateFlows.currentChargingSession.collectAsState().value?.let {
                showFinishedSessionDispatch(it, stateFlows, view)
            }
            return
        }

        val visible = visibleState.value
        if (visible) {
            val labels = labelsState.value
            // Both banners get the same theme padding, so switching between them keeps the
            // vertical spacing.
            showLanveZoActivationBanner(
                labels,
                view,
                Modifier.padding(
                    top = VolvoTheme.spacing.bannerTop,
                    bottom = VolvoTheme.spacing.bannerBottom
                )
            )
        } else {
            // The activation button is shown only while auto-dismiss is off. When auto-dismiss is
            // true, the banner is drawn without it.
            val showButton = !autoDismissState.value
            showFenriTixActivationBanner(
                stateFlows,
                view,
                Modifier.padding(
                    top = VolvoTheme.spacing.bannerTop,
                    bottom = VolvoTheme.spacing.bannerBottom
                ),
                showButton
            )
        }
    }
}
