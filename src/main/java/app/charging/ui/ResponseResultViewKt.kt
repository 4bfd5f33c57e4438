/*
 * Shows a vertically and horizontally centered column with an illustration above a centered title
 * that carries the response message. The caller's modifier applies only to the outer column, and
 * the illustration is picked only by isSuccess.
 */
package app.charging.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText
import fenritix.AppDrawables

@Composable
public fun ResponseResultView(
   modifier: Modifier = Modifier,
   isSuccess: Boolean,
   responseMessage: String
) {
   Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
   ) {
      // The content description is null, so accessibility services skip the image and the outcome
      // is conveyed by the title text alone.
      Image(
         painter = painterResource(
            if (isSuccess) AppDrawables.ic_invoice_setup_completed else AppDrawables.ic_invoice_setup_failed
         ),
         contentDescription = null
      )
      // The bottom and side padding all reuse the horizontal spacing value, while the top padding
      // uses the theme's top spacing.
      TitleText(
         modifier = Modifier.padding(
            top = VolvoTheme.spacing.top,
            bottom = VolvoTheme.spacing.horizontal,
            start = VolvoTheme.spacing.horizontal,
            end = VolvoTheme.spacing.horizontal
         ),
         text = responseMessage,
         alignment = HeaderAlignment.Center
      )
   }
}
