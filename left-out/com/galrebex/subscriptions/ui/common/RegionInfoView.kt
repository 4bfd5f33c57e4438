/*
 * Shows a scrollable information panel about the selected market's service plan, with a close
 * button at the top right. The caller supplies the already localized country name, which is placed
 * into the "selected market" text, and a callback that runs when the close button is tapped. Below
 * the close button the content runs top to bottom: a header, three text blocks, a gap, a list
 * header with a divider, and a final text block.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.payment.ui.common.TextView
import com.galrebex.payment.ui.common.TitleView
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import resources.StringResources
import textresources.annotatedStringResource

@Preview("PhonePrevwiew", device = Devices.PHONE)
@Preview("TabletPrevwiew", device = Devices.TABLET)
@Composable
private fun RegionInfoViewPreview() {
    // Renders the panel on phone and tablet previews with a fixed country name and a close
    // callback that does nothing.
    RegionInfoView(
        "Sweden",
    ) { }
}

@Composable
fun RegionInfoView(localizedCountryName: String, onCloseClicked: () -> Unit) {
    // Read once here in composable scope so the context can be passed to annotatedStringResource
    // below, which takes it as an explicit argument.
    val context = LocalContext.current

    // fillMaxHeight together with verticalScroll lets the column fill the screen and scroll when
    // its texts are taller than the available height.
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The box spans the full width so that aligning the button to TopEnd pins it to the right
        // edge; a box that wrapped the button would leave that alignment no room to move it.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            IconButton(
                onClick = onCloseClicked,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd),
            ) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "Close region dialog",
                )
            }
        }
        TitleView(
            text =
                stringResource(
                    StringResources.meldaVio_service_plan_info_header,
                ),
        )
        // The country name is passed as an argument to the selected_market string resource, so
        // only that line changes with the market.
        TextView(
            annotatedStringResource(
                context,
                StringResources.meldaVio_service_plan_selected_market,
                localizedCountryName,
            ),
            color = VolvoTheme.colors.text.primary,
        )
        TextView(
            stringResource(StringResources.meldaVio_service_plan_info_1),
            color = VolvoTheme.colors.text.primary,
        )
        TextView(
            stringResource(StringResources.meldaVio_service_plan_info_2),
            color = VolvoTheme.colors.text.primary,
        )
        // Adds the large theme gap before the subheaded section, separating it from the
        // introductory texts above.
        Spacer(Modifier.height(VolvoTheme.spacing.large))
        VolvoListHeader(
            stringResource(
                StringResources.meldaVio_service_plan_info_subheader,
            ),
            showTopDivider = true,
        )
        TextView(
            stringResource(StringResources.meldaVio_service_plan_info_3),
            color = VolvoTheme.colors.text.primary,
        )
    }
}
