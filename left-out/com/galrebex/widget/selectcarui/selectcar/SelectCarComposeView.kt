/*
 * Draws the car selection screen from a SelectCarOrchestrator and a SelectCarViewData.
 * SelectCarView reads the loading flag, the load-failed flag and the car list from state flows and
 * passes them down to child composables. Each child decides for itself whether to draw, so the one
 * load-failed flag both hides the header and shows the error view. User actions go the other way
 * as plain orchestrator calls: a card click selects its car through a CarSelectionHandler, the
 * close buttons call onCloseClicked, and the reload button calls reload. The Scope extension is
 * the entry point, and it resolves both collaborators from Koin.
 */
package com.galrebex.widget.selectcarui.selectcar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import button.KDSButton

import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.addTestTag
import com.galrebex.widget.selectcarui.R
import com.galrebex.widget.selectcarui.selectcar.SelectCarContract.SelectCarViewData

import iconbutton.KDSIconButton
import iconography.AppIcons
import icons.close

import org.koin.core.scope.Scope

import app.ui.loading.LoadingIndicator

import text.KDSText

import theme.AppTheme

import app.theme.toTextStyle

/**
 * Draws one tappable card for a car, and the click hands the car's id to onClick. The test tag is
 * built by string concatenation, so a car whose nickname is null gets the tag car_card_null, and
 * two cars with the same nickname get the same tag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CarCard(selectableCar: SelectableCar, onClick: (String) -> Unit) {
    Card(
        onClick = { onClick(selectableCar.id) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.medium,
                vertical = AppTheme.spacing.small
            )
            .addTestTag("car_card_" + selectableCar.nickname),
        shape = RoundedCornerShape(AppTheme.spacing.extraSmall),
        backgroundColor = AppTheme.colors.background.primary,
        border = null,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.large,
                vertical = AppTheme.spacing.medium
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1 gives the text column all the row width that is left, so both texts
            // are measured against the card's inner width.
            Column(modifier = Modifier.weight(1f)) {
                // Cars without a nickname fall back to a generic name
                KDSText(
                    Modifier.addTestTag("car_nickname"),
                    selectableCar.nickname ?: stringResource(id = R.string.hmiCore_myvolvo),
                    false,
                    color = AppTheme.colors.content.primary,
                    style = AppTheme.typography.label.toTextStyle()
                )
                KDSText(
                    modifier = Modifier.addTestTag("car_subtitle"),
                    text = selectableCar.subtitle,
                    style = AppTheme.typography.body
                )
            }
        }
    }
}

/**
 * The width is fixed at 160dp and the text is centered, so the message's line breaks do not depend
 * on the screen width.
 */
@Composable
private fun LoadingText(modifier: Modifier = Modifier) {
    KDSText(
        modifier = modifier
            .width(160.dp)
            .addTestTag("select_car_loading_text"),
        text = stringResource(id = R.string.widget_select_car_loading),
        textAlign = TextAlign.Center
    )
}

@Composable
fun LoadingView(loading: Boolean) {
    // When loading is false nothing is emitted, so the view takes no space in the parent column.
    if (loading) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The three refs form a stack built from the bottom up. The spacer is pinned near the
            // parent's bottom, the indicator is centered in the space above the spacer, and the
            // text hangs below the indicator. Each remember is keyed on the ref its constraint
            // reads, so the constraint object is rebuilt only when that ref changes.
            val (progressIndicatorRef, loadingTextRef, bottomSpacerRef) = createRefs()
            LoadingIndicator(
                Modifier.constrainAs(progressIndicatorRef, remember(bottomSpacerRef) { TopConstraint(bottomSpacerRef) })
            )
            LoadingText(
                Modifier.constrainAs(loadingTextRef, remember(progressIndicatorRef) { StartBottomConstraint(progressIndicatorRef) })
            )
            // This invisible 58dp spacer, lifted xxLarge above the bottom edge, serves only as an
            // anchor. It shrinks the area the indicator is centered in, which moves the indicator
            // upward.
            Spacer(
                Modifier
                    .height(58.dp)
                    .constrainAs(bottomSpacerRef, remember { BottomEndConstraint })
            )
        }
    }
}

/**
 * The button is centered in a full-size box, and its click only forwards to orchestrator.reload().
 * The screen changes only when the flows read in SelectCarView emit new values.
 */
@Composable
fun ReloadButton(orchestrator: SelectCarOrchestrator) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = AppTheme.spacing.xxLarge),
        contentAlignment = Alignment.Center
    ) {
        KDSButton(
            modifier = Modifier
                .fillMaxWidth()
                .addTestTag("select_car_reload_button"),
            type = ButtonType.Primary,
            text = stringResource(id = R.string.widget_select_car_reload_button_title),
            size = ButtonSize.Medium,
            onClick = {
                orchestrator.reload()
            }
        )
    }
}

/**
 * Calling collectAsStateWithLifecycle with no initial value means both flows are StateFlows, and
 * collection pauses while the lifecycle is below STARTED. The children go into a full-size column
 * padded clear of the system bars. Their order is loading view, header, car list, then error view.
 */
@Composable
fun SelectCarView(orchestrator: SelectCarOrchestrator, viewData: SelectCarViewData) {
    val isLoading by viewData.isLoading()
        .collectAsStateWithLifecycle()
    val isUnableToLoad by viewData.isUnableToLoad()
        .collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        LoadingView(loading = isLoading)
        Header(
            orchestrator = orchestrator,
            isUnableToLoad = isUnableToLoad
        )
        // The list is composed whatever the flags are. An empty list simply draws no cards.
        LinkedCarsView(
            orchestrator = orchestrator,
            viewData = viewData,
        )
        UnableLoadingCarsView(
            visible = isUnableToLoad,
            orchestrator = orchestrator
        )
    }
}

/**
 * Registers [updateWidget] in this scope and shows the view with the orchestrator and view data resolved from it.
 */
@Composable
fun Scope.SelectCarView(updateWidget: UpdateWidget) {
    // declare runs before the get calls, so definitions in this scope that need UpdateWidget can
    // resolve it.
    declare(updateWidget)
    SelectCarView(
        orchestrator = get<SelectCarOrchestrator>(),
        viewData = get<SelectCarViewData>()
    )
}

/**
 * The error state is drawn only when visible is true. It stacks a close button, an illustration, a
 * title, a description and a reload button, all centered horizontally.
 */
@Composable
fun UnableLoadingCarsView(visible: Boolean, orchestrator: SelectCarOrchestrator) {
    if (visible) {
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.large,
                    top = AppTheme.spacing.extraLarge,
                    end = AppTheme.spacing.large
                )
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CloseIconButton(onClick = { orchestrator.onCloseClicked() })
            // size comes before padding, so the top padding is taken out of the 160dp box. The
            // drawn image is therefore shorter than 160dp rather than pushed down.
            AppImage(
                modifier = Modifier
                    .size(160.dp)
                    .padding(top = AppTheme.spacing.xxxLarge)
                    .addTestTag("select_car_error_icon"),
                source = Source.Local(painterResource(id = R.drawable.ic_select_car_error)),
                contentDescription = stringResource(id = R.string.widget_select_car_error_icon_description)
            )
            KDSText(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.medium)
                    .addTestTag("select_car_error_title"),
                text = stringResource(id = R.string.widget_select_car_error),
                color = AppTheme.colors.content.primary,
                style = AppTheme.typography.title.toTextStyle()
            )
            KDSText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.spacing.medium,
                        vertical = AppTheme.spacing.large
                    )
                    .addTestTag("select_car_error_description"),
                text = stringResource(id = R.string.widget_select_car_error_description),
                textAlign = TextAlign.Center
            )
            ReloadButton(orchestrator)
        }
    }
}

// The header is hidden while the error view is shown
@Composable
fun Header(orchestrator: SelectCarOrchestrator, isUnableToLoad: Boolean) {
    if (!isUnableToLoad) {
        Column(
            modifier = Modifier.padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.extraLarge,
                end = AppTheme.spacing.large
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A full-width box aligned to the top end pins the close button to the trailing edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                CloseIconButton(onClick = { orchestrator.onCloseClicked() })
            }
            KDSText(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.extraLarge)
                    .addTestTag("select_car_title"),
                text = stringResource(id = R.string.widget_select_car_title),
                color = AppTheme.colors.content.primary,
                style = AppTheme.typography.title.toTextStyle()
            )
            KDSText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.extraSmall)
                    .addTestTag("select_car_description"),
                text = stringResource(id = R.string.widget_select_car_description),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Calling collectAsState with no initial value means linkedCars is a StateFlow. Its current value
 * is used at once, and collection lasts as long as this composable stays in composition.
 */
@Composable
fun LinkedCarsView(orchestrator: SelectCarOrchestrator, viewData: SelectCarViewData) {
    val linkedCars by viewData.linkedCars()
        .collectAsState()
    LazyColumn {
        // items gets no key, so rows are tracked by position. remember, keyed on the orchestrator
        // and the car, builds a new CarSelectionHandler only when either one changes by equality.
        // This keeps CarCard's onClick the same object across recompositions.
        items(linkedCars) { selectableCar ->
            CarCard(
                selectableCar,
                onClick = remember(orchestrator, selectableCar) {
                    CarSelectionHandler(
                        orchestrator = orchestrator,
                        selectableCar = selectableCar
                    )
                }
            )
        }
    }
}

/**
 * The caller's modifier goes on the icon, not on the outer full-width box. clickable comes after
 * the end padding, so that padding lies outside the tappable area. The test tag is fixed, so the
 * close buttons in the header and in the error view share it. They never show together, because
 * both depend on the same load-failed flag.
 */
@Composable
fun CloseIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentDescription: String = stringResource(
        id = R.string.widget_select_car_close_icon_description
    ),
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        KDSIconButton(
            modifier = modifier
                .padding(end = AppTheme.spacing.small)
                .clickable { onClick() }
                .addTestTag("select_car_close_button"),
            icon = AppIcons.close,
            contentDescription = contentDescription
        )
    }
}
