/*
 * Keeps two ready-made composable lambdas in mutable JvmField properties. Each renders
 * TormeVikCardItemComposeView with fixed sample text, a Disabled leading component, 20% and 8:00
 * values, sampleSpotPrices, empty tab lists and a slot-booking callback that does nothing.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTormeVikItemComposeViewKt {
    /**
     * Sample with contractWasDeleted = true. isScreenForVehicle is omitted, so it takes whatever
     * default the function declares.
     */
    @JvmField
  public var lambda1: @Composable () -> Unit = @Composable {
    TormeVikCardItemComposeView(
      isVoiceOverActive = true,
      primaryText = "Primary text",
      secondaryText = "Secondary Text",
      leadingComponent = TormeVikCardLeadingComponentType.Disabled,
      currentValueInPercentage = "20%",
      chargingTime = "8:00",
      priceUnit = "Öre",

      prices = sampleSpotPrices,
      tabHeadingList = emptyList(),
      tabLabelList = emptyList(),
        contractWasDeleted = true,
      isFullScreenChargeActive = false,
      isCurrentLocationChargeActive = false,
      slotBookingActive = false,
      turnOnSlotBooking = {},
    )
  }

  /**
   * Takes the same inputs as lambda1, except that isScreenForVehicle = false and
   * contractWasDeleted = false.
   */
  @JvmField
  public var lambda2: @Composable () -> Unit = @Composable {
    TormeVikCardItemComposeView(
      isScreenForVehicle = false,
      isVoiceOverActive = true,
      primaryText = "Primary text",
      secondaryText = "Secondary Text",
      leadingComponent = TormeVikCardLeadingComponentType.Disabled,
      currentValueInPercentage = "20%",
      chargingTime = "8:00",
      priceUnit = "Öre",

      prices = sampleSpotPrices,
      tabHeadingList = emptyList(),
      tabLabelList = emptyList(),
        contractWasDeleted = false,
      isFullScreenChargeActive = false,
      isCurrentLocationChargeActive = false,
      slotBookingActive = false,
      turnOnSlotBooking = {},
    )
  }
}
