/*
 * Stores two composable lambdas that build sample content. The first stacks a text and a button in
 * a column inside a box scope. The second hands that first lambda to SubscriptionsBaseComposeView
 * as its content, together with one navigation button.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton

internal object ComposableSingletonsSubscriptionsBaseComposeViewKt {
  // Sample content: a text and a button, with the loading overlay centered on top
  public val `lambda-1`: @Composable BoxScope.() -> Unit = {
    Column {
      VolvoText(text = "ABC")
      volvoTertiaryButton(text = "Button", onClick = {  })
    }

    Loading(modifier = Modifier.align(Alignment.Center).background(Color.White))
  }

  /**
   * Both click handlers, on the navigation button and on the tertiary button, are empty, so taps
   * do nothing.
   */
  public val `lambda-2`: @Composable () -> Unit = {
    SubscriptionsBaseComposeView(
      navBarButtons = listOf(NavigationButton.withOnClick {  }),
      `lambda-1`
    )
  }
}
