package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import se.evtanor.vcc.R

/**
 * The status line of the wallbox status card: the status's name, followed by the card's subtitle
 * when it has one.
 */
@Composable
fun getStatusLabel(status: PrivorioUiStatus, subtitle: String): String {
    val label = stringResource(statusLabelRes(status))
    return if (subtitle.isEmpty()) label else "$label $subtitle"
}

private fun statusLabelRes(status: PrivorioUiStatus): Int =
    when (status) {
        PrivorioUiStatus.NotPluggedIn -> R.string.privorio_status_notConnected
        PrivorioUiStatus.PluggedIn -> R.string.privorio_status_connected
        PrivorioUiStatus.Initialising -> R.string.privorio_status_preparing
        // A delayed pause still charges until the delay runs out; a delayed start still waits.
        PrivorioUiStatus.Charging,
        PrivorioUiStatus.ChargingRequested,
        PrivorioUiStatus.OverrideDelayStopCharging -> R.string.privorio_status_charging
        PrivorioUiStatus.Finishing -> R.string.privorio_status_finishing
        PrivorioUiStatus.Paused,
        PrivorioUiStatus.PauseRequested,
        PrivorioUiStatus.OverrideDelayStartCharging -> R.string.privorio_status_pause
        PrivorioUiStatus.Error -> R.string.privorio_status_error
        PrivorioUiStatus.Offline -> R.string.privorio_status_offline
        PrivorioUiStatus.Unavailable -> R.string.privorio_status_unavailable
        PrivorioUiStatus.Reserved -> R.string.privorio_status_reserved
        PrivorioUiStatus.Discharging,
        PrivorioUiStatus.DischargingRequested -> R.string.privorio_status_discharge
        PrivorioUiStatus.PendingApproval -> R.string.privorio_status_restricted
    }
