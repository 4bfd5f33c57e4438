/*
 * Holds two composable lambdas: chargeStatusText renders the amp-limit button view, and
 * chargeStatusIcon renders that same content inside the app theme.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import se.evtanor.vcc.ui.fragments.hometab.charge.amplimit.AmpLimitButtonView

object ChargeStatusComposables {

    internal val chargeStatusText: @Composable () -> Unit = {
        AmpLimitButtonView()
    }

    internal val chargeStatusIcon: @Composable () -> Unit = {
        VolvoAppTheme { chargeStatusText() }
    }

}
