/*
 * Holds four composable lambdas, each drawing one Text from a string resource. The remove and
 * cancel button labels are styled by theme colour. The card-removal header and about text are
 * styled by theme typography.
 */
package com.galrebex.payment.ui.editcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise
import resources.StringResources

internal object ComposableSingletonsEditCardComposeViewKt {
  /**
   * Typed as a RowScope extension so it can fill a row-based content slot; it takes the error
   * feedback colour, while cancelButton uses primary text.
   */
  internal val `removeButton`: @Composable() RowScope.() -> Unit = {
    Text(
      text = stringResource(StringResources.hmiCore_remove),
      color = VolvoTheme.colors.text.feedback.error,
    )
  }

  internal val `cancelButton`: @Composable() RowScope.() -> Unit = {
    Text(
      text = stringResource(StringResources.hmiCore_cancel),
      color = VolvoTheme.colors.text.primary,
    )
  }

  /**
   * removeHeader and removeAbout take no receiver scope and differ only in emphasised versus plain
   * body style.
   */
  internal val `removeHeader`: @Composable() () -> Unit = {
    Text(
      text =
          stringResource(StringResources.meldaVio_payment_card_remove_header),
      style = VolvoTheme.typography.body.emphasise(),
    )
  }

  internal val `removeAbout`: @Composable() () -> Unit = {
    Text(
      text =
          stringResource(StringResources.meldaVio_payment_card_remove_about),
      style = VolvoTheme.typography.body,
    )
  }
}
