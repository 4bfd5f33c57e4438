/*
 * Keeps the screen's fixed lazy-list items as top-level composable lambdas, plus a design-time
 * preview of ZenroBexCompose. Each lambda is an extension on LazyItemScope, so it can be handed
 * straight to a lazy list's item call. Because each is a top-level val, it is created once and the
 * same instance is reused wherever it is passed. The preview uses hand-built grants, insurance
 * consents and a privacy notice instead of loaded data, and its callbacks do nothing.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceCompanyConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.settings.legal.domain.insurance.entity.PrivacyNotice
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import com.galrebex.settings.legal.domain.scopesgrants.entity.ScopeInfo
import ui.privacy.dashboard.PrivacyDashboardHeader
import ui.privacy.dashboard.PrivacyDashboardSpinner
import app.resources2.StringResourceIds
import app.ui.theme.VolvoAppTheme

// Fixed list items of the client grants screen.
internal val partnersTitleItem: @Composable LazyItemScope.() -> Unit = {
    PrivacyDashboardHeader(stringResource(StringResourceIds.privacy_partners_title))
}

/**
 * Places the loading spinner in the list as an ordinary item, so it scrolls with the other rows
 * instead of covering them.
 */
internal val spinnerItem: @Composable LazyItemScope.() -> Unit = {
    PrivacyDashboardSpinner()
}

/**
 * Wraps ZenroBexEmptyDescription as an item, so the lazy list can place it like any other row.
 */
internal val footerItem: @Composable LazyItemScope.() -> Unit = {
    ZenroBexEmptyDescription()
}

@Preview
@Composable
private fun ZenroBexPreview() {
    // The theme wrapper gives the preview the same colors and typography that ZenroBexViewFragment
    // applies at runtime.
    VolvoAppTheme {
        // The arguments are positional, so their order must match ZenroBexCompose's parameter
        // list. The grant list holds one client with eight scopes, and two of those descriptions
        // just repeat the scope id. The consent list holds one company with one given and one
        // withheld consent. The three trailing lambdas are no-ops, the last taking three
        // arguments, so taps in the preview have no effect.
        ZenroBexCompose(
            true,
            true,
            listOf(
                ClientGrant(
                    clientId = "CLIENT_ID",
                    clientName = "NWAPI Authentication Tool",
                    scopes = listOf(
                        ScopeInfo(
                            "order:attributes",
                            "Access your order information such as order reference, content and status"
                        ),
                        ScopeInfo("profile", "Access your name and NorthwindID profile"),
                        ScopeInfo(
                            "customer:attributes",
                            "Access your customer information such as name, address and your " +
                                "cars"
                        ),
                        ScopeInfo(
                            "customer:attributes:write",
                            "Access and change your customer information such as name, address and your cars"
                        ),
                        ScopeInfo(
                            "volvo_on_call:all", "volvo_on_call:all"
                        ),
                        ScopeInfo(
                            "appointment",
                            "Access your service appointment information such as service supplier, date and service"
                        ),
                        ScopeInfo(
                            "tsp_customer_api:all", "tsp_customer_api:all"
                        ),
                        ScopeInfo(
                            "appointment:write",
                            "Access your service appointment information such as service supplier, date and service. " +
                                "Create or change a service booking"
                        )
                    )
                )
            ),
            listOf(
                InsuranceCompanyConsent(
                    "Northwind Motor Cover", "0", listOf(
                    InsuranceConsent(
                        consented = true,
                        consentTypeId = "0",
                        consentTitle = "Consent to share data",
                        consentDescription = "To display your active insurance policy, Northwind Motors wants to share your vehicle " +
                            "registration number with our insurance partner [Acme Brokerage Co].\n" +
                            "By accepting consent your personal data will be shared with Northwind Motor Cover " +
                            "(arranged and administered by [Acme Brokerage Co], authorised and regulated by the " +
                            "Financial Conduct Authority under reference 788062) for the purpose of data matching car " +
                            "details and insurance products in accordance with the Northwind Motors Privacy Notice."
                    ), InsuranceConsent(
                        consented = false,
                        consentTypeId = "1",
                        consentTitle = "Consent to share data",
                        consentDescription = "We will share your data with our partners"
                    ))
                )
            ),
            PrivacyNotice("", "General Privacy Notice", "GENERAL_PRIVACY_NOTICE", "1.0", "gb", "en"),
            {},
            {},
            { _, _, _ -> }
        )
    }
}
