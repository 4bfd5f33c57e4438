/*
 * Builds the car-selection screen in Compose from an orchestrator and a view-data holder.
 * SelectCarView collects the loading flag, the error flag and the car list from the view data and
 * recomposes when any of them emits. The error flag chooses between the header and the error
 * panel, while the loading view and the car list are placed independently of it. User actions flow
 * back into the orchestrator: the close icons call showLoading, a car card calls showCar, and the
 * reload button calls three orchestrator methods in sequence.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.renlalia.card.VolvoConfigCardListItem
import com.galrebex.torravan.inputs.buttons.VolvoButton
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.solvelor.ui.externalscreen.selectcar.SelectCarContract.SelectCarViewData
import com.galrebex.volvoappui.loading.VolvoPulsingIronMark
import se.evtanor.vcc.R
import app.ui.text2.VolvoText as AppText
import app.theme.toTextStyle
import theme.AppTheme

/**
 * Width in dp given to the loading caption, so LoadingText is 160.dp wide and longer strings wrap
 * and center inside that width.
 */
private const val SPACE_INFINITY = 160

/**
 * collectAsState with no initial value is the StateFlow overload, so loading and visible start
 * from the flows' current values and update the State on each emission.
 */
@Composable
internal fun SelectCarView(orchestrator: SelectCarOrchestrator, viewData: SelectCarViewData) {
    val loading = viewData.loading.collectAsState()
    val visible = viewData.visible.collectAsState()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Driven only by the loading flag, so the loading view can appear together with either the
        // header or the error panel.
        LoadingView(loading.isLoading())
        // The error flag is passed as Header's visible argument, so true hides the header;
        // UnableLoadingCarsView gets the same flag and shows for true, so exactly one of the two
        // is composed at a time.
        Header(orchestrator = orchestrator, visible = visible.isError())
        // Composed in every state; with an empty car list it renders no rows.
        LinkedCarsView(orchestrator = orchestrator, viewData = viewData)
        UnableLoadingCarsView(visible = visible.isError(), orchestrator = orchestrator)
    }
}

// Only shown while the error view is hidden.
@Composable
private fun Header(orchestrator: SelectCarOrchestrator, visible: Boolean) {
    if (!visible) {
        Column(
            modifier = Modifier.padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.headerTop,
                end = AppTheme.spacing.large,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping the close icon calls orchestrator.showLoading(), the same action as the
            // close icon on the error panel.
            Icon(
                modifier = Modifier.size(25.dp).align(Alignment.End)
                    .padding(end = AppTheme.spacing.iconEnd)
                    .clickable { orchestrator.showLoading() },
                tint = AppTheme.colors.content.icon,
                painter = painterResource(R.drawable.ic_widget_close),
                contentDescription = "close",
            )
            AppText(
                modifier = Modifier.padding(top = AppTheme.spacing.headerTop),
                text = stringResource(R.string.widget_select_car_title),
                color = AppTheme.colors.content.text,
                style = AppTheme.typography.title.toTextStyle(),
            )
            AppText(
                modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.descriptionGap),
                text = stringResource(R.string.widget_select_car_description),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The `by` delegate reads the collected State's value during composition, so every new list
 * emitted by viewData.cars recomposes the rows; each card's click passes its own car to
 * orchestrator.showCar.
 */
@Composable
private fun LinkedCarsView(orchestrator: SelectCarOrchestrator, viewData: SelectCarViewData) {
    val linkedCars by viewData.cars.collectAsState()
    LazyColumn {
        // No key is supplied, so rows are identified by their position in the list.
        items(linkedCars) { car ->
            VolvoConfigCardListItem(
                modifier = Modifier.padding(top = AppTheme.spacing.xl),
                primaryText = car.name,
                onClick = { orchestrator.showCar(car) },
            )
        }
    }
}

/**
 * Draws nothing when visible is false; when true, fillMaxSize lets the column take the available
 * height so the reload button can sit at its bottom.
 */
@Composable
internal fun UnableLoadingCarsView(visible: Boolean, orchestrator: SelectCarOrchestrator) {
    if (visible) {
        Column(
            modifier = Modifier.padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.headerTop,
                end = AppTheme.spacing.large,
            ).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                modifier = Modifier.size(25.dp).align(Alignment.End)
                    .padding(end = AppTheme.spacing.iconEnd)
                    .clickable {
                        orchestrator.showLoading()
                    },
                tint = AppTheme.colors.content.icon,
                painter = painterResource(R.drawable.ic_widget_close),
                contentDescription = stringResource(
                    R.string.widget_select_car_close_icon_description,
                ),
            )
            Image(
                modifier = Modifier.size(160.dp).padding(top = AppTheme.spacing.xl),
                painter = painterResource(R.drawable.ic_select_car_error),
                contentDescription = stringResource(R.string.widget_select_car_error_icon_description),
            )
            AppText(
                modifier = Modifier.padding(top = AppTheme.spacing.textGap),
                text = stringResource(R.string.widget_select_car_error),
                color = AppTheme.colors.content.text,
                style = AppTheme.typography.title.toTextStyle(),
            )
            AppText(
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = AppTheme.spacing.textGap,
                    vertical = AppTheme.spacing.large,
                ),
                text = stringResource(R.string.widget_select_car_error_description),
                textAlign = TextAlign.Center,
            )
            // Placed last so its fillMaxSize Box takes the remaining column height and
            // BottomCenter pins the button to the bottom edge.
            ReloadButton(orchestrator)
        }
    }
}

/**
 * Draws nothing when visible is false; otherwise fills the available space and uses constraints to
 * position a spinner, a caption and a bottom spacer.
 */
@Composable
fun LoadingView(visible: Boolean) {
    if (visible) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (spinner, text, bottomSpace) = createRefs()
            VolvoPulsingIronMark(
                modifier = Modifier.constrainAs(spinner) {
                    // Linking both the top and the bottom centers the spinner vertically between
                    // the parent's top and the spacer's top, not in the full height.
                    linkTo(top = parent.top, bottom = bottomSpace.top)
                    linkTo(start = parent.start, end = parent.end)
                },
            )
            LoadingText(
                modifier = Modifier.constrainAs(text) {
                    top.linkTo(spinner.bottom, margin = AppTheme.spacing.medium)
                    // Linking start and end to the spinner centers the caption horizontally under
                    // it.
                    linkTo(start = spinner.start, end = spinner.end)
                },
            )
            // The 58.dp spacer, held a medium margin above the bottom, reserves the strip that
            // shifts the spinner's vertical centre upward.
            Spacer(
                modifier = Modifier.height(58.dp).constrainAs(bottomSpace) {
                    linkTo(start = parent.start, end = parent.end)
                    bottom.linkTo(parent.bottom, margin = AppTheme.spacing.medium)
                },
            )
        }
    }
}

@Composable
private fun LoadingText(modifier: Modifier = Modifier) {
    AppText(
        modifier = modifier.width(SPACE_INFINITY.dp),
        text = stringResource(R.string.widget_select_car_loading),
        textAlign = TextAlign.Center,
    )
}

/**
 * Fills the available size with vertical medium padding and aligns its content to BottomCenter, so
 * the full-width button rests at the bottom of that area.
 */
@Composable
internal fun ReloadButton(orchestrator: SelectCarOrchestrator) {
    Box(
        modifier = Modifier.fillMaxSize().padding(vertical = AppTheme.spacing.medium),
        contentAlignment = Alignment.BottomCenter,
    ) {
        VolvoButton(
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.Primary,
            text = stringResource(R.string.widget_select_car_reload_button_title),
            size = ButtonSize.Medium,
        ) {
            // Called in this order on every click: onStart, then hideLoading, then showError.
            orchestrator.onStart()
            orchestrator.hideLoading()
            orchestrator.showError()
        }
    }
}

/**
 * Reading value inside a composable registers the read, so a change to the State recomposes the
 * caller; isLoading and isError both just return the boolean.
 */
private fun State<Boolean>.isLoading(): Boolean {
    return value
}

private fun State<Boolean>.isError(): Boolean {
    return value
}
