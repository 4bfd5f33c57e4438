/*
 * Holds Compose UI lambdas as object properties, so each one is created once and the same instance
 * is reused at every call site.
 */
package com.galrebex.lantetra.ui.instruction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import se.evtanor.vcc.plugins.voctheme.R

internal object ComposableSingletons {
    internal object AccountLinkingInstructionComposeViewKt {
        /**
         * A list item showing fixed intro text in body style, with the screen margin on both sides
         * and section spacing below it.
         */
        val linkingInstructionItem: @Composable LazyItemScope.() -> Unit = {
            VolvoText(
                modifier =
                Modifier
                    .padding(
                        start = VolvoTheme.spacing.screenMargin,
                        end = VolvoTheme.spacing.screenMargin,
                        bottom = VolvoTheme.spacing.sectionSpacing,
                    ),
                text = "Follow these steps to pair the Northwind Motors app to your Northwind.",
                style = VolvoTheme.typography.body,
            )
        }
        /**
         * A 12 dp close icon centred in its bounds. Its null contentDescription leaves it out of
         * accessibility descriptions, so any label has to come from the surrounding control.
         */
        val closeIconLambda: @Composable RowScope.() -> Unit = {
            Image(
                painter = painterResource(R.drawable.ic_close_dls),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                alignment = Alignment.Center,
            )
        }
    }
}
