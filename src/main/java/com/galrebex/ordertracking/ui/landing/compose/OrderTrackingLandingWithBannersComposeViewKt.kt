/*
 * Composables that draw the order tracking landing screen from flows held in
 * OrderTrackingLanding.ViewState. Each one reads its flows with collectAsState, so it redraws
 * whenever a flow emits. User actions such as clicks, the car switch, the inbox bell and image
 * errors are passed to OrderTrackingLandingViewOrchestrator.
 * OrderTrackingLandingWithBannersComposeView wraps everything in a scaffold with a bottom sheet,
 * and its banner content shares the sheet state and coroutine scope. OrderTrackingLandingEntry
 * picks one timeline item to show through OrderTrackingStatusCard, and TopPartEntry draws the
 * header with an optional remote image.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.OrderTrackingBottomSheetLayout
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.TimelineItem
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import app.homeheader.VolvoHomeHeader
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Draws a title, then at most one status card: the card for the timeline item whose status equals
 * the current order status.
 */
@Composable
internal fun OrderTrackingLandingEntry(orchestrator: OrderTrackingLandingViewOrchestrator, viewData: OrderTrackingLanding.ViewState) {
  val timelineOrNull by viewData.timelineFlow.collectAsState()
  // If timelineFlow holds null, orEmpty gives an empty list, so firstOrNull finds nothing and no
  // card is shown.
  val timeline = timelineOrNull.orEmpty()
  val isVisible by viewData.isVisibleFlow.collectAsState()
  val isBannerVisible by viewData.isBannerVisibleFlow.collectAsState()
  val orderStatus by viewData.orderStatusFlow.collectAsState()
  val supportsUs by viewData.supportsUsFlow.collectAsState()
  Column(
    modifier = Modifier.fillMaxWidth().padding(
      start = VolvoTheme.dimensions.contentPadding,
      top = VolvoTheme.dimensions.sectionTopPadding,
      end = VolvoTheme.dimensions.contentPadding,
      bottom = VolvoTheme.dimensions.contentPadding
    )
  ) {
    VolvoText(
      style = VolvoTheme.typography.h4,
      text = stringResource(StringResourceIds.orderTrackingUS_landing_track_order_title),
      color = VolvoTheme.colors.text.primary,
      modifier = Modifier.fillMaxWidth().padding(vertical = VolvoTheme.dimensions.titleVerticalPadding)
    )
    // Only the timeline item that matches the current order status gets a card
    if (orderStatus != null) {
      // When several items share the status, the first one wins. For example, with timeline [A, B,
      // C] and status B, the card shows B with both position flags false.
      timeline.firstOrNull { oTLItem ->
        oTLItem.status == orderStatus
      }?.let { orderItem ->
        val isArrivedAtDealer = timeline.first() == orderItem
        // With a one-item timeline, the matched item is both first and last, so both flags are
        // true.
        val isArrivedOrderForCheck = timeline.last() == orderItem
        OrderTrackingStatusCard(
          item = orderItem,
          orchestrator = orchestrator,
          viewData = viewData,
          isArrivedAtDealer = isArrivedAtDealer,
          isUsConfigWindowOpen = isArrivedOrderForCheck,
          isVisible = isVisible,
          isBannerVisible = isBannerVisible,
          isSwitchEnabled = supportsUs
        )
      }
    }
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun OrderTrackingLandingWithBannersComposeView(orchestrator: OrderTrackingLandingViewOrchestrator, viewData: OrderTrackingLanding.ViewState, orderId: String) {
  // This scope belongs to the composition and is cancelled when the view leaves it. The bottom
  // sheet layout and the banner content share it, so their sheet animations run in the same scope.
  val scope = rememberCoroutineScope()
  // The sheet always starts collapsed.
  val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
  VolvoScaffold { paddingValues ->
    OrderTrackingBottomSheetLayout(
      paddingValues = paddingValues,
      bottomSheetScaffoldState = bottomSheetScaffoldState,
      scope = scope,
      displayOrderId = orderId,
      content = { sheetPadding ->
        // Header, order status, banner groups, then the insurance banner, whose offer opens the
        // sheet.
        BannersComposeContent(sheetPadding, orchestrator, viewData, orderId, scope, bottomSheetScaffoldState)(sheetPadding)
      }
    )
  }
}

/**
 * The whole card is clickable and at least 84dp tall. The position flags and visibility flags pass
 * straight through to OrderTrackingStatusContent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OrderTrackingStatusCard(item: TimelineItem, orchestrator: OrderTrackingLandingViewOrchestrator, viewData: OrderTrackingLanding.ViewState, isArrivedAtDealer: Boolean, isUsConfigWindowOpen: Boolean, isVisible: Boolean = false, isBannerVisible: Boolean = false, isSwitchEnabled: Boolean = false) {
  // The value of settingsMapFlow is forwarded as the settings argument.
  val isCardHighlighted by viewData.settingsMapFlow.collectAsState()
  // Each item has its own error flow, so an error update redraws only this card.
  val errorMessage by item.errorMessageFlow.collectAsState()
  Card(
    onClick = { orchestrator.onStatusCardClicked() },
    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 84.dp),
    backgroundColor = VolvoTheme.colors.background.card,
    elevation = VolvoTheme.dimensions.cardElevation
  ) {
    ConstraintLayout(modifier = Modifier.padding(start = VolvoTheme.dimensions.cardStartPadding, end = VolvoTheme.dimensions.cardEndPadding)) {
      OrderTrackingStatusContent(
        item = item,
        orchestrator = orchestrator,
        errorMessage = errorMessage,
        settings = isCardHighlighted,
        isArrivedAtDealer = isArrivedAtDealer,
        isUsConfigWindowOpen = isUsConfigWindowOpen,
        isVisible = isVisible,
        isBannerVisible = isBannerVisible,
        isSwitchEnabled = isSwitchEnabled
      )
    }
  }
}

/**
 * Draws the home header over a gradient, with an optional remote image underneath.
 */
@Composable
internal fun TopPartEntry(orchestrator: OrderTrackingLandingViewOrchestrator, viewData: OrderTrackingLanding.ViewState) {
  val title by viewData.titleFlow.collectAsState()
  // The value of buttonTextFlow is used as the image URL below. The value of progressFlow becomes
  // the header's notification count.
  val imageUrl by viewData.buttonTextFlow.collectAsState()
  val badgeCount by viewData.progressFlow.collectAsState()
  // showCarSwitchFlow decides whether the header is clickable, and isSupportedFlow decides whether
  // the inbox badge is shown.
  val switchEnabled by viewData.showCarSwitchFlow.collectAsState()
  val notificationsVisible by viewData.isSupportedFlow.collectAsState()
  // Header background fades from half-transparent to fully transparent
  val headerGradient = Brush.verticalGradient(
    listOf(
      VolvoTheme.colors.background.header.copy(alpha = 0.5f),
      VolvoTheme.colors.background.header.copy(alpha = 0.0f)
    )
  )
  Column(modifier = Modifier.fillMaxWidth().background(headerGradient)) {
    VolvoHomeHeader(
      modifier = Modifier.padding(top = VolvoTheme.dimensions.sectionTopPadding),
      header = title,
      titleTestTag = "home_title",
      isHeaderClickable = switchEnabled,
      notificationCount = badgeCount,
      showBadge = notificationsVisible,
      onHeaderClicked = orchestrator::onCarSwitchClicked,
      onInboxBellClicked = orchestrator::onInboxBellClicked
    )
    // The box keeps its 200dp minimum height whether or not an image is drawn.
    Box(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 200.dp), contentAlignment = Alignment.Center) {
      // No image is drawn for a null or empty URL. Because of this check, orEmpty below only
      // satisfies the non-null parameter type.
      if (!imageUrl.isNullOrEmpty()) {
        // LaunchedEffect is keyed on the error value, so each distinct load error is reported to
        // the orchestrator once rather than on every redraw.
        VolvoImage(
          modifier = Modifier.fillMaxSize(),
          source = Source.Remote(
            url = imageUrl.orEmpty(),
            error = { error ->
              LaunchedEffect(error) { orchestrator.showError(Exception(error)) }
            }
          )
        )
      }
    }
  }
}
