/*
 * Holds composable lambdas that render the terms and conditions views with fixed sample data and
 * callbacks that do nothing. Both variants get the same two items, built from a title and a
 * description, and one topic built from a topic name and a symbol. The plain variant calls
 * termsAndConditionsView. The checked variant calls termsAndConditionsViewWithAgreeButton and also
 * fixes the agree state. Each Surface lambda calls its bare counterpart inside a Surface colored
 * with VolvoTheme.colors.surface.primary, so its content is drawn over that theme color.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import topics.ChargingSummaryOrchestrator
import terms.AppointmentSummaryViewDataMapper

/**
 * Both selection callbacks are empty lambdas, so tapping an item or the insurance information
 * changes nothing while this renders.
 */
internal val termsAndConditionsPreview: @Composable () -> Unit =
    {
        termsAndConditionsView(
            termsAndConditionsItems =
                listOf(
                    AppointmentSummaryViewDataMapper(
                        title = "Northwind Insurance's handling of personal data",
                        description = ""
                    ),
                    AppointmentSummaryViewDataMapper(
                        title = "Information about insurance agency",
                        description = ""
                    )
                ),
            insuranceInformationTopic =
                ChargingSummaryOrchestrator(
                    topic = "Sweden",
                    symbol = "🇸🇪"
                ),
            onTermsAndConditionsItemSelected = { },
            onSwedishInsuranceInformationSelected = { }
        )
    }

/**
 * Nesting the bare lambda rather than repeating its arguments keeps the two variants' sample data
 * in one place.
 */
internal val termsAndConditionsSurfacePreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) {
            termsAndConditionsPreview()
        }
    }

/**
 * agreeWithTermsAndConditions is fixed to true and updateAgreeState ignores every call, so the
 * agree state stays checked whatever is tapped.
 */
internal val termsAndConditionsCheckedPreview: @Composable () -> Unit =
    {
        termsAndConditionsViewWithAgreeButton(
            termsAndConditionsItems =
                listOf(
                    AppointmentSummaryViewDataMapper(
                        title = "Northwind Insurance's handling of personal data",
                        description = ""
                    ),
                    AppointmentSummaryViewDataMapper(
                        title = "Information about insurance agency",
                        description = ""
                    )
                ),
            insuranceInformationTopic =
                ChargingSummaryOrchestrator(
                    topic = "Sweden",
                    symbol = "🇸🇪"
                ),
            agreeWithTermsAndConditions = true,
            onTermsAndConditionsItemSelected = { },
            onSwedishInsuranceInformationSelected = { },
            updateAgreeState = { }
        )
    }

/**
 * Depends on termsAndConditionsCheckedPreview, so changes to its sample data show up here too.
 */
internal val termsAndConditionsSurfaceCheckedPreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) {
            termsAndConditionsCheckedPreview()
        }
    }
