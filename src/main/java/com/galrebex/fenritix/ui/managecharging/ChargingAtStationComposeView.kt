/*
 * Renders an ongoing public charging session as a Compose layout driven by three StateFlows: the
 * session, a stopping flag and a region flag. A null session renders nothing, and a stopped or
 * cancelled session is passed to onStoppedSession instead of being drawn. An active session shows
 * a white card with the station name and address, the approximate cost and energy delivered, and
 * either a stop button or a remote-stop-unavailable text. While stopping is true, the content is
 * dimmed, a spinner appears and the button is disabled. A sample previewSession at the end builds
 * a started session for previews.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.Energy
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.ui.chargingsessions.formatCost
import com.galrebex.fenritix.ui.chargingsessions.formatEnergyDelivered
import com.galrebex.torravan.utils.testTagIfNotNull
import fenritix.AppDrawables
import kotlinx.coroutines.flow.StateFlow
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Reads all state from the flows and reports user actions through the two callbacks; the caller
 * performs the actual stop and decides what happens to a finished session.
 */
@Composable
fun ChargingAtStationComposeView(
  chargingSessionStateFlow: StateFlow<ChargingSession?>,
  onStopClick: (String) -> Unit,
  isStoppingStateFlow: StateFlow<Boolean>,
  onStoppedSession: (ChargingSession) -> Unit,
  supportsNorthAmericaRegion: StateFlow<Boolean>
) {
  // collectAsState recomposes on each emission. Returning early on null also skips the later
  // collectAsState calls, so the stopping and region flows are only collected while an active
  // session is shown.
  val chargingSession by chargingSessionStateFlow.collectAsState()
  val session = chargingSession ?: return

  // Finished sessions are handed back to the caller instead of being shown
  if (session.sessionStatus == SessionStatus.STOPPED ||
    session.sessionStatus == SessionStatus.CANCELLED) {
    // This runs during composition, so it can be invoked again for the same session on any
    // recomposition that still sees a finished status.
    onStoppedSession(session)
    return
  }

  val isStopping = isStoppingStateFlow.collectAsState().value
  val supportsUSRegion = supportsNorthAmericaRegion.collectAsState().value

  // Each dimmed element uses this value: the card, icon and station column drop to 30% opacity
  // while a stop is pending and are fully opaque otherwise.
  val contentAlpha = if (isStopping) 0.3F else 1F
  val charger = session.charger

  ConstraintLayout(
    Modifier.fillMaxWidth()
      .padding(bottom = VolvoTheme.spacing.screenMargin)
  ) {
    // Some names do not match their role: energyCard is the bottom spacer and address is the cost
    // and energy row.
    val (subtitle, stationCard, energyCard) = createRefs()
    val (icon, stationInfoColumn) = createRefs()
    val (ctaBtn, address, stopProgress) = createRefs()

    volvoText(
      Modifier.constrainAs(subtitle) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
      }.padding(
        start = VolvoTheme.spacing.screenMargin,
        top = VolvoTheme.spacing.sectionSpacing,
        end = VolvoTheme.spacing.screenMargin,
      ).fillMaxWidth().testTagIfNotNull("STATION_VIEW"),
      stringResource(StringResourceIds.charge_public_ongoing_subtitle),
      style = VolvoTheme.typography.body.emphasized(),
      color = VolvoTheme.colors.content.primary
    )
    // The Surface has no content and works as a background card. Its top sits below the subtitle
    // and its bottom is linked to the spacer, and both dimensions fill their constraints. This
    // lets it stretch behind the station info, the cost row and the call to action.
    Surface(
      color = Color.White,
      shape = RoundedCornerShape(VolvoTheme.spacing.itemSpacing),
      modifier = Modifier.constrainAs(stationCard) {
        top.linkTo(subtitle.bottom, VolvoTheme.spacing.sectionSpacing)
        start.linkTo(parent.start, VolvoTheme.spacing.screenMargin)
        end.linkTo(parent.end, VolvoTheme.spacing.screenMargin)
        bottom.linkTo(energyCard.top)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
      }.alpha(contentAlpha),
    ) {}
    // The spinner is composed only while stopping. It is centred vertically on the subtitle and
    // pinned to the card's end edge.
    if (isStopping) {
      CircularProgressIndicator(
        color = VolvoTheme.colors.content.accent,
        strokeWidth = 2.dp,
        modifier = Modifier.constrainAs(stopProgress) {
          top.linkTo(subtitle.top)
          bottom.linkTo(subtitle.bottom)
          end.linkTo(stationCard.end)
        }.size(VolvoTheme.spacing.sectionSpacing)
          .padding(top = VolvoTheme.spacing.contentSpacing)
          .testTagIfNotNull("LOADING_INDICATOR")
      )
    }
    // The icon is centred vertically on the station column. Tint Unspecified keeps the drawable's
    // own colours.
    Icon(
      painter = painterResource(
        id = AppDrawables.ic_pin_charging
      ),
      contentDescription = null,
      modifier = Modifier.constrainAs(icon) {
        start.linkTo(parent.start, VolvoTheme.spacing.iconSpacing)
        top.linkTo(stationInfoColumn.top)
        bottom.linkTo(stationInfoColumn.bottom)
      }.alpha(contentAlpha).testTagIfNotNull("ICON_VIEW"),
      tint = Color.Unspecified
    )
    // Width fillToConstraints bounds the column between the icon and the parent end, so the
    // single-line texts below ellipsize instead of overflowing.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier.constrainAs(stationInfoColumn) {
        start.linkTo(icon.end, VolvoTheme.spacing.contentSpacing)
        top.linkTo(subtitle.bottom, VolvoTheme.spacing.iconSpacing)
        end.linkTo(parent.end, VolvoTheme.spacing.edgeSpacing)
        width = Dimension.fillToConstraints
      }.alpha(contentAlpha)
    ) {
      // A null charger or a null field yields an empty string through orEmpty, so the line still
      // occupies its place.
      volvoText(
        modifier = Modifier.testTagIfNotNull("STATION_NAME"),
        text = charger?.chargingStationName.orEmpty(),
        style = VolvoTheme.typography.body.emphasized(),
        color = VolvoTheme.colors.content.primary,
        overflow = TextOverflow.Ellipsis,
        softWrap = false
      )
      volvoText(
        Modifier.testTagIfNotNull("ADDRESS_LINE1"),
        charger?.streetName.orEmpty(),
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.content.primary,
        overflow = TextOverflow.Ellipsis,
        softWrap = false
      )
      volvoText(
        Modifier.testTagIfNotNull("ADDRESS_LINE2"),
        charger?.city.orEmpty(),
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.content.primary,
        overflow = TextOverflow.Ellipsis,
        softWrap = false
      )
    }
    // Labels go in the left column and values in the right. Both use the same vertical padding per
    // text so each label lines up with its value.
    Row(
      modifier = Modifier.constrainAs(address) {
        top.linkTo(stationInfoColumn.bottom)
        start.linkTo(icon.end, VolvoTheme.spacing.contentSpacing)
      }.padding(vertical = VolvoTheme.spacing.contentSpacing)
    ) {
      Column {
        volvoText(
          Modifier.padding(vertical = VolvoTheme.spacing.itemSpacing),
          text = stringResource(
            StringResourceIds.fenriTix_label_cost_approx
          ),
          style = VolvoTheme.typography.body,
          color = VolvoTheme.colors.content.primary
        )
        volvoText(
          Modifier.padding(vertical = VolvoTheme.spacing.itemSpacing),
          text = stringResource(StringResourceIds.fenriTix_label_energy_delivered),
          style = VolvoTheme.typography.body,
          color = VolvoTheme.colors.content.primary
        )
      }
      Spacer(Modifier.width(VolvoTheme.spacing.columnSpacing))
      Column {
        // Price and energy formatting is delegated to the chargingsessions helpers, so the
        // displayed format is defined there.
        volvoText(
          Modifier.padding(vertical = VolvoTheme.spacing.itemSpacing),
          text = session.price.formatCost(),
          style = VolvoTheme.typography.body,
          color = VolvoTheme.colors.content.primary
        )
        volvoText(
          Modifier.padding(vertical = VolvoTheme.spacing.itemSpacing),
          text = session.energy.formatEnergyDelivered(),
          style = VolvoTheme.typography.body,
          color = VolvoTheme.colors.content.primary
        )
      }
    }
    // This is true only when the region flag is set and the charger reports capabilities without
    // "REMOTE_START_STOP_CAPABLE". For example, region true with capabilities ["X"] gives contains
    // false, so the text is shown. A null charger or null capabilities makes the comparison null
    // == false, which is false, so the stop button appears.
    val isReady =
      supportsUSRegion &&
        charger?.capabilities?.contains("REMOTE_START_STOP_CAPABLE") == false
    if (isReady) {
      volvoText(
        modifier = Modifier.constrainAs(ctaBtn) {
          top.linkTo(address.bottom)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        }.padding(
          horizontal = VolvoTheme.spacing.edgeSpacing,
          vertical = VolvoTheme.spacing.sectionSpacing
        ),
        text = stringResource(StringResourceIds.fenriTix_remote_stop_unavailable_text),
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.content.primary,
      )
    } else {
      // The button is disabled while stopping so repeated taps are ignored. Its click passes the
      // current sessionId to the caller.
      volvoPrimaryButton(
        modifier = Modifier.constrainAs(ctaBtn) {
          top.linkTo(address.bottom)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        }.padding(horizontal = VolvoTheme.spacing.sectionSpacing)
          .testTagIfNotNull("STOP_BUTTON"),
        text = stringResource(StringResourceIds.charge_public_ongoing_btn),
        enabled = !isStopping,
        onClick = { onStopClick(session.sessionId) }
      )
    }
    // Sits below the station card, which ends at the top of this spacer
    Spacer(
      Modifier.constrainAs(energyCard) {
        // With its bottom equal to the button's bottom and a height of contentSpacing, the spacer
        // makes the card end contentSpacing above the lower edge of the call to action, padding
        // included.
        bottom.linkTo(ctaBtn.bottom)
      }.height(VolvoTheme.spacing.contentSpacing)
    )
  }
}

/**
 * The status is STARTED, so it passes the finished-session check. Its capabilities include
 * "REMOTE_START_STOP_CAPABLE", so isReady is false and the preview shows the stop button.
 */
val previewSession = ChargingSession(
  sessionId = "session-id",
  site = "site",
  connectorId = "connector-id",
  vin = "vin-number",
  startTime = "2024-01-16T14:02:00Z",
  duration = "duration",
  sessionStatus = SessionStatus.STARTED,
  paymentOptionId = "payment-option-id",
  price = Price(
    minorInclVat = 12.3f,
  ),
  energy = Energy(
    unit = "Wh",
    value = "36",
  ),
  charger = Charger(
    chargingStationName = "station-name",
    city = "city-name",
    connectorLabel = "connector-label",
    evseId = "evse-id",
    streetName = "street-name",
    capabilities = listOf("REMOTE_START_STOP_CAPABLE"),
  ),
)
