/*
 * Builds the service-booking appointments screen. A Koin scope supplies an orchestrator and a
 * navigation-support object. The stateful screen collects the navigation-support object's state
 * flow and passes plain values to a stateless content composable. That composable lays out a
 * title, then either the appointment list or market-dependent fallback content, then a
 * book-service button. User actions go back up as NonConnectedAppointmentsEvent values, which
 * reach the orchestrator's handle method.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments.compose

import booking.model.AppointmentModel
import booking.model.ServiceModel
import torravan.buttons.VolvoPrimaryButton as appPrimaryButton
import com.galrebex.service.booking.ui.compose.common.LineSeparator
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.utils.AppointmentExtensions
import com.galrebex.service.booking.ui.views.nonconnectedappointments.NonConnectedAppointmentView2
import com.galrebex.service.booking.ui.views.nonconnectedappointments.NonConnectedAppointmentsContract
import com.galrebex.service.booking.ui.views.nonconnectedappointments.NonConnectedAppointmentsEvent
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import app.theme.DlsSpacing
import headers.VolvoPageHeader
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as appText
import theme.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.core.scope.Scope

/**
 * Stateless layout: every parameter has a default, so it can be called with no arguments. Each
 * user action becomes exactly one event passed to onEvent: close gives Dismiss, tapping a row
 * gives SelectBooking, and the button gives BookService.
 */
@Composable
internal fun NonConnectedAppointmentsContent(
  showBookServiceButton: Boolean = false,
  appointments: List<AppointmentModel> = emptyList(),
  isSweMarket: Boolean = false,
  onEvent: (NonConnectedAppointmentsEvent) -> Unit = {},
) {
  Column(
    modifier = Modifier.fillMaxSize()
  ) {
    // The flag gates only the close bar; the BookServiceButton at the bottom is rendered whether
    // it is true or false.
    if (showBookServiceButton) {
      NavigationBar(onCloseClick = { onEvent(NonConnectedAppointmentsEvent.Dismiss) })
    }

    Title()

    // weight(1f) gives this box all height left after the title and button, so the list or
    // fallback fills the middle and the button stays pinned at the bottom.
    Box(modifier = Modifier.weight(1f)) {
      // Zero appointments shows the fallback; one or more shows the header and list.
      if (appointments.isEmpty()) {
        FallbackContent(isSweMarket = isSweMarket)
      } else {
        Appointments(
          list = appointments,
          onSelectBooking = { onEvent(NonConnectedAppointmentsEvent.SelectBooking(it)) },
        )
      }
    }

    BookServiceButton(onClick = { onEvent(NonConnectedAppointmentsEvent.BookService) })
  }
}

/**
 * Resolves both collaborators from the receiving Koin scope with get and delegates to the overload
 * below, which holds all the logic.
 */
@Composable
internal fun Scope.NonConnectedAppointmentsScreen() {
  NonConnectedAppointmentsScreen(
    orchestrator = get<NonConnectedAppointmentView2>(),
    viewData = get<NonConnectedAppointmentsContract.ComposeNavigationSupport>(),
  )
}

@Composable
internal fun NonConnectedAppointmentsScreen(
  orchestrator: NonConnectedAppointmentView2,
  viewData: NonConnectedAppointmentsContract.ComposeNavigationSupport,
) {
  // Collection follows the lifecycle, and reading state.value below makes the content recompose on
  // each new emission.
  val state = viewData.stateFlow.collectAsStateWithLifecycle()

  // orchestrator::handle receives every event unchanged, so all event handling lives in the
  // orchestrator.
  NonConnectedAppointmentsContent(
    showBookServiceButton = viewData.supportsComposeNavigation(),
    appointments = state.value.appointments,
    isSweMarket = state.value.isSweMarket,
    onEvent = orchestrator::handle,
  )
}

/**
 * Sample appointment with one priced service and UTC ISO-8601 start times for regular and valet
 * service.
 */
private val previewBooking = AppointmentModel(
  services = listOf(
    ServiceModel(title = "Maintenance Service", description = "Maintenance Service", price = "500.00€")),
  startingDate = "2023-09-16T08:00:00.000Z",
  startingDateValet = "2023-09-16T09:00:00.000Z"
)

@Composable
private fun Appointments(
  modifier: Modifier = Modifier,
  list: List<AppointmentModel>,
  onSelectBooking: (AppointmentModel) -> Unit,
) {
  Column(modifier = modifier) {
    AppointmentsHeader()
    // The header pads itself by space24 on both sides, and this list uses the same horizontal
    // padding, so the two stay aligned.
    AppointmentsList(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = DlsSpacing.space24),
      list = list,
      onSelectBooking = onSelectBooking,
    )
  }
}

@Composable
private fun AppointmentItem(
  modifier: Modifier = Modifier,
  booking: AppointmentModel,
  onSelectBooking: (AppointmentModel) -> Unit,
) {
  // The whole row is the click target and passes back its own booking, which the content wraps in
  // SelectBooking.
  Column(modifier = modifier.clickable {
    onSelectBooking(booking)
  }) {
    // The date range needs the current Context, presumably for locale-aware formatting; only this
    // line sets an explicit primary color.
    appText(
      modifier = Modifier.fillMaxWidth(),
      text = with(AppointmentExtensions) { booking.formatDayMonthRange(LocalContext.current) },
      color = AppTheme.colors.content.primary
    )
    // Bottom padding of space8 separates consecutive rows, since the list adds no spacing between
    // items.
    appText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = DlsSpacing.space8),
      text = with(AppointmentExtensions) { booking.joinDescriptions() }
    )
  }
}

@Composable
private fun AppointmentsList(
  modifier: Modifier = Modifier,
  list: List<AppointmentModel>,
  onSelectBooking: (AppointmentModel) -> Unit,
) {
  LazyColumn(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
  ) {
    // No key is given, so items are tracked by position in the list.
    items(list) { booking ->
      AppointmentItem(
        modifier = Modifier.fillMaxWidth(),
        booking = booking,
        onSelectBooking = onSelectBooking,
      )
    }
  }
}

@Composable
private fun AppointmentsHeader(
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier.padding(
    start = DlsSpacing.space24,
    end = DlsSpacing.space24,
    bottom = DlsSpacing.space8,
  )) {
    appText(
      modifier = Modifier.padding(bottom = DlsSpacing.space4),
      text = stringResource(id = StringResourceIds.serviceBooking_upcoming_bookings)
    )
    LineSeparator()
  }
}

@Composable
private fun FallbackContent(
  modifier: Modifier = Modifier,
  isSweMarket: Boolean,
) {
  // Scrolling lets long fallback text stay reachable inside the height-limited weighted box.
  Column(
    modifier = modifier
      .padding(DlsSpacing.space24)
      .verticalScroll(rememberScrollState())
  ) {
    // The market flag from state picks which fallback content is shown.
    if (isSweMarket) {
      SwedenMarketContent(Modifier.fillMaxSize())
    } else {
      GeneralMarketContent(Modifier.fillMaxSize())
    }
  }
}

@Composable
private fun Title(
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.padding(
      start = DlsSpacing.space24,
      end = DlsSpacing.space24,
      top = DlsSpacing.space48,
      bottom = DlsSpacing.space24,
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon is tinted with the theme accent color; the contentDescription is a fixed literal,
    // not a string resource.
    AppImage(
      source = Source.Local(painter = painterResource(id = DrawableResources.ic_car_maintenance_warning_green)),
      colorFilter = ColorFilter.tint(AppTheme.colors.content.accent),
      contentDescription = "maintenance_warning",
    )

    VolvoPageHeader(
      text = stringResource(id = StringResourceIds.serviceBooking_service),
      alignment = HeaderAlignment.Start,
    )
  }
}

@Composable
private fun BookServiceButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  appPrimaryButton(
    modifier = modifier,
    text = stringResource(id = StringResourceIds.maintenance_bookService),
    onClick = onClick,
  )
}
