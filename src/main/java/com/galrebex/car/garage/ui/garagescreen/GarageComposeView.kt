/*
 * Renders the garage screen with Jetpack Compose. GarageComposeView collects the selection-mode
 * flag and the view state from the state source, then passes them to MainView together with the
 * view model's callbacks. MainView picks a header from the mode. While loading it shows a spinner.
 * On success it shows a lazy list of paired cars, followed, only when any exist, by an information
 * box and the incomplete-registration cars. The add-car button is always last. Each CarCard's
 * trailing image is fetched asynchronously by CarImage through the supplied suspend function,
 * keyed on the car id.
 */
package com.galrebex.car.garage.ui.garagescreen

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.gradientOverlay
import torravan.buttons.VolvoButton
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.datadisplay.card.selectablecard.AddressSelectionNavigationImpl
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.feedback.informationbox.VolvoInformationBox
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import garage.subtitle
import garage.subtitleText
import androidx.compose.foundation.layout.Column as TextColumn
import app.theme.emphasized
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText
import resources.R
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme

@Composable
private fun CarImage(
    manageableCar: ManageableCar,
    getCarImageUrl: suspend (ManageableCar) -> String?,
) {
    // Both dimensions size the box and the image alike, so the trailing slot keeps a fixed 134 by
    // 72 dp footprint whether the spinner or the image is showing.
    val heroImageWidth = remember { 134.dp }
    val heroImageHeight = 72.dp
    // Keying the remembered state on the car id resets it to Loading when the same card slot is
    // recomposed with a different car, so the previous car's image is not shown in the meantime.
    var imageUrlStatus by remember(manageableCar.id) {
        mutableStateOf<CarImageState>(CarImageState.Loading)
    }

    // The effect restarts whenever the car id changes, and its coroutine is cancelled when the
    // card leaves composition. A null URL from getCarImageUrl still moves the state to Success, so
    // the spinner is replaced either way.
    LaunchedEffect(manageableCar.id) {
        val imageUrl = getCarImageUrl(manageableCar)
        imageUrlStatus = CarImageState.Success(imageUrl)
    }

    Box(
        modifier = Modifier.size(width = heroImageWidth, height = heroImageHeight),
        contentAlignment = Alignment.Center,
    ) {
        // Binding the state to a local val lets the Success branch smart-cast and read url.
        // Loading and any other state fall to the small spinner.
        when (val imageState = imageUrlStatus) {
            is CarImageState.Success -> {
                // A null URL is passed on as an empty string. The remote source shows
                // LoadingIndicator while its own download runs, after the URL lookup has already
                // finished.
                VolvoImage(
                    modifier = Modifier.size(
                        width = heroImageWidth,
                        height = heroImageHeight,
                    ).gradientOverlay(),
                    source = Source.Remote(
                        url = imageState.url ?: "",
                        loading = { LoadingIndicator() },
                    ),
                )
            }

            else -> {
                LoadingIndicator(size = SpinnerSize.Small)
            }
        }
    }
}

@Composable
fun CarCard(
    manageableCar: ManageableCar,
    onClick: (ManageableCar) -> Unit,
    getCarImageUrl: suspend (ManageableCar) -> String?,
    isIncompleteRegistration: Boolean,
    index: Int,
) {
    // The index is the car's position within its own list, so both the paired and the incomplete
    // lists start at 0. The prefix keeps the tags distinct, for example "paired_car0" and
    // "incomplete0".
    val incompleteCarTestTag = "incomplete" + index
    val pairedCarTestTag = "paired_car" + index
    val cardModifier = Modifier
        .padding(horizontal = VolvoTheme.spacing.m)
        .withTestTagAsResourceId(
            id = if (isIncompleteRegistration) {
                incompleteCarTestTag
            } else {
                pairedCarTestTag
            },
        )

    // The title falls back to the string resource when subtitleText returns null. isSelected
    // drives the card's selected look, and a click hands the whole car object to the caller.
    VolvoSelectableCard(
        modifier = cardModifier,
        title = manageableCar.subtitleText()
            ?: stringResource(R.string.hmiCore_myvolvo),
        message = manageableCar.subtitle(),
        isSelected = manageableCar.isSelected,
        cardTrailing = AddressSelectionNavigationImpl.Image {
            CarImage(manageableCar, getCarImageUrl)
        },
        onClick = {
            onClick(manageableCar)
        },
    )
}

@Composable
internal fun GarageComposeView(
    orchestrator: GarageViewModel,
    viewData: GarageContract.GarageStateSource,
    contentPadding: PaddingValues,
) {
    // collectAsState subscribes to both flows, so each emission of either one triggers
    // recomposition of MainView with the new values.
    val selectCarsMode by viewData.selectCarsMode.collectAsState()
    val state: GarageViewState by viewData.state.collectAsState()

    // Sign-out and back are both routed to onBackPressed. Which action the user sees depends only
    // on the header that selectCarsMode picks.
    MainView(
        contentPadding = contentPadding,
        selectCarsMode = selectCarsMode,
        state = state,
        onCardClick = orchestrator::onCarSelected,
        onAddCar = orchestrator::onAddCarClicked,
        getCarImageUrl = orchestrator::getCarImageUrl,
        onSignOutClick = orchestrator::onBackPressed,
        onBackClick = orchestrator::onBackPressed,
    )
}

@Composable
fun MainView(
    contentPadding: PaddingValues,
    selectCarsMode: Boolean,
    state: GarageViewState,
    onCardClick: (ManageableCar) -> Unit,
    onAddCar: () -> Unit,
    getCarImageUrl: suspend (ManageableCar) -> String?,
    onSignOutClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // True shows the header with a sign-out action, used when the user must pick a car. False
        // shows the header with a back icon for managing cars.
        when (selectCarsMode) {
            true -> SelectCarHeader(
                onSignOutClick = onSignOutClick,
            )
            false -> ManageCarsHeader(
                onBackClick = onBackClick,
            )
        }
        // In both branches weight(1f) claims all height the header and button leave over, so the
        // button stays pinned at the bottom of the column.
        when (state) {
            is GarageViewState.Loading -> Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator(size = SpinnerSize.Medium)
            }

            is GarageViewState.Success -> {
                // The weighted height bounds the LazyColumn, which lets it scroll inside the space
                // between header and button instead of pushing the button off screen.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = VolvoTheme.spacing.m)
                        .weight(1f)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(bottom = VolvoTheme.spacing.m),

                    verticalArrangement = Arrangement.spacedBy(
                        VolvoTheme.spacing.s,
                    ),
                ) {
                    val pairedCars = state.carsList
                    val incompleteCar = state.incompletePairingCarsList

                    itemsIndexed(pairedCars) { index, manageableCar ->
                        CarCard(
                            manageableCar = manageableCar,
                            onClick = onCardClick,
                            getCarImageUrl = getCarImageUrl,
                            isIncompleteRegistration = false,
                            index = index,

                        )
                    }
                    // The information box and the incomplete cards appear only when that list is
                    // non-empty. For example, with two paired cars and one incomplete car, the
                    // items are paired_car0, paired_car1, the box, then incomplete0.
                    if (incompleteCar.isNotEmpty()) {
                        item {
                            VolvoInformationBox(
                                modifier = Modifier.padding(vertical = VolvoTheme.spacing.m),
                                horizontalPadding = VolvoTheme.spacing.m,
                            ) {
                                // TextColumn is Column imported under an alias, stacking the
                                // emphasized title above the explanatory text.
                                TextColumn(modifier = Modifier.padding(vertical = VolvoTheme.spacing.s)) {
                                    VolvoText(
                                        text = stringResource(id = R.string.vcc_garage_incompleteRegistrationTitle),
                                        style = emphasized(VolvoTheme.typography.body),
                                    )
                                    VolvoText(text = stringResource(id = R.string.vcc_garage_incompleteRegistrationText))
                                }
                            }
                        }
                        itemsIndexed(incompleteCar) { index, manageableCar ->
                            CarCard(
                                manageableCar = manageableCar,
                                onClick = onCardClick,
                                getCarImageUrl = getCarImageUrl,
                                isIncompleteRegistration = true,
                                index = index,
                            )
                        }
                    }
                }
            }
        }

        // The button sits outside the state branches, so it is shown during loading as well as
        // after success.
        VolvoButton(
            onClick = onAddCar,
            text = stringResource(id = R.string.garage_add_car),
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.m,
                    end = VolvoTheme.spacing.m,
                    top = VolvoTheme.spacing.l,
                    bottom = VolvoTheme.spacing.m,
                )
                .fillMaxWidth(),
        )
    }
}

/**
 * Shows a navigation bar with only a back icon, then the garage title and subtitle aligned to the
 * start.
 */
@Composable
fun ManageCarsHeader(
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = VolvoTheme.spacing.m,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(onBackClick),
        )

        VolvoPageHeader(
            text = stringResource(R.string.garage_title),
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.m,
            ),
            subText = stringResource(R.string.garage_subtitle),
            type = PageHeaderType.Type24,
            alignment = HeaderAlignment.Start,
        )
    }
}

/**
 * Shows a navigation bar with a single sign-out text action and no back icon. The select-car title
 * carries the "home_title" resource-id test tag.
 */
@Composable
fun SelectCarHeader(
    onSignOutClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = VolvoTheme.spacing.m,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoNavigationBar(
            actionButtons = listOf(
                NavigationButton.TextButton(
                    text = stringResource(R.string.accountSettings_signOut),
                    testTag = "sign out",
                    description = "sign out",
                    onClick = onSignOutClick,
                ),
            ),
        )

        VolvoPageHeader(
            text = stringResource(R.string.garage_selectCar),
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.m)
                .withTestTagAsResourceId(id = "home_title"),
            type = PageHeaderType.Type24,
            alignment = HeaderAlignment.Start,
        )
    }
}
