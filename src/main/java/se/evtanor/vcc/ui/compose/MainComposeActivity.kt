/*
 * Hosts the app's Compose UI and routes incoming intents into it. renderContent builds the extra
 * navigators and the nav controller, registers the toolbar manager, and lays out a bottom-sheet
 * layout around a status-notification strip and a scaffold. The scaffold holds the top bar, the
 * bottom bar, the navigation host and a snackbar area. A one-time effect hands the nav controller
 * and home tab destination to the injected AppNavigator. In onStart and onNewIntent, intent URIs
 * go to the orchestrator as deep links and intents with extras go to the push-action handler.
 */
package se.evtanor.vcc.ui.compose

import android.content.Intent
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import Uo.LocalNavAnimations
import Uo.NavigationController
import basenavigation.baseNavigation
import com.galrebex.navigation.graph.AppNavigator
import com.galrebex.navigation.graph.bottomsheet.rememberBottomSheetNavigatorPrime
import com.galrebex.parch.ParchComposeActivity
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import com.galrebex.presentation.ToolbarController
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.conditional
import app.navigation.customtabs.CustomTabsNavigator
import bottomsheet.VolvoModalBottomSheetLayout
import org.koin.android.ext.android.inject
import app.navigation.phone.PhoneDialNavigator
import app.navigation4.registerRoutes
import app.push.actions.PushActionHandler
import se.evtanor.vcc.ui.navigation.carBottomTabsNavigation
import se.evtanor.vcc.ui.navigation.homeBottomTabsNavigation
import se.evtanor.vcc.ui.navigation.landingNavigation
import se.evtanor.vcc.ui.navigation.mainBottomTabsNavigation
import se.evtanor.vcc.ui.navigation.mapBottomTabsNavigation
import se.evtanor.vcc.ui.navigation.profileBottomTabsNavigation
import se.evtanor.vcc.ui.navigation.registerGlobalGraphs
import se.evtanor.vcc.ui.navigation.serviceBookingNavigation
import se.evtanor.vcc.ui.navigation.supportBottomTabsNavigation
import navigation.sendemail.SendEmailNavigator
import app.navigation.sms.SendSmsNavigator
import app.ui.theme.VolvoTheme

/**
 * Screen state comes from viewData (ComposeScaffoldState) and actions go to the orchestrator; both
 * are supplied by ParchComposeActivity.
 */
class MainComposeActivity : ParchComposeActivity<MainComposeOrchestrator, ComposeScaffoldState>() {

    /**
     * Receives every intent that carries extras, through handleIntentExtras.
     */
    private val deepLinkHandler: PushActionHandler by inject()
    /**
     * Shared with the rest of the app through Koin; the activity only uses it through
     * getNavHostNavigation.
     */
    val navigationController: NavigationController by inject()

    @Composable
    override fun renderContent(orchestrator: MainComposeOrchestrator, viewData: ComposeScaffoldState) {
        VolvoTheme {
            val bottomSheetNavigatorPrime = rememberBottomSheetNavigatorPrime()
            // Keying remember on the activity gives a new activity instance its own navigators,
            // each holding that instance as context.
            val phoneDialNavigator = remember(this) { PhoneDialNavigator(context = this) }
            val emailNavigator = remember(this) { SendEmailNavigator(context = this) }
            val smsNavigator = remember(this) { SendSmsNavigator(context = this) }
            val chromeTabsNavigator = remember(this) { CustomTabsNavigator(context = this) }

            // Passing these navigators makes the controller able to resolve bottom-sheet
            // destinations and the destination types those navigators handle, besides plain
            // composable screens.
            val navHostController = rememberNavController(
                bottomSheetNavigatorPrime,
                chromeTabsNavigator,
                phoneDialNavigator,
                emailNavigator,
                smsNavigator,
            )

            // The toolbar manager is built from this nav controller, and TopAppBar reads its
            // title, back and loading flows.
            val scaffoldViewToolbarViewModel = rememberToolbarManager(
                navController = navHostController,
            )
            val bottomTabsDecorator = rememberBottomTabsDecorator()

            // Registers the manager in the Koin scope under its own type and as ToolbarController.
            // allowOverride lets this call run again on recomposition without a
            // duplicate-definition failure.
            scope.declare(
                scaffoldViewToolbarViewModel,
                secondaryTypes = listOf(ToolbarController::class),
                allowOverride = true,
            )

            // Keyed on Unit, so it runs once per entry into composition rather than on every
            // recomposition. Until it runs, the shared AppNavigator does not hold this controller.
            LaunchedEffect(Unit) {
                getNavHostNavigation().navHostController = navHostController
                // handleIntentData reads this flag back and passes it to the orchestrator with
                // each deep link.
                viewData.setQuickAppColdStartSupported(true)
                // Copies currentNavigation as it is when the effect runs; later changes are not
                // pushed here.
                getNavHostNavigation().homeTabDestination = viewData.currentNavigation
            }

            // Wrapping everything lets bottom-sheet destinations draw over the scaffold and both
            // bars.
            VolvoModalBottomSheetLayout(
                sheetState = bottomSheetNavigatorPrime.sheetState,
                shape = RoundedCornerShape(
                    topStart = VolvoTheme.dimens.bottomSheetCornerRadius,
                    topEnd = VolvoTheme.dimens.bottomSheetCornerRadius,
                ),
                sheetContent = bottomSheetNavigatorPrime.sheetContent,
            ) {
                // Null means no notification; it drives both the strip above the scaffold and the
                // upward offset below.
                val statusNotification by viewData.statusNotifications.collectAsState()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Sits above the scaffold in the same Column, so while visible it pushes the
                    // scaffold down by its own height.
                    StatusNotification(statusNotification)

                    VolvoScaffold(
                        backgroundColor = VolvoTheme.colors.background.primary,
                        topBar = { TopAppBar(scaffoldViewToolbarViewModel = scaffoldViewToolbarViewModel) },
                        bottomBar = { BottomBar(navHostController, bottomTabsDecorator) },
                    ) { paddingValues ->
                        Column(
                            modifier = Modifier
                                .padding(paddingValues)
                                .consumeWindowInsets(paddingValues)
                                // shift content up by the status bar height while a status notification is shown
                                .conditional(statusNotification != null) {
                                    // offset moves drawing only and keeps the measured size. For
                                    // example, with a 24dp status bar the content draws 24dp
                                    // higher but still reserves the scaffold padding.
                                    offset(y = -WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                                },
                        ) {
                            // This is the only weighted child, so it takes all the height left
                            // after the snackbar box is measured. The value 2f matters only
                            // against other weights.
                            Box(
                                modifier = Modifier
                                    .animateContentSize()
                                    .weight(2f),
                            ) {
                                AppContent(
                                    navHostController = navHostController,
                                    bottomTabsDecorator = bottomTabsDecorator,
                                )
                            }
                            // A null snackbar leaves the box empty with zero height, so the app
                            // content gets the whole column.
                            val content by viewData.snackbars.collectAsState()
                            Box(
                                modifier = Modifier
                                    .animateContentSize()
                                    .fillMaxWidth(),
                            ) {
                                content?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is drawn until startDestination has a value. After that the NavHost is built once
     * with that value as its start.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun AppContent(
        modifier: Modifier = Modifier,
        navHostController: NavHostController,
        bottomTabsDecorator: BottomTabsDecorator,
    ) {
        // The mapper builds a new flow on each read of startDestination, so one is kept.
        val startDestination by remember { viewData.startDestination }.collectAsState()
        // Lets destinations read the decorator from the composition without it being passed down.
        CompositionLocalProvider(BottomTabsDecoratorLocal provides bottomTabsDecorator) {
            startDestination?.let { destination ->
                SharedTransitionLayout(modifier = modifier) {
                    // Exposes the SharedTransitionLayout scope so destinations can run
                    // shared-element transitions.
                    CompositionLocalProvider(LocalNavAnimations provides this) {
                        // Every destination fades in and out over 400 ms unless its own graph sets
                        // other transitions.
                        NavHost(
                            navController = navHostController,
                            startDestination = destination,
                            modifier = Modifier,
                            enterTransition = { fadeIn(animationSpec = tween(400)) },
                            exitTransition = { fadeOut(animationSpec = tween(400)) },
                        ) {
                            // Each call adds its routes to this one graph, so all of them share
                            // the single nav controller built in renderContent.
                            baseNavigation()
                            landingNavigation()
                            registerGlobalGraphs()
                            mainBottomTabsNavigation()
                            homeBottomTabsNavigation()
                            mapBottomTabsNavigation()
                            profileBottomTabsNavigation()
                            carBottomTabsNavigation()
                            supportBottomTabsNavigation()
                            serviceBookingNavigation()
                            // The dialer, SMS, email and custom-tab destinations of the navigators above.
                            registerRoutes()
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller passes null to hide the strip and a composable to show it.
     */
    @Composable
    fun StatusNotification(
        compose: (@Composable () -> Unit)?
    ) {
        // Both directions use the same spring; a damping ratio below 1 lets the slide overshoot
        // slightly before settling.
        AnimatedVisibility(
            visible = compose != null,
            enter = slideInVertically(spring(dampingRatio = 0.75f, stiffness = 180f)),
            exit = slideOutVertically(spring(dampingRatio = 0.75f, stiffness = 180f)),
            label = "Status notification visibility",
        ) {
            compose?.invoke()
        }
    }

    @Composable
    fun TopAppBar(scaffoldViewToolbarViewModel: ToolbarManager) {
        // All the flows are collected even while the bar is hidden, so showing it picks up the
        // current title and back state.
        val isVisible by scaffoldViewToolbarViewModel.isVisible().collectAsState()
        val backButtonVisible by scaffoldViewToolbarViewModel.backButtonVisible().collectAsState()
        val title by scaffoldViewToolbarViewModel.title().collectAsState()
        val isLoading by scaffoldViewToolbarViewModel.isLoading().collectAsState()
        Column {
            // When isVisible is false the whole navigation bar is left out and takes no space.
            if (isVisible) {
                VolvoNavigationBar(
                    enabled = true,
                    title = title,
                    backButton = volvoNavigationBarButton(backButtonVisible),
                )
            }
            // The screens' loader; shown under the bar, or alone while the bar is hidden.
            if (isLoading) {
                // Spans the full width inside the Column, directly under the bar when the bar is
                // shown.
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * The new intent is handled directly and is not stored with setIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentData(intent)
        handleIntentExtras(intent)
    }

    override fun onStart() {
        super.onStart()
        // Handles the intent the activity was started with, or the one set by an earlier onStart.
        handleIntentData(intent)
        handleIntentExtras(intent)

        // A later onStart, such as one after returning from the background, then finds no intent
        // and handles nothing again.
        setIntent(null) // remove all deeplinks
    }

    /**
     * Only the URI is used; an intent without data, or a null intent, leads to no call.
     */
    fun handleIntentData(intent: Intent?) {
        intent?.data?.let { uri ->
            orchestrator.onDeepLinkReceived(uri, viewData.isQuickAppColdStartSupported)
        }
    }

    /**
     * Intents with no extras are skipped. The intent is returned as it was passed in.
     */
    fun handleIntentExtras(intent: Intent?): Intent? {
        intent?.let { safeIntent ->
            if (safeIntent.extras != null) {
                deepLinkHandler.handlePushAction(intent = safeIntent)
            }
        }
        return intent
    }

    /**
     * Throws ClassCastException if the injected NavigationController is not an AppNavigator.
     */
    fun getNavHostNavigation(): AppNavigator = navigationController as AppNavigator

    @Composable
    fun volvoNavigationBarButton(navigationButtonVisible: Boolean): NavigationButton? {
        return if (navigationButtonVisible) {
            // Back goes through the activity's onBackPressed rather than popping navHostController
            // directly.
            NavigationButton.backIcon { super.onBackPressed() }
        } else {
            null
        }
    }
}
