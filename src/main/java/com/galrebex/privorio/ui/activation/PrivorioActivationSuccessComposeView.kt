/*
 * Draws the body of the setup-complete screen inside a caller's Column. A weighted inner column
 * holds a done illustration, a centered title and a centered description, and a primary button
 * below it runs the given onClick. Because the inner column takes weight(1f), it fills the space
 * the parent leaves and pushes the button to the bottom. That is why the function is an extension
 * on ColumnScope, where weight is available. Each element has a test tag set as a resource id.
 */
package com.galrebex.privorio.ui.activation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Icon
import app.resources2.StringResourceIds
import app.icons.ErrorIcons
import app.icons2.Illustrations192AllUncategorisedDone
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import headers.TitleText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun ColumnScope.PrivorioActivationSuccessComposeView(onClick: () -> Unit) {

    Column(modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription marks the icon as decorative for accessibility, and
        // Color.Unspecified keeps the illustration's own colors instead of tinting it.
        Icon(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .withTestTagAsResourceId("icon_view"),
            contentDescription = null,
            painter = rememberVectorPainter(ErrorIcons.Illustrations192AllUncategorisedDone),
            tint = Color.Unspecified
        )
        TitleText(
            modifier = Modifier
                .padding(top = VolvoTheme.dimens.sectionSpacing())
                .withTestTagAsResourceId("title_view"),
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_complete_title),
            alignment = HeaderAlignment.Center
        )

        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.dimens.horizontalPadding(),
                    top = VolvoTheme.dimens.textSpacing(),
                    end = VolvoTheme.dimens.horizontalPadding()
                )
                .withTestTagAsResourceId("description_view"),
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_complete_desc),
            textAlign = TextAlign.Center,
        )
    }

    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("primary_btn"),
        text = stringResource(StringResourceIds.privorio_ghostOne_setup_complete_btn),
        onClick = onClick
    )
}
