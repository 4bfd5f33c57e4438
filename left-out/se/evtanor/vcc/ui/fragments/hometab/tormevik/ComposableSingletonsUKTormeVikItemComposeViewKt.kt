/*
 * Stores three composable lambdas that render UKTormeVikCardItemComposeView with the same
 * placeholder text, 20% value and 8:00 time. They differ only in the leading component and the
 * voice-over flag.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUKTormeVikItemComposeViewKt {
    /**
     * Disabled leading component with voice-over active.
     */
    @JvmField
  public var lambda1: @Composable () -> Unit = @Composable {
    UKTormeVikCardItemComposeView(
      isVoiceOverActive = true,
      primaryText = "Primary text",
      secondaryText = "Secondary Text",
      leadingComponent = TormeVikCardLeadingComponentType.Disabled,
      currentValueInPercentage = "20%",
      chargingTime = "8:00",
    )
  }

  /**
   * Swaps in a checked Switch as the leading component, with voice-over still active.
   */
  @JvmField
  public var lambda2: @Composable () -> Unit = @Composable {
    UKTormeVikCardItemComposeView(
      isVoiceOverActive = true,
      primaryText = "Primary text",
      secondaryText = "Secondary Text",
      leadingComponent = TormeVikCardLeadingComponentType.Switch(isChecked = true),
      currentValueInPercentage = "20%",
      chargingTime = "8:00",
    )
  }

  /**
   * Checked Switch with isVoiceOverActive = false, the only one of the three with voice-over off.
   */
  @JvmField
  public var lambda3: @Composable () -> Unit = @Composable {
    UKTormeVikCardItemComposeView(
      isVoiceOverActive = false,
      primaryText = "Primary text",
      secondaryText = "Secondary Text",
      leadingComponent = TormeVikCardLeadingComponentType.Switch(isChecked = true),
      currentValueInPercentage = "20%",
      chargingTime = "8:00",
    )
  }
}
