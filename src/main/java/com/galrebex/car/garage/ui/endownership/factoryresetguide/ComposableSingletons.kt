/*
 * Holds two composable lambdas for the factory reset guide screen: a small close icon placed in a
 * row and a padded subheader text shown as a lazy list item. Because they are vals of objects,
 * each lambda is created once and the same instance is reused wherever it is passed.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources

// Composable lambdas used by the factory reset guide screen.
internal object ComposableSingletons {
  object FactoryResetGuideComposeViewLambdas {
    /**
     * Draws the icon at a fixed 12dp; with a null content description, accessibility services
     * treat it as decorative.
     */
    val closeIconLambda: @Composable RowScope.() -> Unit =
        { Image(painter = painterResource(VoctthemeResources.ic_close_dls), contentDescription = null, modifier = Modifier.size(12.dp),
                alignment = Alignment.Center) }

    /**
     * Uses the theme's horizontal padding on both sides but vertical padding only below, so the
     * text sits flush with whatever comes above it.
     */
    val subheaderLambda: @Composable LazyItemScope.() -> Unit =
        { VolvoText(text = stringResource(StringResources.removeCar_factoryReset_subheader), style = VolvoTheme.typography.body, modifier
                = Modifier.padding(start = VolvoTheme.shapes.horizontalPadding, end = VolvoTheme.shapes.horizontalPadding, bottom =
                VolvoTheme.shapes.verticalPadding)) }
  }
}
