/*
 * Provides the support tab's screen functions and the scope lookups that feed them. The
 * SupportNested composable shows SupportTabRootScreen, and each fragment function returns
 * registeredFragment(). supportCountryCode and supportVin read the scope's current
 * NavigationDestination first, then fall back to the SupportTabStateReader. Scope.navigator and
 * supportUrl get the market and car through these two lookups.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.support2.SupportUrlResolver
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.navigation.destinations.support.CarSelectorDestination
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.navigation.destinations.support.RoadAssistanceDestination
import com.galrebex.navigation.destinations.support.SearchDestination
import com.galrebex.navigation.destinations.support.SupportChatDestination
import com.galrebex.navigation.destinations.support.SupportChatNativeDestination
import com.galrebex.navigation.graph.registeredFragment
import com.galrebex.presentation.support.ui.articledetails.ArticleDetailsViewModel
import com.galrebex.root.tabs.root.SupportTabContract.SupportTabStateReader
import com.galrebex.root.tabs.root.SupportTabRootScreen
import java.util.Locale
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import Uo.NavigationDestination

// The support tab's screens. Each shows the fragment registered for its destination, which
// navigates through its own navigation; the fragments take none of the callbacks.

/** The support tab's first screen, for the selected car. */
@Composable
fun Scope.SupportNested(onLaunchChangeCar: () -> Unit) {
    // onLaunchChangeCar is not used here either.
    SupportTabRootScreen()
}

/**
 * No lambda passed to these functions is ever invoked here. A caller that waits on one, for
 * example to pop on back, never gets the call.
 */
fun Scope.ContactScreen(
    onSupportEntryPointSelected: (String) -> Unit,
    onUpNavigationPressed: () -> Unit,
): Fragment = registeredFragment()

fun Scope.RoadAssistanceScreen(
    onSearch: () -> Unit,
    onBackPressed: () -> Unit,
    onScreenButtonSelected: (Int) -> Unit,
): Fragment = registeredFragment()

fun Scope.RoadAssistanceUrgentlyScreen(onUpNavigationPressed: () -> Unit): Fragment = registeredFragment()

fun Scope.SupportSearchScreen(
    onTextSelected: (String) -> Unit,
    onSearchTermLaunched: (String, String) -> Unit,
    onUpNavigation: () -> Unit,
): Fragment = registeredFragment()

fun Scope.NoTabScreen(
    onSupportTabNavigateTo: (String) -> Unit,
    navigateUp: () -> Unit,
    shouldRemainInOnboardingFlowForSubscriptionScreen: Boolean,
    onSearchTermLaunched: (String, String) -> Unit,
    logScreenView: () -> TrackingLocalizable,
): Fragment = registeredFragment()

fun Scope.ChatWebViewScreen(
    onBackPressed: () -> Unit,
    onCallSupportSelected: () -> Unit,
): Fragment = registeredFragment()

fun Scope.ChatScreen(
    onBackPressed: () -> Unit,
    onEndedByAgent: () -> Unit,
    onEndedBySupport: () -> Unit,
    onFaqSelected: (String) -> Unit,
    onSupportArticleSelected: (String, String) -> Unit,
    onPhoneNumberSelected: (String) -> Unit,
): Fragment = registeredFragment()

fun Scope.SupportArticle(
    faqSupportViewModel: ArticleDetailsViewModel,
    onEntrySelected: (String) -> Unit,
    faqIdGiven: Boolean,
    onBackPressed: () -> Unit,
    showFloatingBackToTopButton: Boolean,
    hasChatSupport: Boolean,
    onChatSelected: () -> Unit,
    onSearchTermLaunched: (String, String) -> Unit,
): Fragment = registeredFragment()

fun Scope.CarSelector(
    onBackSelected: () -> Unit,
    onCarSelected: (Vin) -> Unit,
): Fragment = registeredFragment()

/** The screen name, a string resource, under which a screen view is tracked. */
data class TrackingLocalizable(val screenName: Int)

/** The FAQ (article) id of an article details entry. */
val NavBackStackEntry.faqId: String?
    get() = arguments?.getString("articleId")

/** The support website of the screen's market, in the device's language; null without a market. */
val Scope.supportUrl: String?
    get() = supportCountryCode()?.let { countryCode ->
        getOrNull<SupportUrlResolver>()?.invoke(countryCode, Locale.getDefault().language)
    }

/** The view model [T] of the screen's back stack entry, one for each set of [parameters]. */
inline fun <reified T : ViewModel> Scope.koinViewModel(noinline parameters: ParametersDefinition): T =
    ViewModelProvider(get<ViewModelStoreOwner>())["${T::class.java.name}:${parameters().values}", T::class.java]

/**
 * Picks the market from the scope's destination when it is one of the seven support destinations
 * listed. Otherwise it reads the SupportTabStateReader's current value, and gives null when
 * neither is in the scope. A matching destination whose countryCode is null yields null; the tab
 * state is consulted only for other destinations. For example, a SearchDestination with
 * countryCode "SE" gives "SE" whatever the tab state holds.
 */
internal fun Scope.supportCountryCode(): String? =
    when (val destination = getOrNull<NavigationDestination>()) {
        is ContactDestination -> destination.countryCode
        is RoadAssistanceDestination -> destination.countryCode
        is SearchDestination -> destination.countryCode
        is ArticleDetailsDestination -> destination.countryCode
        is CarSelectorDestination -> destination.countryCode
        is SupportChatDestination -> destination.countryCode
        is SupportChatNativeDestination -> destination.countryCode
        else -> getOrNull<SupportTabStateReader>()?.countryCode?.value
    }

/**
 * Does the same lookup for the car, but only five destination types carry a vin. Both chat
 * destinations fall through to the tab state, so inside a chat the vin comes from
 * SupportTabStateReader.
 */
internal fun Scope.supportVin(): Vin? =
    when (val destination = getOrNull<NavigationDestination>()) {
        is ContactDestination -> destination.vin
        is RoadAssistanceDestination -> destination.vin
        is SearchDestination -> destination.vin
        is ArticleDetailsDestination -> destination.vin
        is CarSelectorDestination -> destination.vin
        else -> getOrNull<SupportTabStateReader>()?.vin?.value
    }
