/*
 * Renders VeldaNoContentView once with a fully filled InsuranceSelectionUiState.DataState and
 * no-op callbacks. lambda2 frames that rendering on a Surface in the theme's primary background
 * color. The data state is built entirely from constants: a price text, a standard mileage
 * selection fixed at 1000 km, one addon, one privacy document, a country selection and two terms
 * flags. That gives every section of the view content without any other source of state. Each of
 * the seven callbacks ignores its arguments, so taps and edits change nothing.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon40ServicePlanShieldPlus
import com.galrebex.torravan.utils.UiText
import uistate.Addon
import uistate.AddonsSectionState
import uistate.InsuranceSelectionUiState
import uistate.MileageOption
import uistate.MileageSelection
import uistate.MileageSelectionMode
import sharedstate.CountrySelection
import sharedstate.DocumentsSection
import document.PrivacyDocument

internal object `ComposableSingletons$VeldaNoContentViewKt` {
    /**
     * Zero padding leaves no inset around the view. The selected mileage option holds value 1000
     * with unit "km" next to its display text "1000 km", so the number, the unit and the label
     * agree. showTermsSettlements and termsAccepted are both set to true, so the sample starts
     * from the accepted-terms case.
     */
    val lambda1: @Composable () -> Unit = {
        VeldaNoContentView(
            paddingValues = PaddingValues(0.dp),
            dataState = InsuranceSelectionUiState.DataState(
                priceText = UiText.of("399 kr/month"),
                mileageSelection = MileageSelection(
                    mileageSelectionOptions = emptyList(),
                    selectedMileageOption = MileageOption(
                        text = UiText.of("1000 km"),
                        value = 1000,
                        unit = "km",
                    ),
                    type = MileageSelectionMode.Standard,
                ),
                addonsSection = AddonsSectionState(
                    addons = listOf(
                        Addon(
                            id = "1",
                            name = "Security Package",
                            description = "Lorem ipsum",
                            price = UiText.of("10 SEK/month"),
                            icon = VolvoIcons.Icon40ServicePlanShieldPlus
                        )
                    )
                ),
                documentsSection = DocumentsSection(
                  listOf(PrivacyDocument("Acme Insurance's handling of personal data","")
                  )
                ),
                countrySelection = CountrySelection("Sweden", "🇸🇪"),
                showTermsSettlements = true,
                termsAccepted=true
            ),
            onMileageOptionSelected = onMileageOptionSelected@{ _, _ ->
            },
            onCustomMileageChanged = onCustomMileageChanged@{ _ ->
            },
            addonCheckedChange = onCheckedChange@{ _, _ ->
            },
            onCountrySelectorClicked = onCountrySelectorClicked@{
            },
            changeMileageMode = changeMileageMode@{ _ ->
            },
            onOrderInsuranceClicked = onOrderInsuranceClicked@{
            },
            onRetryGetSelectedCountryInfo = onRetryGetSelectedCountryInfo@{
            },
        )
    }

    val lambda2: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = lambda1,
        )
    }

}
