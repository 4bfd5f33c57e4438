/*
 * Renders a scrollable car picker: a header row with a title and a close icon, followed by one
 * card per car. The Scope extension resolves the orchestrator and the view data from the receiver
 * Koin scope and hands them to the internal overload. That overload collects carsFlow as Compose
 * state, so each new list recomposes the cards. Close taps go to onCloseRequested, and card taps
 * send the car id to selectCar. Each card shows a checkmark when selected, a spinner when loading,
 * and reduced opacity when disabled.
 */
package com.galrebex.car.garage.ui.carswitch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.IconData
import app.resources.DrawableResources
import icon.VolvoIcon
import app.icons.getX24
import iconset.IconSet
import org.koin.core.scope.Scope
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun Scope.CarSwitchComposeView() {
    // Both dependencies are resolved from the receiver scope here. The internal overload takes
    // them as plain parameters, so it can be composed without a Koin scope.
    CarSwitchComposeView(
        orchestrator = get<CarSwitchViewOrchestrator>(),
        viewData = get<CarSwitchViewContract.CarSwitchViewData>(),
    )
}

@Composable
internal fun CarSwitchComposeView(
    orchestrator: CarSwitchViewOrchestrator,
    viewData: CarSwitchViewContract.CarSwitchViewData,
) {
    // collectAsState is called without an initial value, which needs a StateFlow, so the flow's
    // current list is the first state shown.
    val cars by viewData.carsFlow.collectAsState()
    MainView(
        cars = cars,
        onClose = orchestrator::onCloseRequested,
        onCardClick = orchestrator::selectCar,
    )
}

@Composable
private fun MainView(
    cars: List<SelectableCar>,
    onClose: () -> Unit,
    onCardClick: (String) -> Unit,
) {
    // The header and the cards share one LazyColumn, so the header scrolls away with the list
    // instead of staying pinned.
    LazyColumn(
        modifier =
            Modifier
                .fillMaxWidth(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(bottom = VolvoTheme.spacers.l),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacers.m),
    ) {
        // Because spacedBy applies between all items, the m spacer also separates the header from
        // the first card, on top of the header's own bottom padding.
        item { Header(onClose = onClose) }
        // No key is passed, so cards are tracked by their position in the list rather than by car
        // id.
        items(
            items = cars,
        ) { car ->
            CarCard(selectableCar = car, onClick = onCardClick)
        }
    }
}

@Composable
private fun Header(onClose: () -> Unit) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacers.l,
                    top = VolvoTheme.spacers.l,
                    end = VolvoTheme.spacers.l,
                    bottom = VolvoTheme.spacers.m,
                ),
    ) {
        // weight(1f) lets the title take all the width the close icon leaves, which pushes the
        // icon to the row's end.
        volvoText(
            modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
            text = stringResource(StringResourceIds.garage_select_car),
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.title.emphasized(),
        )
        CloseButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            onClose = onClose,
        )
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier,
    onClose: () -> Unit,
) {
    // The clickable is chained onto the caller's modifier, so the alignment and the tap target
    // apply to the same icon.
    VolvoIcon(
        modifier =
            modifier
                .clickable(
                    onClick = onClose,
                ),
        iconData =
            IconData(
                painter = rememberVectorPainter(IconSet.getX24()),
            ),
    )
}

@Composable
private fun CarCard(
    selectableCar: SelectableCar,
    onClick: (String) -> Unit,
) {
    Surface(
        onClick = {
            // Tapping the car that is already selected does nothing
            if (!selectableCar.isSelected) {
                // This id flows through MainView's onCardClick to orchestrator.selectCar.
                onClick(selectableCar.id)
            }
        },
        modifier =
            Modifier
                .alpha(alpha = if (selectableCar.isDisabled) 0.3f else 1f)
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacers.l),
        shape = RoundedCornerShape(4.dp),
        color =
            if (selectableCar.isSelected) {
                // The selected card is told apart by this brand colour as well as by the checkmark
                // drawn in SelectedView.
                VolvoTheme.colors.brand.selected
            } else {
                VolvoTheme.colors.surface.primary
            },
        border = null,
        elevation = 0.dp,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(
                        vertical = VolvoTheme.spacers.l,
                        horizontal = VolvoTheme.spacers.xl,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier =
                    Modifier
                        .weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null nickname falls back to a shared string resource; an empty nickname is
                // shown as it is.
                volvoText(
                    text = selectableCar.nickname ?: stringResource(StringResourceIds.hmiCore_myvolvo),
                    color = VolvoTheme.colors.content.primary,
                    style = VolvoTheme.typography.body.emphasized(),
                )

                // The caption line appears only when formatCarLabel returns text. For example,
                // modelYear 2021 and model "Estate" give "2021 Estate", while a null in either
                // field drops the line.
                carLabel(selectableCar)?.let {
                    volvoText(
                        text = it,
                        style = VolvoTheme.typography.caption,
                    )
                }
            }

            // Selection wins over loading: a car that is both selected and loading shows only the
            // checkmark, never the spinner.
            if (selectableCar.isSelected) {
                SelectedView()
            } else if (selectableCar.isLoading) {
                LoadingIndicator(
                    modifier = Modifier.padding(start = VolvoTheme.spacers.m),
                    size = SpinnerSize.Small,
                )
            }
        }
    }
}

private fun carLabel(car: SelectableCar) = car.formatCarLabel()

/**
 * Both fields must be non-null, and the year is placed before the model, separated by one space.
 */
private fun SelectableCar.formatCarLabel(): String? =
    if (model != null && modelYear != null) {
        "$modelYear $model"
    } else {
        null
    }

@Composable
private fun SelectedView() {
    Row {
        // The horizontal padding spaces the checkmark away from the text column on its left and
        // from the caption on its right.
        VolvoImage(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacers.m),
            source =
                Source.Local(
                    painter = painterResource(DrawableResources.ic_circle_checkmark),
                ),
            contentDescription = "checkmark",
        )
        volvoText(
            text = stringResource(StringResourceIds.connectedCars_selected),
            color = VolvoTheme.colors.content.accent,
            style = VolvoTheme.typography.caption,
        )
    }
}
