package com.galrebex.car.software.ui.uicomponent

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import com.galrebex.volvoappui.theme.VolvoTheme

/** The confirm button's label: emphasised body text in the primary content colour. */
@Composable
internal fun PrimaryText(text: String) =
    VolvoText(text = text, color = VolvoTheme.colors.content.primary, style = VolvoTheme.typography.body.emphasise())

/** The dismiss button's label: emphasised body text in the secondary content colour. */
@Composable
internal fun SecondaryText(text: String) =
    VolvoText(text = text, color = VolvoTheme.colors.content.secondary, style = VolvoTheme.typography.body.emphasise())

/** Previews the annotated composable in the light and dark colour schemes and at a large font scale. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Font scale 1.5", showBackground = true, fontScale = 1.5f)
internal annotation class ColorSchemeAndFontScalePreview
