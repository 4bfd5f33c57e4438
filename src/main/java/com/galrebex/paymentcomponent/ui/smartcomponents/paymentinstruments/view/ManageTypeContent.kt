/*
 * Holds two composable lambdas typed as LazyItemScope extensions, so each can be passed directly
 * as the content of one lazy list item. The description item applies theme spacing on all sides
 * but vertical edges are set separately for top and bottom, and it carries a test tag.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

// List item contents used by the manage payment methods screen.
internal object ManageTypeContent {

    /**
     * Padding is applied twice so that horizontal spacing and distinct top and bottom spacing come
     * from separate theme values.
     */
    val manageDescriptionContent: @Composable (LazyItemScope.() -> Unit) = {
        val text = stringResource(StringResourceIds.meldaVio_manage_payment_methods_description)
        volvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontal)
                .padding(
                    top = VolvoTheme.spacing.top, bottom = VolvoTheme.spacing.bottom
                )
                .withTestTagAsResourceId("manage_payments_description"),
            text = text
        )
    }

    /**
     * No modifier is passed, so this text gets no padding or test tag of its own.
     */
    val maxCardsContent: @Composable (LazyItemScope.() -> Unit) = {
        volvoText(
            text = stringResource(
                StringResourceIds.meldaVio_maximum_amount_of_cards
            )
        )
    }
}
