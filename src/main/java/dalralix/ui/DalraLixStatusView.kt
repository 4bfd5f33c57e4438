/*
 * Shows a status block for the purification feature from two StateFlows held in
 * DalraLixContract.RunningStatusFlows. The running-status flow becomes a formatted header string,
 * and the countdown flow becomes a sub-header row. Each composable collects its own flow as
 * Compose state, so a new value re-runs the function that reads it. The sub-header branches on the
 * PurificationStatus subtype. A cabin air-quality status shows a label, a coloured dot from
 * DotIndicator and a measurement text, while a running status collects a nested countdown flow and
 * shows it once that flow has emitted.
 */
package dalralix.ui

import androidx.compose.ui.res.stringResource
import app.dalralix.PurificationStatus
import app.airquality.color.getAirQualityStatusColor
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.ui.main.DalraLixContract
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.utils.formatResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun DalraLixStatusView(
    modifier: Modifier = Modifier,
    statusViewData: DalraLixContract.RunningStatusFlows
) {

    // collectAsState on a StateFlow starts from the flow's current value, so the header has text
    // on first composition; a null value means no status yet.
    val runningStatus by statusViewData.runningStatusFlow.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The status data is spread as format arguments, so their count and order must match the
        // placeholders in statusResourceId.
        // No status yet gives an empty header; a status without data formats with no argument.
        val context = LocalContext.current
        // The caller's modifier is applied to the header only, not to the Column or the
        // sub-header.
        VolvoRemoteFunctionHeader(
            modifier = modifier,
            text = runningStatus?.let {
                context.formatResource(
                    it.statusResourceId.value,
                    *listOfNotNull(it.statusResourceData).toTypedArray(),
                )
            }.orEmpty(),
        )
        // Only the flow is passed down, not its value, so countdown emissions are read inside
        // CabinAirSubHeader and do not re-run the header formatting above.
        CabinAirSubHeader(statusViewData.countdownFlow)
    }
}

@Composable
fun CabinAirSubHeader(runningStatusInfoRes: StateFlow<PurificationStatus?>) {

    // Reading value without delegation still subscribes this composable to the state, so each
    // emission recomposes the row.
    val statusInfo = runningStatusInfoRes.collectAsState().value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("air_purification_status_sub_header"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        when (statusInfo) {
            is PurificationStatus.CabinAirQualityStatus -> {
                volvoText(text = stringResource(StringResourceIds.dalraLix_incar_air))

                DotIndicator(
                    modifier = Modifier
                        .padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.medium)
                        .size(VolvoTheme.spacing.medium)
                        .withTestTagAsResourceId("air_purification_status_color_indicator"),
                    color = getAirQualityStatusColor(statusInfo.airQualityStatusColor)
                )

                // A Measured reading fills the resource's placeholder with data.value; any other
                // MeasurementData formats the same resource with no argument, so that text must
                // not need one.
                val statusText = when (val data = statusInfo.measurementData) {
                    is MeasurementData.Measured -> LocalContext.current.formatResource(
                        statusInfo.statusTextRes.value,
                        data.value,
                    )

                    else -> LocalContext.current.formatResource(statusInfo.statusTextRes.value)
                }

                volvoText(
                    modifier = Modifier.withTestTagAsResourceId("air_purification_status_indicator"),
                    text = statusText,
                    color = VolvoTheme.typography.caption.color,
                    style = TextStyles.style(VolvoTheme.typography.caption)
                )
            }

            is PurificationStatus.PurificationRunningStatus -> {
                // The countdown is collected with null as its start value, so nothing shows until
                // the nested flow emits; a different flow instance restarts collection from null.
                val countDown = statusInfo.countDown.collectAsState(null).value
                if (countDown != null)
                    volvoText(
                        modifier = Modifier.withTestTagAsResourceId("air_purification_countdown"),
                        text = LocalContext.current.formatResource(statusInfo.countDownTextRes.value, countDown)
                    )
            }

            // No status yet: the row stays empty.
            null -> Unit
        }
    }
}
