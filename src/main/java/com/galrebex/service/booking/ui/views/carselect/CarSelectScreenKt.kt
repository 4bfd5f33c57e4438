/*
 * Shows a scrollable list of the user's cars so one can be picked, with a header whose close icon
 * dismisses the screen. The Koin-scoped entry point resolves an orchestrator and view data. The
 * stateful overload collects the car list and hands plain data plus the orchestrator's two
 * callbacks down to stateless composables. Taps flow back up as a car id or a close event. Each
 * card derives its look (dimming, background, trailing badge or spinner, subtitle) purely from the
 * SelectableCar fields.
 */
package com.galrebex.service.booking.ui.views.carselect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cars.SelectableCar
import com.galrebex.volvoappui.Icon
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withContentDescription
import app.resources.DrawableResources
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import icons.AppIcons
import iconset.Close
import loading.Spinner
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds as AppResources
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import typography.resolveStyle

/**
 * Stateful overload: turns the view data's cars flow into Compose state and binds the
 * orchestrator's onClose and onSelectCar as method references, so the content below never touches
 * the orchestrator itself.
 */
@Composable
internal fun CarSelectScreen(
  orchestrator: CarSelectOrchestrator,
  viewData: PolicyDetailsContract.ViewData,
) {
  // Collection only runs while the lifecycle is at least STARTED, and each new list emitted
  // triggers recomposition of the content.
  val cars by viewData.cars.collectAsStateWithLifecycle()

  CarSelectContent(
    cars = cars,
    onClose = orchestrator::onClose,
    onSelectCar = orchestrator::onSelectCar,
  )
}

/**
 * Both dependencies come from this Koin scope via get(), so they must be declared in it or
 * resolution throws at composition time.
 */
@Composable
internal fun Scope.CarSelectScreen() {
  CarSelectScreen(
    orchestrator = get(),
    viewData = get(),
  )
}

/**
 * The no-op default callbacks let this be composed without an orchestrator.
 */
@Composable
private fun CarSelectContent(
  cars: List<SelectableCar>,
  onClose: () -> Unit = {},
  onSelectCar: (String) -> Unit = {},
) {
  LazyColumn(
    state = rememberLazyListState(),
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    contentPadding = PaddingValues(bottom = AppTheme.spacing.medium),
  ) {
    // The header is the first lazy item rather than a fixed bar, so it scrolls away with the cars;
    // an empty list still shows it.
    item {
      Header(onClose = onClose)
    }

    items(cars) { car ->
      CarCard(car = car, onSelectCar = onSelectCar)
    }
  }
}

@Composable
private fun Header(
  modifier: Modifier = Modifier,
  onClose: () -> Unit,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(
        start = AppTheme.spacing.medium,
        end = AppTheme.spacing.medium,
        top = AppTheme.spacing.medium,
        bottom = AppTheme.spacing.small,
      ),
  ) {
    AppText(
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .weight(1f),
      text = stringResource(AppResources.garage_select_car),
      color = AppTheme.colors.text.content,
      style = resolveStyle(AppTheme.typography.headingL),
    )

    CloseButton(
      modifier = Modifier.align(Alignment.CenterVertically),
      onClose = onClose,
    )
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CarCard(
  modifier: Modifier = Modifier,
  car: SelectableCar,
  onSelectCar: (String) -> Unit,
) {
  // Dimming below does not disable the click: unselectable cars still call onSelectCar with their
  // carId, leaving the decision to the callback.
  Card(
    onClick = { onSelectCar(car.carId) },
    modifier = modifier
      // Cars that can't be selected are shown dimmed
      .alpha(alpha = if (car.isUnselectable) 0.3f else 1f)
      .fillMaxWidth()
      .padding(horizontal = AppTheme.spacing.medium),
    shape = RoundedCornerShape(4.dp),
    backgroundColor = if (car.isConnected) {
      AppTheme.colors.selection.colorContainerNeutralDimmed
    } else {
      AppTheme.colors.surface.colorContainerPositive
    },
    border = null,
    elevation = 0.dp,
  ) {
    Row(
      modifier = Modifier
        .padding(
          horizontal = AppTheme.spacing.large,
          vertical = AppTheme.spacing.medium,
        ),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Column(
        modifier = Modifier.weight(1f),
      ) {
        AppText(
          text = car.displayName ?: stringResource(
            AppResources.hmiCore_myvolvo,
          ),
          isSelectable = false,
          color = AppTheme.colors.text.content,
          style = resolveStyle(AppTheme.typography.bodyM),
        )

        // The subtitle is omitted entirely when formatCarLabel returns null, so the column then
        // holds only the name.
        car.formatCarLabel()?.let { carLabel ->
          AppText(
            text = carLabel,
            style = AppTheme.typography.bodyS,
          )
        }
      }

      // Connected wins over loading: a car that is both shows only the selected badge, and a car
      // that is neither shows no trailing content.
      if (car.isConnected) {
        SelectedView()
      } else if (car.isLoading) {
        Spinner(
          modifier = Modifier.padding(start = AppTheme.spacing.small),
          spinnerSize = SpinnerSize.Small,
        )
      }
    }
  }
}

@Composable
private fun SelectedView() {
  Row(
    modifier = Modifier,
  ) {
    Icon(
      modifier = Modifier.padding(
        horizontal = AppTheme.spacing.small,
      ),
      source = Source.Local(painterResource(DrawableResources.ic_circle_checkmark)),
      contentDescription = "checkmark",
    )
    AppText(
      text = stringResource(
        AppResources.connectedCars_selected,
      ),
      style = AppTheme.typography.bodyS,
      color = AppTheme.colors.text.accent,
    )
  }
}

@Composable
private fun CloseButton(
  modifier: Modifier,
  onClose: () -> Unit,
) {
  // The icon itself is the touch target; the content description is applied to the same modifier
  // so accessibility services announce the close action.
  AppIcon(
    modifier = modifier
      .clickable { onClose() }
      .withContentDescription(stringResource(AppResources.hmiCore_close)),
    icon = IconData(rememberVectorPainter(AppIcons.Close)),
  )
}

/**
 * Returns null unless both year and carType are present; for example, year 2021 and carType
 * "Sedan" give "2021 Sedan", while a missing year gives no label.
 */
private fun SelectableCar.formatCarLabel(): String? {
  if (carType == null || year == null) return null
  return "$year $carType"
}
