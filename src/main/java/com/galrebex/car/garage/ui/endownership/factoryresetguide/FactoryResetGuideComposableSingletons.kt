/*
 * Keeps two reusable composable lambdas for the factory reset guide: a small close icon for row
 * content and a subheader for a lazy list item. Being @JvmField vals on an object, each is created
 * once and every caller shares the same instance.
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
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

internal object FactoryResetGuideComposableSingletons {
    /**
     * The RowScope receiver lets this be passed as a row's content, such as a button's.
     * contentDescription is null, so accessibility services treat the 12 dp icon as decorative.
     */
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(DrawableResources.ic_close_dls),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            alignment = Alignment.Center
        )
    }

    /**
     * The LazyItemScope receiver means it is meant to be emitted as a lazy list item. Its padding
     * aligns it with the content edges and leaves heading spacing below it.
     */
    @JvmField
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        volvoText(
            text = stringResource(StringResourceIds.removeCar_factoryReset_subheader),
            style = VolvoTheme.typography.subheader,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.contentEdge,
                end = VolvoTheme.spacing.contentEdge,
                bottom = VolvoTheme.spacing.belowHeading
            )
        )
    }
}
