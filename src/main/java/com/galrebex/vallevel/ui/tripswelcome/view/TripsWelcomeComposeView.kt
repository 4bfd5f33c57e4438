/*
 * Renders the trips welcome screen in Compose: a scaffold with a trip toolbar, a scrolling body
 * with a header and onboarding rows, and an optional tappable welcome text at the bottom. The main
 * composable collects the read-state flows as Compose State, so each change recomposes only the
 * scopes that read that value. The subtitle flows down through WelcomeView into the export row of
 * OnboardingActionItemView. Taps on the toolbar navigation button and on the welcome text both go
 * to orchestrator.onCloseClick. The Scope extension resolves both dependencies and delegates to
 * the two-argument overload.
 */
package com.galrebex.vallevel.ui.tripswelcome.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.TripsWelcomeViewOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import icon.VolvoIcon
import headers.TitleText
import app.icons.Hangtag24
import app.icons.Linked24
import iconset.IconSet.Route24
import app.icons.Upload24
import iconset.IconSet
import org.koin.core.scope.Scope
import resources.R
import app.theme.bold
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.vallevel.ui.common.view.TripToolbarComposeView
import trips.TripsWelcomeStateContract

@Composable
fun TripsWelcomeComposeView(
    orchestrator: TripsWelcomeViewOrchestrator,
    viewData: TripsWelcomeStateContract.TripsWelcomeReadState
) {

    // collectAsState is called without an initial value, which Compose offers only for StateFlow,
    // so the first frame already shows each flow's current value. Reading .value inside the
    // lambdas below ties those scopes to recomposition.
    val tripsState = viewData.subtitle.collectAsState()
    val filterTripsIconVisible = viewData.filterTripsIconVisible.collectAsState()
    val editTripIconVisible = viewData.editTripIconVisible.collectAsState()
    val welcomeButtonVisible = viewData.welcomeButtonVisible.collectAsState()
    val insightTripIconVisible = viewData.torneFenIconVisible.collectAsState()

    // Both the toolbar's navigation button and the welcome text below call onCloseClick, the
    // orchestrator's only action (it opens the trip guide). remember keeps one lambda per
    // orchestrator, so recomposition does not hand the toolbar a new instance.
    VolvoScaffold(topBar = {
        val navigationButtonOnClick = remember (orchestrator) {
            { orchestrator.onCloseClick() }
        }
        TripToolbarComposeView(
            onBackPress = navigationButtonOnClick,
            isFilterTripsIconVisible = filterTripsIconVisible.value,
            isEditTripIconVisible = editTripIconVisible.value,
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle may be null; in that case the export row shows only its title.
            WelcomeView(subtitle = tripsState.value)
            // Because the outer column uses SpaceBetween, this block sits after the welcome
            // content, centred horizontally and padded at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = VolvoTheme.spacing.large),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When the flag is false this block holds nothing but its bottom padding.
                if (welcomeButtonVisible.value) {
                    // This remember sits inside the if, so the lambda leaves composition when the
                    // flag turns false and is created again when it turns true.
                    val textOnClick = remember (orchestrator) {
                        {orchestrator.onCloseClick()}
                    }
                    // The clickable text acts as the button, and the test tag lets UI tests find
                    // it.
                    volvoText(
                        modifier = Modifier
                            .withTestTagAsResourceId("trips_welcome_btn")
                            .clickable(onClick = textOnClick),
                        text = stringResource(R.string.journal_welcome_button_title),
                        color = VolvoTheme.colors.text.accent,
                        style = VolvoTheme.typography.body
                    )
                }
            }

        }
    }
}

// Resolves the orchestrator and the view data from the Koin scope.
@Composable
fun Scope.TripsWelcomeComposeView() {
    // Both get calls run on every recomposition of this wrapper because they are not wrapped in
    // remember. The Koin scope decides whether the same instances come back each time.
    TripsWelcomeComposeView(
        orchestrator = get<TripsWelcomeViewOrchestrator>(),
        viewData = get<TripsWelcomeStateContract.TripsWelcomeReadState>()
    )
}

/**
 * The header is fixed: an icon, a title and a subtitle from resources, then three onboarding rows.
 * Only the export row's description depends on the subtitle argument.
 */
@Composable
fun WelcomeView(
    subtitle: TextData?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.padding(VolvoTheme.spacing.large),
            contentAlignment = Alignment.Center
        ) {
            // The icon is sized with the xxl spacing token, so its size follows the theme's
            // spacing scale.
            VolvoIcon(
                modifier = Modifier
                    .withTestTagAsResourceId("welcome_image")
                    .size(VolvoTheme.spacing.xxl),
                imageVector = IconSet.Route24,
                tint = VolvoTheme.colors.text.secondary
            )
        }
        TitleText(
            text = stringResource(R.string.journal_welcome_page_title),
        )

        volvoText(
            modifier = Modifier.padding(VolvoTheme.spacing.small),
            text = stringResource(R.string.journal_welcome_page_subtitle),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body
        )
        Column(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first two rows take their second line from a string resource. The export row
            // gets its text at runtime instead.
            OnboardingActionItemView(
                icon = IconSet.Hangtag24,
                testTag = "tripCategory",
                titleRes = R.string.journal_welcome_categorize_title,
                subtitleRes = R.string.journal_welcome_categorize_subtitle,
            )
            OnboardingActionItemView(
                icon = IconSet.Linked24,
                testTag = "tripMerge",
                titleRes = R.string.journal_welcome_merge_title,
                subtitleRes = R.string.journal_welcome_merge_subtitle,
            )
            // When subtitle is null this row shows only the export title, because
            // OnboardingActionItemView skips a null description.
            OnboardingActionItemView(
                icon = IconSet.Upload24,
                testTag = "export",
                titleRes = R.string.journal_welcome_export_title,
                description = subtitle
            )
        }
    }
}

/**
 * Each row has an icon on the left and, on the right, a bold title followed by optional lines.
 * subtitleRes and description are independent: if both are set, the resource line comes first; if
 * neither is set, only the title shows.
 */
@Composable
fun OnboardingActionItemView(
    icon: ImageVector,
    testTag: String,
    titleRes: Int,
    subtitleRes: Int? = null,
    description: TextData? = null
) {
    Row(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tag goes on the icon rather than the row, so tests find each row through its
        // icon. The top padding shifts the icon down inside the vertically centred row.
        VolvoIcon(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId(testTag)
            ,
            imageVector = icon
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = VolvoTheme.spacing.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            volvoText(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium),
                text = stringResource(titleRes),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body.bold()
            )
            // A null subtitleRes adds no element, so no empty line is left behind.
            subtitleRes?.let {
                volvoText(
                    text = stringResource(subtitleRes),
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.body
                )
            }
            // The description is shown as the string returned by its format() call.
            description?.let {
                volvoText(
                    text = it.format(),
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.body
                )
            }
        }
    }
}
