/*
 * Holds one shared composable lambda, created once inside an object, that draws a small gray label
 * tag with localized text, padded by the theme's base spacing, inside a BoxScope.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import app.tag.VolvoLabelTag
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

internal object PaymentMethodItemComposeSingletons {

    /**
     * Every caller gets this same instance. It does not use its BoxScope receiver and only
     * delegates to Content.
     */
    val composable: (@Composable BoxScope.() -> Unit) =
        { PaymentMethodTagComposable.Content() }

    /**
     * Private, so Content can be reached only through the lambda above.
     */
    private object PaymentMethodTagComposable {
        @Composable
        fun Content() {
            VolvoLabelTag(
                modifier = Modifier.padding(VolvoTheme.spacing.base),
                text = stringResource(
                    R.string.fenriTix_account_payment_method_list_tag_required,
                ),
                labelTagStyle = LabelTagStyle.Gray,
                size = LabelTagSize.Small,
            )
        }
    }
}
