/*
 * Holds fixed composable lambdas, each drawing one part of the remove-car confirmation screen from
 * set inputs: a centered loading indicator, the error content, the static content, the main
 * content in three view states, and the key removal content. Every callback passed in is an empty
 * lambda, so taps and navigation do nothing and the lambdas only render. They are fields of a
 * single object, so each lambda is built once and shared by every caller.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Suppress("ktlint:standard:max-line-length")
public object `ComposableSingletons$RemoveCarConfirmComposeViewKt` {
  /**
   * Fills the width at a fixed 186 dp height so the large progress indicator sits centered in a
   * slot of stable size.
   */
  @Suppress("ComposableContentParameterNaming")
  public val lambda1: @Composable () -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth().height(186.0.dp),
      contentAlignment = Alignment.Center
    ) {
      VolvoProgress(size = ProgressSize.Large)
    }
  }

  /**
   * Try again and both navigation actions are no-ops here.
   */
  @Suppress("ComposableContentParameterNaming")
  public val lambda2: @Composable () -> Unit = {
    RemoveCarConfirmErrorContent(
      onTryAgain = { },
      navigateUp = { },
      navigateToAppsOverview = { },
    )
  }

  @Suppress("ComposableContentParameterNaming")
  public val lambda3: @Composable () -> Unit = {
    RemoveCarConfirmStaticContent()
  }

  /**
   * Shows the Success state with the network marked unavailable; lambdas 5 and 6 pass the same
   * offer name, image string and callbacks, so only the state differs among the three.
   */
  @Suppress("ComposableContentParameterNaming")
  public val lambda4: @Composable () -> Unit = {
    RemoveCarConfirmContent(
      state = ViewState.Success,
      offerName = "XC90",
      carImage = "carImage",
      isNetworkAvailable = false,
      requestResetRetry = { },
      navigateUp = { },
      navigateToAppsOverview = { },
      navigateBackWhileOffline = { },
      requestReset = { },
      requestFullReset = { },
      requestNonFullReset = { },
      requestAutoReset = { },
      showRemoveAccessFailed = { },
      clearStateCode = { },
    )
  }

  /**
   * Same inputs as lambda4 except the ResetNotSupported state.
   */
  @Suppress("ComposableContentParameterNaming")
  public val lambda5: @Composable () -> Unit = {
    RemoveCarConfirmContent(
      state = ViewState.ResetNotSupported,
      offerName = "XC90",
      carImage = "carImage",
      isNetworkAvailable = false,
      requestResetRetry = { },
      navigateUp = { },
      navigateToAppsOverview = { },
      navigateBackWhileOffline = { },
      requestReset = { },
      requestFullReset = { },
      requestNonFullReset = { },
      requestAutoReset = { },
      showRemoveAccessFailed = { },
      clearStateCode = { },
    )
  }

  /**
   * Same inputs as lambda4 except the ResetScheduled state.
   */
  @Suppress("ComposableContentParameterNaming")
  public val lambda6: @Composable () -> Unit = {
    RemoveCarConfirmContent(
      state = ViewState.ResetScheduled,
      offerName = "XC90",
      carImage = "carImage",
      isNetworkAvailable = false,
      requestResetRetry = { },
      navigateUp = { },
      navigateToAppsOverview = { },
      navigateBackWhileOffline = { },
      requestReset = { },
      requestFullReset = { },
      requestNonFullReset = { },
      requestAutoReset = { },
      showRemoveAccessFailed = { },
      clearStateCode = { },
    )
  }

  /**
   * Removing and checking for a key are both no-ops here.
   */
  @Suppress("ComposableContentParameterNaming")
  public val lambda7: @Composable () -> Unit = {
    RemoveKeyContent(
      onRemoveKey = { },
      onCheckForKey = { },
    )
  }
}
