/*
 * Renders the promotion details screen. A Scope-based entry point resolves the orchestrator and
 * view data, then hands them to the plain composable. That composable collects two state flows and
 * draws a navigation bar whose back button calls the orchestrator, with the content below it. The
 * content always shows the loading view and, once a promotion is present, its name, rules and
 * expiration. The expiration is formatted from the promotion's end time, or shown as a
 * no-expiration label.
 */
package com.galrebex.fenritix.ui.promotions.details

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.fenritix.domain.promotions.Promotion
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.charging.util.DateFormatUtils
import headers.VolvoHeader
import ui.screens.LoadingView
import org.koin.core.scope.Scope
import resources.R
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Pulls both dependencies from the Koin scope, so the caller only needs the scope. The overload
 * below takes them as explicit arguments.
 */
@Composable
fun Scope.PromotionDetailsComposeView() {
    PromotionDetailsComposeView(
        get<PromotionDetailsViewOrchestrator>(),
        get<PromotionDetailsContract.PromotionDetailsViewData>(),
    )
}

@Composable
fun PromotionDetailsComposeView(
    orchestrator: PromotionDetailsViewOrchestrator,
    viewData: PromotionDetailsContract.PromotionDetailsViewData,
) {
    // collectAsState recomposes on every emission. The promotion is nullable and may be null until
    // data arrives, which the content view handles.
    val promotion by viewData.promotionFlow.collectAsState()
    val isLoading by viewData.inProgressFlow.collectAsState()

    Column(Modifier) {
        VolvoNavigationBar(
            modifier = Modifier,
            title = stringResource(id = R.string.promotions_details_header),
            navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
        )
        PromotionDetailsContentView(promotion, isLoading)
    }
}

@Composable
fun HeaderView(name: String) {
    VolvoHeader(
        header = name,
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .withTestTagAsResourceId("headerView"),
    )
}

@Composable
fun PromotionDetailsContentView(
    promotion: Promotion?,
    isLoading: Boolean,
) {
    // Called whatever the promotion value is, so the loading state is drawn independently of
    // whether details exist yet.
    LoadingView(isLoading)

    // With a null promotion, nothing below the loading view is drawn.
    promotion?.let { details ->
        Column(modifier = Modifier) {
            // A null name becomes an empty header rather than failing.
            HeaderView(details.name.orEmpty())

            volvoText(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.medium)
                    .padding(top = VolvoTheme.spacing.medium),
                color = VolvoTheme.colors.content.secondary,
                text = stringResource(id = R.string.promotions_details_rules_title),
            )

            // A null description likewise renders as empty text under the rules title.
            volvoText(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.medium)
                    .padding(top = VolvoTheme.spacing.small),
                style = VolvoTheme.typography.body,
                text = details.description.orEmpty(),
            )

            volvoText(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.medium)
                    .padding(top = VolvoTheme.spacing.medium),
                color = VolvoTheme.colors.content.secondary,
                text = stringResource(id = R.string.promotions_details_expiration_title),
            )

            volvoText(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.medium)
                    .padding(top = VolvoTheme.spacing.small),
                style = VolvoTheme.typography.body,
                text = getGlobalPromotionsExpiration(details),
            )
        }
    }
}

@Composable
fun getGlobalPromotionsExpiration(promotion: Promotion): String =
    promotion.endTime?.let { endTime ->
        TextData.resourceWithStrings(
            resId = R.string.promotions_details_expiration_desc,
            DateFormatUtils.formatDateTime(endTime, "dd MMMM yyyy"),
            DateFormatUtils.formatDateTime(endTime, "hh:mm a").uppercase(),
        ).format()
    } ?: stringResource(id = R.string.fenriTix_promotions_card_noexpiration_label)
