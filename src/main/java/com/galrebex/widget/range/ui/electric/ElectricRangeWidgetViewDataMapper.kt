/*
 * Turns the charge status of the car linked to one Glance widget into the state flows the widget
 * renders: charge level, range text, charge limit, charging state and visibility. The widget's app
 * widget id is resolved to a VIN, and each new VIN restarts the charge status query through
 * flatMapLatest. Every output flow is mapped from that one shared status flow. Each flow is shared
 * with WhileSubscribed, so upstream work runs only while something collects it. Each also falls
 * back to a placeholder before the first status arrives, or when the status or the field it needs
 * is null.
 */
package com.galrebex.widget.range.ui.electric

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galrebex.torravan.utils.BatteryLevel
import com.galrebex.torravan.utils.UiText
import com.galrebex.renlalia.soc.WidgetCompactSocStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.widget.range.domain.usecase.GetVinForWidgetUseCase
import com.galrebex.widget.range.domain.usecase.GetWidgetChargeStatusUseCase

class ElectricRangeWidgetViewDataMapper(
  private val glanceId: GlanceId,
  private val getWidgetChargeStatusUseCase: GetWidgetChargeStatusUseCase,
  coroutineScope: CoroutineScope,
  private val chargeLevelMapper: ChargeLevelMapper,
  private val rangeMapper: ElectricRangeMapper,
  private val chargingStateMapper: ChargingStateMapper,
  private val chargeLimitMapper: ChargeLimitMapper,
  private val getVinForWidgetUseCase: GetVinForWidgetUseCase,
  glanceAppWidgetManager: GlanceAppWidgetManager
) : ElectricRangeWidgetContract.ElectricRangeWidgetData {

  private val glanceAppWidgetManager: GlanceAppWidgetManager = glanceAppWidgetManager

  // Charge status of the car linked to this widget, reloaded whenever its VIN changes
  private val chargingStatus = getVinForWidgetUseCase(glanceAppWidgetManager.getAppWidgetId(glanceId))
    .distinctUntilChanged()
    .flatMapLatest { vin ->
      getWidgetChargeStatusUseCase(vin)
    }
    .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

  /**
   * True only when a charge level is present, so a status without battery data hides the widget
   * even though the other flows still emit their placeholders.
   */
  private val visible = chargingStatus
    .map { status ->
      status?.batteryStatus?.chargeLevel != null
    }
    .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

  override val chargeLevel: StateFlow<BatteryLevel> = chargingStatus
    .map { status ->
      status?.batteryStatus?.let { b ->
        chargeLevelMapper.map(b)
      } ?: BatteryLevel(0)
    }
    .stateIn(
      coroutineScope,
      SharingStarted.WhileSubscribed(),
      BatteryLevel(0)
    )

  /**
   * The "--" text shows as the range whenever battery data is missing.
   */
  override val range: StateFlow<UiText> = chargingStatus
    .map { status ->
      status?.batteryStatus?.let { b -> rangeMapper.map(b) } ?: UiText.fromString("--")
    }
    .stateIn(
      coroutineScope,
      SharingStarted.WhileSubscribed(),
      UiText.fromString("--")
    )

  /**
   * Reads chargeLimitSetting rather than batteryStatus, so a limit can show even without battery
   * data; when absent, it defaults to 100.
   */
  override val chargeLimit: StateFlow<BatteryLevel> = chargingStatus
    .map { status ->
      status?.chargeLimitSetting?.let { a ->
        chargeLimitMapper.map(a)
      } ?: BatteryLevel(100)
    }
    .stateIn(
      coroutineScope,
      SharingStarted.WhileSubscribed(),
      BatteryLevel(100)
    )

  override val socStatus: StateFlow<WidgetCompactSocStatus> = chargingStatus
    .map { status ->
      status?.batteryStatus?.let { b -> chargingStateMapper.map(b) } ?: WidgetCompactSocStatus.NotCharging
    }
    .stateIn(
      coroutineScope,
      SharingStarted.WhileSubscribed(),
      WidgetCompactSocStatus.NotCharging
    )

  /**
   * Exposes the already shared visibility flow directly, with no extra mapping.
   */
  override val isVisible: StateFlow<Boolean> = visible

  companion object
}
