/*
 * Renders the vehicle details screen in Compose: a page header, a section header, and up to three
 * label/value rows for VIN, registration number and gross weight, each shown only when its
 * visibility flow is true. Values and flags come from Analytics2.ViewData flows collected as
 * state, so changes recompose the screen. Only the VIN row gets an action. Tapping it calls the
 * orchestrator's onVinClick, then copies the VIN to the clipboard and shows a toast. A preview
 * wires stub implementations of both interfaces.
 */
package com.galrebex.cardetails.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader

import formatting.fillPlaceholder

import kotlinx.coroutines.flow.MutableStateFlow

import localization.R

@Composable
internal fun CarDetailsComposeView(orchestrator: AppointmentSummaryOrchestratorFactory, viewData: Analytics2.ViewData) {
    // Each flow is collected as Compose state, so an emitted value or a visibility change
    // recomposes the screen without any manual refresh.
    val vin by viewData.vin.collectAsState()
    val isShowVin by viewData.isVinShown.collectAsState()
    val regNumber by viewData.regNumber.collectAsState()
    val isShowRegNumber by viewData.isRegNumberShown.collectAsState()
    val grossWeight by viewData.grossWeight.collectAsState()
    val isShowGrossWeight by viewData.isGrossWeightShown.collectAsState()
    // Remembered so the scroll position survives recomposition. With fillMaxHeight plus
    // verticalScroll, the column scrolls once the rows exceed the available height.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
    ) {
        CarDetailsHeaderView()
        VolvoListHeader(
            text = stringResource(R.string.vehicleDetails_sectionTitle_yourVolvo),
            includeStartPadding = true
        )
        // Only the VIN row passes an action label and a callback, so it is the only row that
        // offers a copy action.
        if (isShowVin) {
            CarDetailsItem(
                stringResource(R.string.vehicleDetails_VIN),
                vin,
                stringResource(R.string.vehicleDetails_copy),
                orchestrator::onVinClick
            )
        }
        if (isShowRegNumber) {
            // No action label is passed, so this row shows no action and its text cannot be copied
            // from here.
            CarDetailsItem(stringResource(R.string.vehicleDetails_regNumber), regNumber)
        }
        if (isShowGrossWeight) {
            // The raw gross weight is inserted into a localized value template through
            // fillPlaceholder before it is displayed.
            CarDetailsItem(
                stringResource(R.string.vehicleDetails_grossWeight),
                fillPlaceholder(stringResource(R.string.vehicleDetails_grossWeight_value_us), grossWeight),
            )
        }
    }
}

@Composable
@Preview
internal fun CarDetailsComposeViewPreview() {
    // Every orchestrator method is a no-op here, and onBackPressed returns false.
    val orchestrator = object : AppointmentSummaryOrchestratorFactory {
        override fun onVinClick() {
        }

        override fun onBackPressed(): Boolean {
            return false
        }

        override fun onPause() {
        }

        override fun onResume() {
        }

        override fun onStart() {
        }

        override fun onStop() {
        }
    }

    // All three visibility flags start false, so the preview shows only the page header and the
    // section header unless a flag is flipped to true.
    val viewData = object : Analytics2.ViewData {
        override val vin = MutableStateFlow("YVMXLTWQOUDXPEBY8")
        override val isVinShown = MutableStateFlow(false)
        override val regNumber = MutableStateFlow("LQM854")
        override val isRegNumberShown = MutableStateFlow(false)
        override val grossWeight = MutableStateFlow("2505 Kkg")
        override val isGrossWeightShown = MutableStateFlow(false)
        val fuelType = MutableStateFlow("Gasoline")
        val fuelLevel = MutableStateFlow("70 L")
    }
    VolvoAppTheme {
        CarDetailsComposeView(orchestrator, viewData)
    }
}

@Composable
private fun CarDetailsHeaderView() {
    VolvoPageHeader(
        modifier = Modifier.padding(bottom = VolvoTheme.dimens.headerBottomPadding),
        text = stringResource(R.string.vehicleDetails_title),
        headerType = PageHeaderType.Type24
    )
}

// Items with a split text show an action that copies the secondary text to the clipboard.
@Composable
private fun CarDetailsItem(
    primaryText: String,
    secondaryText: String,
    splitText: String? = null,
    orchestratorOnClick: (() -> Unit)? = null
) {
    // Captured during composition because the click lambda runs later, outside composition, and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    VolvoSecondaryListItemNonClickable(
        primaryText = primaryText,
        secondaryText = secondaryText,
        actionText = splitText,
        divider = VolvoTheme.colors.divider.primary,
        onActionClick = {
            if (splitText != null) {
                // The orchestrator callback runs before the copy. A null splitText makes the whole
                // click a no-op, even if a callback was passed.
                orchestratorOnClick?.invoke()
                copyToClipboard(secondaryText, context)
            }
        }
    )
}

/**
 * Replaces the system clipboard's primary clip with the text as plain text labelled "Data", then
 * shows a short toast confirming the copy.
 */
private fun copyToClipboard(text: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Data", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, R.string.vehicleDetails_copiedToClipboard, Toast.LENGTH_SHORT).show()
}
