/*
 * Renders a screen for choosing a charging location from a list of eligible places. A scaffold
 * holds a back-button navigation bar above a content area. The content reads the view data's state
 * flows and shows a loading spinner, a retry view, or a selectable list of places with confirm and
 * add buttons. Every user action goes straight to the orchestrator: going back, selecting a place,
 * confirming the selection, or adding a new location.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.view

import app.places.model.EligiblePlaceView
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import resources.StringResources
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesContract.EligiblePlacesViewData
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.inputs.buttons.ButtonType
import app.ui.loading.LoadingIndicator
import headers.VolvoHeader
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Entry composable. Both children sit in one top-aligned Column, so the navigation bar stays above
 * whichever content state is showing.
 */
@Composable
internal fun EligiblePlacesComposeView(
    orchestrator: EligiblePlacesOrchestrator,
    viewData: EligiblePlacesViewData,
) {
    VolvoScaffold {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NavigationBar(orchestrator)
            ViewContent(orchestrator = orchestrator, viewData = viewData)
        }
    }
}

@Composable
private fun NavigationBar(orchestrator: EligiblePlacesOrchestrator) {
    // The only action button is a back icon, and its tap is forwarded to orchestrator.onBack().
    VolvoNavigationBar(
        modifier = Modifier.withTestTagAsResourceId("eligible_places_navigation_bar"),
        actionButtons =
        listOf(
            NavigationButton.backIcon {
                orchestrator.onBack()
            },
        ),
    )
}

/**
 * Chooses one of three states. The when branches are checked in order, so if isLoading and
 * isRetryVisible are both true, the spinner wins and the retry view is not shown.
 */
@Composable
private fun ViewContent(
    orchestrator: EligiblePlacesOrchestrator,
    viewData: EligiblePlacesViewData,
) {
    val isLoading = viewData.isLoading.collectAsState()
    val isRetryVisible = viewData.isRetryVisible.collectAsState()

    when {
        isLoading.value -> {
            LoadingView()
        }

        isRetryVisible.value -> {
            // This call sits in the composition body rather than in a callback. It runs each time
            // this branch composes or recomposes while the retry view is visible, not only once.
            orchestrator.onDismiss()
            EligiblePlacesRetryComposeView(viewData = viewData, orchestrator = orchestrator)
        }

        else -> {
            // The Column fills the screen. The radio group below has weight(1f), so it takes
            // whatever height is left after the header and buttons, which keeps the buttons at the
            // bottom.
            Column(
                modifier =
                Modifier
                    .background(VolvoTheme.colors.background.primary)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // These flows are collected only inside this branch, so the list screen observes
                // places, selection and confirm-loading only while it is shown.
                val places = viewData.places.collectAsState()
                // A null selection disables the confirm button. The button's onClick uses
                // selectedPlace.value!!, so it depends on that guard: clicks should only arrive
                // while a place is selected.
                val selectedPlace = viewData.selectedPlace.collectAsState()
                val isConfirmLoading = viewData.isConfirmLoading.collectAsState()

                // Title
                VolvoHeader(
                    modifier =
                    Modifier
                        .padding(horizontal = VolvoTheme.spacing.medium)
                        .withTestTagAsResourceId("eligible_places_title"),
                    header = StringResources.getString(StringResourceIds.charge_location_select_heading),
                    testTag = "eligible_places_title",
                    size = VolvoHeaderSize.Large,
                )

                // Selection radio group
                EligiblePlacesSelectionRadioGroupView(
                    modifier =
                    Modifier
                        .weight(1f)
                        .padding(vertical = VolvoTheme.spacing.medium)
                        .withTestTagAsResourceId("eligible_places_selection_radio_group"),
                    places = places.value,
                    selectedPlace = selectedPlace.value,
                    orchestrator = orchestrator,
                )

                // Buttons
                VolvoDoubleButton(
                    firstButtonParameters =
                    VolvoButtonParameters(
                        text = StringResources.getString(StringResourceIds.charge_location_select_btn_confirm),
                        type = ButtonType.Primary,
                        enabled = selectedPlace.value != null,
                        loading = isConfirmLoading.value,
                        testTag = "confirm_location_button",
                        onClick = {
                            orchestrator.onEligiblePlaceClicked(selectedPlace.value!!)
                        },
                    ),
                    secondButtonParameters =
                    VolvoButtonParameters(
                        text = StringResources.getString(StringResourceIds.charge_location_add_btn),
                        type = ButtonType.Secondary,
                        testTag = "create_new_location_button",
                        onClick = { orchestrator.onContinue() },
                    ),
                )
            }
        }
    }
}

/**
 * Builds one radio-style card item per place, in list order. A null title falls back to the
 * unknown-road string. A row is marked selected when its place equals selectedPlace, so a null
 * selection marks no row. Tapping a row calls onEligiblePlaceSelected; confirming is a separate
 * call, onEligiblePlaceClicked, made by the confirm button.
 */
@Composable
private fun EligiblePlacesSelectionRadioGroupView(
    modifier: Modifier,
    places: List<EligiblePlaceView>,
    selectedPlace: EligiblePlaceView?,
    orchestrator: EligiblePlacesOrchestrator,
) {
    // The caller's weighted modifier bounds the card's height, and verticalScroll lets a long list
    // scroll inside that space. For example, twenty places on a short screen scroll within the
    // card while the header and buttons stay fixed.
    VolvoListCardV2(
        modifier =
        modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .verticalScroll(rememberScrollState()),
        items =
        places.map { place ->
            listCardItem(
                title = place.title ?: StringResources.getString(StringResourceIds.charge_location_unknown_road),
                subtitle = place.subtitle,
                testId = place.id,
                selected = selectedPlace == place,
                onClick = { orchestrator.onEligiblePlaceSelected(place) },
            )
        },
    )
}

// A radio-button list item; selecting the radio button and clicking the card share one callback.
@Composable
private fun listCardItem(
    title: String,
    subtitle: String? = null,
    testId: String? = null,
    selected: Boolean = false,
    onClick: () -> Unit,
): ListCardItem =
    ListCardItem(
        itemData =
        ListItemV2Data(
            leadingContent =
            LeadingContent.RadioButton(
                selected = selected,
                onSelected = onClick,
            ),
            textContent =
            ListItemV2TextContent(
                title = title,
                subtitle = subtitle,
            ),
            testId = testId,
        ),
        onClick = onClick,
    )

/**
 * Full-size box with the indicator centred. It replaces the whole content area while isLoading is
 * true.
 */
@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
