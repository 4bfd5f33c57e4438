/*
 * Draws one range widget in Glance from state flows. ComposeHost asks RangeWidgetConfig for four
 * parts tied to the widget's GlanceId and the composition's coroutine scope. It collects their
 * flows and lays out a header row and up to two LevelRow rows. Which rows show depends on the
 * electric and fuel isVisible flags and on the hybrid flag. LevelRow turns a level, a limit and a
 * range into text and a progress bar.
 */
package com.galrebex.widget.range.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.action
import androidx.glance.action.clickable
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.TextAlign
import com.galrebex.renlalia.image.VolvoLogo
import com.galrebex.renlalia.soc.WidgetCompactSocStatus
import com.galrebex.renlalia.text.VolvoWidgetText
import com.galrebex.renlalia.text.WidgetHeader
import com.galrebex.renlalia.text.WidgetSubHeader
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.UiText
import theme.WidgetTheme

/**
 * The range widget's content: the car's name and update time, then its battery and/or fuel level
 * with the range left. A tap opens the app at the car's charge screen.
 */
@Composable
fun ComposeHost(glanceId: GlanceId, config: RangeWidgetConfig) {
    // The parts built below receive this scope, so work they launch in it is cancelled when the
    // composition leaves.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on glanceId, so each part is built once per widget and kept across recompositions; a
    // different widget id builds a fresh set through Koin.
    val orchestrator = remember(glanceId) { config.orchestrator(glanceId, coroutineScope) }
    val rangeWidget = remember(glanceId) { config.rangeWidget(glanceId, coroutineScope) }
    val electric = remember(glanceId) { config.electricRangeWidget(glanceId, coroutineScope) }
    val fuel = remember(glanceId) { config.fuelRangeWidget(glanceId, coroutineScope) }

    val context = LocalContext.current
    // collectAsState on a StateFlow starts from the flow's current value, so each of these reads
    // has a value on the first frame without a default.
    val tapAction by orchestrator.state.collectAsState()
    val carName by rangeWidget.getRangeText().collectAsState()
    val updatedAt by rangeWidget.getUpdatedAt().collectAsState()
    val isHybrid by rangeWidget.isHybrid().collectAsState()
    val electricVisible by electric.isVisible.collectAsState()
    val chargeLevel by electric.chargeLevel.collectAsState()
    val chargeLimit by electric.chargeLimit.collectAsState()
    val electricRange by electric.range.collectAsState()
    val socStatus by electric.socStatus.collectAsState()
    val fuelVisible by fuel.isVisible().collectAsState()
    val fuelLevel by fuel.fuelLevelFlow().collectAsState()
    val fuelRange by fuel.rangeTextFlow().collectAsState()

    val colors = WidgetTheme.instance().colors()
    // Copied to a local because a delegated property can't be smart-cast; the copy lets the null
    // check below narrow it to Action.
    val tap = tapAction
    val rootModifier = GlanceModifier.fillMaxSize().background(colors.background()).padding(12.dp)
    // Until the orchestrator emits an Action, the root has no click handler and taps on it do
    // nothing.
    Column(modifier = if (tap != null) rootModifier.clickable(tap) else rootModifier) {
        Row(modifier = GlanceModifier.fillMaxWidth()) {
            Column(modifier = GlanceModifier.defaultWeight()) {
                WidgetHeader(text = carName.resolve(context))
                WidgetSubHeader(text = updatedAt.resolve(context))
            }
            // The logo carries its own lambda action, so a tap on it runs onVolvoIconClick rather
            // than the root's Action.
            VolvoLogo(action = action { orchestrator.onVolvoIconClick() })
        }
        // A hybrid shows both levels; other cars show the one they report, the battery first.
        if (electricVisible) {
            // Highlighted only while the status is Charging; Schedule, Error and NotCharging keep
            // the normal text color.
            LevelRow(
                level = chargeLevel.value,
                limit = chargeLimit.value,
                range = electricRange.resolve(context),
                highlighted = socStatus == WidgetCompactSocStatus.Charging,
            )
        }
        // Example: a non-hybrid with both flags true gets only the battery row; a car with only
        // fuel visible gets the fuel row; with neither flag, only the header shows.
        if (fuelVisible && (isHybrid || !electricVisible)) {
            // Fuel has no limit, so 100 is passed and the text shows the level alone.
            LevelRow(level = fuelLevel.value, limit = 100, range = fuelRange.resolve(context), highlighted = false)
        }
    }
}

/**
 * One level with its range, as text and as a bar; a limit under 100 is shown after the level.
 */
@Composable
private fun LevelRow(level: Int, limit: Int, range: String, highlighted: Boolean) {
    val colors = WidgetTheme.instance().colors()
    // Puts 8dp between this row and whatever sits above it, the header or the battery row.
    Spacer(GlanceModifier.height(8.dp))
    Row(modifier = GlanceModifier.fillMaxWidth()) {
        // The level text takes the free width, pinning the range to the end; level 80 with limit
        // 90 reads "80% / 90%", with limit 100 just "80%".
        VolvoWidgetText(
            modifier = GlanceModifier.defaultWeight(),
            text = if (limit < 100) "$level% / $limit%" else "$level%",
            fontSize = 14.sp,
            color = if (highlighted) colors.accent() else colors.primaryText(),
            textAlign = TextAlign.Start,
        )
        VolvoWidgetText(text = range, fontSize = 14.sp, color = colors.secondaryText(), textAlign = TextAlign.End)
    }
    // Progress is a fraction from 0 to 1, so a level of 80 gives 0.8.
    LinearProgressIndicator(
        progress = level / 100f,
        modifier = GlanceModifier.fillMaxWidth(),
        color = colors.accent(),
        backgroundColor = colors.progressTrack(),
    )
}

/**
 * Glance content has no Compose UI resources, so texts are read from the widget's context.
 */
private fun UiText.resolve(context: Context): String =
    when (this) {
        is TextData.StringText -> string
        is TextData.ResourceText -> context.getString(resId, *args.map { it.resolve(context) }.toTypedArray())
        is TextData.PluralText ->
            context.resources.getQuantityString(pluralResId, count, *args.map { it.resolve(context) }.toTypedArray())
        is TextData.CompositeTextData -> args.joinToString(separator) { it.resolve(context) }
        else -> ""
    }
