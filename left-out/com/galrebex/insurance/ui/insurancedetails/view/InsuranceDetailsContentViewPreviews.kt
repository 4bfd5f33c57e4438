/*
 * Holds Compose preview content for the insurance details screen. It builds a bullet list from
 * three string resources and a full content view filled with one sample benefit, one privacy item
 * and a country. In that content view, both sections start collapsed and every callback does
 * nothing. The same content is then wrapped in a surface that uses the theme's background colour.
 */
package com.galrebex.insurance.ui.insurancedetails.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.insurance.ui.components.BulletsView
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFire
import com.galrebex.torravan.utils.UiText
import ct.BenefitsSection
import ct.Country
import ct.InsuranceBenefit
import ct.InsuranceBenefits
import ct.PrivacySection
import resources.StringResources
import ys.PrivacyItem

/**
 * Because the object is private, these lambdas can only be referenced from inside this file.
 */
private object InsuranceDetailsContentViewPreviews {
    /**
     * Typed as a ColumnScope extension, so it can only be invoked from within such a scope; the
     * three labels are resolved from resources when it composes.
     */
    val bulletsPreview: @Composable ColumnScope.() -> Unit = {
        val bulletsItems = listOf(
            stringResource(id = StringResources.pdp_usp_section_pt_1),
            stringResource(id = StringResources.pdp_usp_section_pt_2),
            stringResource(id = StringResources.pdp_usp_section_pt_3),
        )
        BulletsView(itemsNames = bulletsItems)
    }
    /**
     * The sample data is fixed text: the chip label is wrapped with UiText.exact and the privacy
     * item has an empty description; passing false for both expanded flags previews the collapsed
     * state.
     */
    val contentPreview: @Composable () -> Unit = {
        InsuranceDetailsContentView(
            paddingValues = PaddingValues(0.dp),
            state = BenefitsSection.Benefits(
                InsuranceBenefits(
                    listOf(
                        InsuranceBenefit(
                            title = "Fire",
                            description = "Fire description",
                            chipText = UiText.exact("Deductible: xxx kr"),
                            icon = VolvoIcons.Icon24ListIconsFire,
                        ),
                    ),
                ),
                PrivacySection(
                    listOf(
                        PrivacyItem(
                            title = "Northwind Insurance's handling of personal data",
                            description = "",
                        ),
                    ),
                ),
                Country("Sweden", "🇸🇪"),
            ),
            isFirstExpanded = false,
            isSecondExpanded = false,
            onFirstToggle = {},
            onSecondToggle = {},
            onLinkClick = {},
            onPrimaryClick = {},
            onSecondaryClick = {},
        )
    }
    /**
     * Reuses contentPreview as the surface content, so the preview shows the same view on the
     * theme's default background colour.
     */
    val surfacePreview: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.default,
            content = contentPreview,
        )
    }
}
