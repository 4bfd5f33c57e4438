/*
 * Builds a Compose screen for choosing a charging amp limit from state flows held in
 * PrivorioChargeAmpLimitContract.ViewData, and sends user actions to an AmpLimitView. Each flow is
 * collected with collectAsState, so every new emission recomposes only the composables that read
 * it. The layout puts a scrolling title, description and number picker above a fixed block with an
 * info banner and two buttons. While isSaving is true, a full-screen overlay takes all touches.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.VolvoScaffold as VolvoAppScaffold
import torravan.buttons.VolvoSideBySideButton
import torravan.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.picker.VolvoNumberPicker
import app.ui.text2.VolvoText
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import headers.VolvoPageHeader
import banner.InfoBanner

@Composable
fun PrivorioChargeAmpLimitComposeView(orchestrator: AmpLimitView, viewData: PrivorioChargeAmpLimitContract.ViewData) {
    // Each new viewType value starts an AnimatedContent transition. The content lambda builds
    // MainView whatever the value is.
    val viewType by viewData.viewType.collectAsState()
    // StickyView reads the same isSaving flow. The overlay below and the button label therefore
    // switch together.
    val saving by viewData.isSaving.collectAsState()
    VolvoAppScaffold { paddingValues ->
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            AnimatedContent(viewType, label = "privorioChargeAmpLimitViewType") { amperageMeasurementMode ->
                MainView(viewData, orchestrator)
            }
        }

        // The overlay is composed only while saving is true. When saving turns false, the overlay
        // leaves composition and touches reach the screen again.
        if (saving) {
            DisableScreenInteractions()
        }
    }
}

@Composable
private fun AmpLimitScrollView(modifier: Modifier, viewData: PrivorioChargeAmpLimitContract.ViewData, view: AmpLimitView) {
    // The scroll modifier goes on after the caller's modifier, so the weight set in MainView
    // bounds the area that scrolls.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        TitleView()
        DescriptionView()
        // The picker comes last in the scrolling column, under the title and description.
        AmpPickerView(viewData, view)
    }
}

@Composable
private fun AmpPickerView(viewData: PrivorioChargeAmpLimitContract.ViewData, view:AmpLimitView) {
    // maxAmpLimit sets the picker's upper bound, and currentAmpLimitState supplies the selected
    // value. A new emission from either one recomposes the picker.
    val maxAmpLimit by viewData.maxAmpLimit.collectAsState()
    val currentAmpLimit by viewData.currentAmpLimitState.collectAsState()
    // The range is fixed at 6 up to maxAmpLimit. For example, a max of 16 gives 6..16, which is 11
    // values. Each selection goes straight to showAmpLimit.
    VolvoNumberPicker(
        modifier = Modifier.withTestTagAsResourceId("amp_picker"),
        value = currentAmpLimit,
        min = 6,
        max = maxAmpLimit,
        onValueChange = view::showAmpLimit,
    )
}

@Composable
private fun DescriptionView() {
    // The description stretches to full width with centred text, so longer translations wrap
    // symmetrically.
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DlsSpacing.horizontalPadding, vertical = DlsSpacing.verticalPadding)
            .withTestTagAsResourceId("description_row"),
        text = stringResource(StringResourceIds.privorio_charge_settings_amp_limit_desc),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun DisableScreenInteractions() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .withTestTagAsResourceId("disable_screen")
            // Overlay that takes the pointer input so the content below can't be touched
            .pointerInput(Unit) {},
    )
}

@Composable
private fun MainView(viewData: PrivorioChargeAmpLimitContract.ViewData, view: AmpLimitView) {
    Column {
        // weight(1f) gives the scroll view only the height left after StickyView is measured. This
        // keeps the banner and buttons pinned at the bottom while the picker content scrolls.
        AmpLimitScrollView(Modifier.weight(1f), viewData, view)
        StickyView(Modifier, viewData,view)
    }
}

@Composable
private fun StickyView(modifier: Modifier, viewData: PrivorioChargeAmpLimitContract.ViewData,  view: AmpLimitView) {
    val saveEnabled by viewData.saveButtonEnabled.collectAsState()
    val saving by viewData.isSaving.collectAsState()
    // The label follows isSaving: the saving text while true, the save text otherwise.
    val saveText = when {
        saving -> stringResource(StringResourceIds.privorio_charge_settings_cta_saving)
        !saving -> stringResource(StringResourceIds.privorio_charge_settings_cta_save)
        else -> ""
    }

    // The banner sits above the buttons in the fixed block, outside the scroll area.
    Column(modifier) {
        InfoBanner(
            modifier = Modifier.withTestTagAsResourceId("information_box"),
            text = stringResource(StringResourceIds.privorio_charge_settings_amp_limit_note),
        )

        // The first button's enabled state follows saveButtonEnabled, and it shows a loading state
        // while saving. The second button gets no enabled flag, and its onClick points to
        // showLoading.
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(
                text = saveText,
                type = ButtonType.Primary,
                enabled = saveEnabled,
                loading = saving,
                testTag = "save_button",
                onClick = view::navigateBack,
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.privorio_charge_settings_cta_cancel),
                type = ButtonType.Secondary,
                testTag = "cancel_button",
                onClick = view::showLoading,
            ),
        )
    }
}

@Composable
private fun TitleView() {
    // The header is padded only at the top. Horizontal spacing comes from the header type or its
    // defaults.
    VolvoPageHeader(
        modifier = Modifier
            .padding(top = DlsSpacing.topPadding)
            .withTestTagAsResourceId("title_row"),
        text = stringResource(StringResourceIds.privorio_charge_settings_amp_limit_title),
        type = PageHeaderType.Type24,
    )
}
