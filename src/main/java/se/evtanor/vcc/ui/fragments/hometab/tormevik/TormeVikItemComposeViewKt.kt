/*
 * Builds a card that shows a title row with an optional switch or spinner, a two-part summary of
 * minimum charge and departure time, and a price chart below. TormeVikCardItemComposeView lays out
 * the card and passes its values to SummaryView and MyLineChart. MyLineChart passes them on to
 * EnergyLineChart, together with the current UTC time as a start value. The enabled flag follows
 * the same path: it fades the card, turns off the card's click handler, wraps the summary
 * callbacks and disables the switch. The remaining functions render the card with fixed sample
 * data in several states.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.car.charge.calmelio.ui.tormevik.components.ChargingSchedule
import com.galrebex.car.charge.calmelio.ui.tormevik.components.EnergyLineChart
import com.galrebex.car.charge.calmelio.ui.tormevik.components.SpotPricePoint
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.list.listItemTextStyle
import com.galrebex.torravan.datadisplay.tag.VolvoTag
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import com.galrebex.torravan.theme.emphasise
import java.time.LocalDateTime
import java.time.ZoneOffset
import se.evtanor.vcc.R

/**
 * Stacks these parts top to bottom in one clickable column: the optional banner, the optional beta
 * tag, the text-and-action row, a divider, the summary and the chart. Every callback defaults to a
 * no-op except onGraphReloadClicked, which callers must supply. With enabled = false the whole
 * card is drawn at 30% opacity.
 */
@Composable
fun TormeVikCardItemComposeView(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  showActiveBanner: Boolean = false,
  primaryText: String,
  secondaryText: String,
  leadingComponentType: TormeVikCardLeadingComponentType,
  minCharge: String,
  departureTime: String,
  currencyDisplayName: String,
  spotPricesData: List<SpotPricePoint>,
  xAxisText: List<String>,
  chargingSchedules: List<ChargingSchedule>,
  onCardClick: () -> Unit = {},
  onMinimumChargeClick: () -> Unit = {},
  onDepartureClick: () -> Unit = {},
  topHorizontalLineText: String? = null,
  bottomHorizontalLineText: String? = null,
  hasSpotPriceContract: Boolean,
  showGraphReloadButton: Boolean,
  isGraphLoading: Boolean,
  onGraphReloadClicked: () -> Unit,
  showBetaBranding: Boolean,
) {
  // The padding comes before the Surface draws its card background, so it leaves a gap outside
  // each card rather than inside it. Elevation 0 means the card casts no shadow.
  Surface(
    elevation = 0.dp,
    modifier = modifier
      .wrapContentSize()
      .padding(horizontal = VolvoTheme.dimensions.largeSpacing, vertical = VolvoTheme.dimensions.smallSpacing)
      // A disabled card is shown faded out
      .alpha(if (enabled) 1f else 0.3f),
    color = VolvoTheme.colors.background.card,
  ) {
    // A disabled card ignores taps on its own area and on the summary halves.
    Column(modifier = Modifier.clickable(enabled = enabled) { onCardClick() }) {
      // The banner row has a fixed height equal to the theme's large spacing. Its text is held to
      // one ellipsized line, so a long string cannot make the banner taller.
      if (showActiveBanner) {
        Row(
          modifier = Modifier
            .height(VolvoTheme.dimensions.largeSpacing)
            .background(VolvoTheme.statusColors.active.background),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
            text = stringResource(R.string.charge_SC_active_banner),
            modifier = Modifier.fillMaxWidth().padding(horizontal = VolvoTheme.dimensions.mediumSpacing),
            color = VolvoTheme.colors.text.inverted,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VolvoTheme.typography.label.emphasise(),
          )
        }
      }
      // The tag comes after the banner, so when both flags are set it sits below the banner, inset
      // from the top and start edges.
      if (showBetaBranding) {
        VolvoTag(
          Modifier.padding(top = VolvoTheme.dimensions.mediumSpacing, start = VolvoTheme.dimensions.mediumSpacing),
          stringResource(R.string.charge_SC_beta_label),
        )
      }
      Row(
        modifier = Modifier.padding(
          top = VolvoTheme.dimensions.smallSpacing,
          start = VolvoTheme.dimensions.mediumSpacing,
          end = VolvoTheme.dimensions.mediumSpacing,
          bottom = VolvoTheme.dimensions.mediumSpacing,
        ),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the texts all the width left over after the action on the right. Long
        // strings therefore wrap to at most two lines instead of pushing the switch out. With
        // Disabled, the texts take the whole row.
        Column(modifier = Modifier.padding(end = VolvoTheme.dimensions.mediumSpacing).weight(1f)) {
          Text(
            text = primaryText,
            modifier = Modifier,
            color = VolvoTheme.colors.text.primary,
            maxLines = 2,
            style = listItemTextStyle(VolvoTheme.typography.title),
          )
          Text(
            text = secondaryText,
            modifier = Modifier,
            color = VolvoTheme.colors.text.secondary,
            maxLines = 2,
            style = listItemTextStyle(VolvoTheme.typography.body),
          )
        }
        // Picks the action shown to the right of the texts. Loading and Switch each sit in a row
        // of the same fixed height, so swapping one for the other keeps the row's height unchanged
        // while the texts are shorter than that height.
        when (leadingComponentType) {
          TormeVikCardLeadingComponentType.Loading -> {
            Row(
              modifier = Modifier.height(VolvoTheme.dimensions.leadingComponentHeight),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              // The test tags item_action_progress and item_action_switch tell apart which action
              // is currently shown.
              VolvoProgress(
                Modifier.semantics { testTag = "item_action_progress" },
                size = ProgressSize.Small,
              )
            }
          }
          is TormeVikCardLeadingComponentType.Switch -> {
            Row(
              modifier = Modifier.height(VolvoTheme.dimensions.leadingComponentHeight),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              // The switch gets the card's enabled flag, so on a disabled card it is drawn
              // disabled too. This is separate from the card-level click gating.
              VolvoSwitch(
                Modifier.semantics { testTag = "item_action_switch" },
                leadingComponentType.checked,
                leadingComponentType.onCheckedChange,
                enabled,
              )
            }
          }
          // Disabled draws nothing in the action slot.
          TormeVikCardLeadingComponentType.Disabled -> {}
        }
      }
      // Height and width are set before the horizontal padding, so the padding insets the drawn
      // line from the card edges. Its color is the secondary text color at 10% alpha.
      Divider(
        color = VolvoTheme.colors.text.secondary.copy(alpha = 0.1f),
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .padding(horizontal = VolvoTheme.dimensions.mediumSpacing),
      )
      // The callbacks are wrapped here because SummaryView makes both halves clickable
      // unconditionally. On a disabled card a tap still reaches a half, but the wrapped lambda
      // does nothing.
      SummaryView(minCharge, departureTime, { if (enabled) onMinimumChargeClick() }, { if (enabled) onDepartureClick() })
      // The chart gets no enabled flag, and the reload callback is passed straight through.
      MyLineChart(
        spotPricesData,
        xAxisText,
        chargingSchedules,
        currencyDisplayName,
        topHorizontalLineText,
        bottomHorizontalLineText,
        hasSpotPriceContract,
        showGraphReloadButton,
        isGraphLoading,
        onGraphReloadClicked,
      )
    }
  }
}

/**
 * Shows two equal halves, minimum charge on the left and departure time on the right, each a
 * caption label over a value, with a thin vertical divider between them. Both halves are always
 * clickable, so whether a tap does anything is decided by the lambdas the caller passes.
 */
@Composable
fun SummaryView(minCharge: String, departureTime: String, onMinimumChargeClick: () -> Unit, onDepartureClick: () -> Unit) {
  // IntrinsicSize.Min makes the row as tall as its taller half, so the divider's fillMaxHeight
  // stretches only that far rather than taking all the height on offer. Both halves carry weights,
  // so together they take all the width left after the 1 dp divider, and SpaceAround leaves no
  // visible gaps.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(IntrinsicSize.Min)
      .padding(horizontal = VolvoTheme.dimensions.largeSpacing)
      .background(VolvoTheme.colors.background.card)
      .testTag("summary_card_view"),
    horizontalArrangement = Arrangement.SpaceAround,
    verticalAlignment = Alignment.Top,
  ) {
    // Padding comes before clickable, so the padded margin around each half lies outside its touch
    // area and its ripple.
    Column(
      modifier = Modifier
        .weight(0.5f)
        .padding(horizontal = VolvoTheme.dimensions.smallSpacing, vertical = VolvoTheme.dimensions.extraSmallSpacing)
        .clickable(enabled = true) { onMinimumChargeClick() },
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The label color is the secondary text color at 56% alpha, and the value below it is the
      // primary text color at 92% alpha. The departure half uses the same pair.
      VolvoText(
        Modifier.fillMaxWidth(),
        stringResource(R.string.charge_SC_setup_complete_min_SOC),
        VolvoTheme.colors.text.secondary.copy(alpha = 0.56f),
        VolvoTheme.typography.caption,
        TextAlign.Center,
      )
      // Tests can look up the percent and time values by these tags, so renaming a tag changes
      // what such lookups find.
      VolvoText(
        Modifier.fillMaxWidth().testTag("summary_card_view_percent"),
        minCharge,
        VolvoTheme.colors.text.primary.copy(alpha = 0.92f),
        VolvoTheme.typography.body,
        TextAlign.Center,
      )
    }
    // The vertical inset of medium spacing makes the divider shorter than the halves. It is drawn
    // in the divider color at 8% alpha.
    Divider(
      modifier = Modifier
        .fillMaxHeight()
        .padding(vertical = VolvoTheme.dimensions.mediumSpacing)
        .width(1.dp),
      color = VolvoTheme.colors.border.divider.copy(alpha = 0.08f),
    )
    Column(
      modifier = Modifier
        .weight(0.5f)
        .padding(horizontal = VolvoTheme.dimensions.smallSpacing, vertical = VolvoTheme.dimensions.extraSmallSpacing)
        .clickable(enabled = true) { onDepartureClick() },
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      VolvoText(
        Modifier.fillMaxWidth(),
        stringResource(R.string.charge_SC_setup_complete_departure),
        VolvoTheme.colors.text.secondary.copy(alpha = 0.56f),
        VolvoTheme.typography.caption,
        TextAlign.Center,
      )
      VolvoText(
        Modifier.fillMaxWidth().testTag("summary_card_view_time"),
        departureTime,
        VolvoTheme.colors.text.primary.copy(alpha = 0.92f),
        VolvoTheme.typography.body,
        TextAlign.Center,
      )
    }
  }
}

/**
 * Wraps EnergyLineChart in a full-width chart 180 dp tall with screen padding. The stroke width is
 * fixed at 3 dp and the x axis is always shown. Only the graph's reload and loading state come
 * from the caller; the chart gets no enabled flag.
 */
@Composable
public fun MyLineChart(spotPricesData: List<SpotPricePoint>, xAxisText: List<String>, chargingSchedules: List<ChargingSchedule>, currencyDisplayName: String, topHorizontalLineText: String? = null, bottomHorizontalLineText: String? = null, hasSpotPriceContract: Boolean, showReloadButton: Boolean, isLoading: Boolean, onReloadClicked: () -> Unit) {

  val modifier = Modifier.fillMaxWidth().height(180.dp).padding(horizontal = VolvoTheme.dimensions.screenPadding)

  // Current time in UTC as epoch seconds. It is read again on every recomposition because it is
  // not remembered. For example, at 1970-01-01T00:02:00 UTC this gives 120. It goes in as the
  // fourth positional argument of EnergyLineChart.
  val utcStart = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)

  // Fallback bars are requested exactly when there is no spot price contract: hasSpotPriceContract
  // = false gives showsFallbackBars = true, and the reverse.
  EnergyLineChart(modifier, spotPricesData, chargingSchedules, utcStart, xAxisText, currencyDisplayName, topHorizontalLineText, bottomHorizontalLineText,
    strokeWidth = 3.dp, showXAxis = true, hasSpotPriceContract = hasSpotPriceContract,
    showsFallbackBars = !hasSpotPriceContract, showReloadButton = showReloadButton, isLoading = isLoading,
    onReloadClicked = onReloadClicked)

}

// Sample chart data for the previews, one point per week
private val dataPoints: List<SpotPricePoint> = listOf(

  SpotPricePoint(LocalDateTime.now().toEpochSecond(ZoneOffset.UTC), spotPrice = 0f, privatePrice = 100f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(1).toEpochSecond(ZoneOffset.UTC), spotPrice = 50f, privatePrice = 100f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(2).toEpochSecond(ZoneOffset.UTC), spotPrice = 50f, privatePrice = 200f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(3).toEpochSecond(ZoneOffset.UTC), spotPrice = 100f, privatePrice = 200f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(4).toEpochSecond(ZoneOffset.UTC), spotPrice = 100f, privatePrice = 300f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(5).toEpochSecond(ZoneOffset.UTC), spotPrice = 150f, privatePrice = 300f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(6).toEpochSecond(ZoneOffset.UTC), spotPrice = 150f, privatePrice = 400f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(7).toEpochSecond(ZoneOffset.UTC), spotPrice = 200f, privatePrice = 400f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(8).toEpochSecond(ZoneOffset.UTC), spotPrice = 200f, privatePrice = 500f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(9).toEpochSecond(ZoneOffset.UTC), spotPrice = 250f, privatePrice = 500f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(10).toEpochSecond(ZoneOffset.UTC), spotPrice = 250f, privatePrice = 600f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(11).toEpochSecond(ZoneOffset.UTC), spotPrice = 300f, privatePrice = 600f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(12).toEpochSecond(ZoneOffset.UTC), spotPrice = 300f, privatePrice = 200f),
  SpotPricePoint(LocalDateTime.now().plusWeeks(13).toEpochSecond(ZoneOffset.UTC), spotPrice = 350f, privatePrice = 200f),

  )

/**
 * Renders the card with a checked switch whose change handler does nothing. The active banner and
 * beta tag are shown, the sample points are charted, and the x-axis labels and schedules are
 * empty.
 */
@Composable
public fun TormeVikCardItemSwitchPreview(): kotlin.Unit {
  val switch = TormeVikCardLeadingComponentType.Switch(true) { }
  VolvoAppTheme {
    TormeVikCardItemComposeView(
      showActiveBanner = true,
      primaryText = "Primary text",
      secondaryText = "Secondary Text",
      leadingComponentType = switch,
      minCharge = "20%",
      departureTime = "8:00",
      currencyDisplayName = "Öre",
      spotPricesData = dataPoints,
      xAxisText = listOf(),
      chargingSchedules = listOf(),
      hasSpotPriceContract = true,
      showGraphReloadButton = false,
      isGraphLoading = false,
      onGraphReloadClicked = {},
      showBetaBranding = true) }
}

/**
 * Same settings as the switch sample, but with primary and secondary texts long enough to need a
 * second line, which exercises the two-line limit.
 */
@Composable
public fun TormeVikCardItemSwitchLongTextsPreview(): kotlin.Unit {
  val switch = TormeVikCardLeadingComponentType.Switch(true) { }
  VolvoAppTheme {
    TormeVikCardItemComposeView(
      showActiveBanner = true,
      primaryText = "Primary text which is very long and also exceeds one row",
      secondaryText = "Secondary Text which is very long and also exceeds one row",
      leadingComponentType = switch,
      minCharge = "20%",
      departureTime = "8:00",
      currencyDisplayName = "Öre",
      spotPricesData = dataPoints,
      xAxisText = listOf(),
      chargingSchedules = listOf(),
      hasSpotPriceContract = true,
      showGraphReloadButton = false,
      isGraphLoading = false,
      onGraphReloadClicked = {},
      showBetaBranding = true) }
}

/**
 * Same settings with enabled = false, showing the faded card with a disabled switch.
 */
@Composable
public fun TormeVikCardItemSwitchDisabledPreview(): kotlin.Unit {
  val switch = TormeVikCardLeadingComponentType.Switch(true) { }
  VolvoAppTheme {
    TormeVikCardItemComposeView(
      enabled = false,
      showActiveBanner = true,
      primaryText = "Primary text",
      secondaryText = "Secondary Text",
      leadingComponentType = switch,
      minCharge = "20%",
      departureTime = "8:00",
      currencyDisplayName = "Öre",
      spotPricesData = dataPoints,
      xAxisText = listOf(),
      chargingSchedules = listOf(),
      hasSpotPriceContract = true,
      showGraphReloadButton = false,
      isGraphLoading = false,
      onGraphReloadClicked = {},
      showBetaBranding = true) }
}

/**
 * Uses the Loading type with empty texts and no banner, so the spinner alone fills the action slot
 * and the text column stays empty.
 */
@Composable
public fun TormeVikCardItemLoadingPreview(): kotlin.Unit {
  VolvoAppTheme {
    TormeVikCardItemComposeView(modifier = Modifier, enabled = true, showActiveBanner = false, primaryText = "", secondaryText = "", leadingComponentType = TormeVikCardLeadingComponentType.Loading, minCharge = "", departureTime = "",
      currencyDisplayName = "Öre",
      spotPricesData = dataPoints,
      xAxisText = listOf(),
      chargingSchedules = listOf(),
      hasSpotPriceContract = true,
      showGraphReloadButton = false,
      isGraphLoading = false,
      onGraphReloadClicked = {},
      showBetaBranding = true) }
}

/**
 * Passes enabled = false together with the Disabled type, so the card is faded and nothing is
 * drawn beside the empty texts.
 */
@Composable
public fun TormeVikCardItemLoadingDisabledPreview(): kotlin.Unit {
  VolvoAppTheme {
    TormeVikCardItemComposeView(modifier = Modifier, enabled = false, showActiveBanner = false, primaryText = "", secondaryText = "", leadingComponentType = TormeVikCardLeadingComponentType.Disabled, minCharge = "", departureTime = "",
      currencyDisplayName = "Öre",
      spotPricesData = dataPoints,
      xAxisText = listOf(),
      chargingSchedules = listOf(),
      hasSpotPriceContract = true,
      showGraphReloadButton = false,
      isGraphLoading = false,
      onGraphReloadClicked = {},
      showBetaBranding = true) }
}
