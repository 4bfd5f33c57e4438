/*
 * Lays out a payment profile screen as a scaffold holding a column. The column has a navigation
 * bar built from the given action buttons above a full-size box for the caller's content.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Composable
fun PaymentProfileBaseComposeView(
    modifier: Modifier = Modifier,
    actionButtons: List<NavigationButton>,
    content: @Composable BoxScope.() -> Unit,
) {

    // The padding the scaffold passes in is added to the column after the caller's modifier, so
    // the bar and the content both sit inside it.
    VolvoScaffold(content = {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(it),
        ) {
            VolvoNavigationBar(
                actionButtons = actionButtons,
            )

            // The box takes the remaining size, and content runs in BoxScope so it can align its
            // own children.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                content = content
            )
        }

    })
}
