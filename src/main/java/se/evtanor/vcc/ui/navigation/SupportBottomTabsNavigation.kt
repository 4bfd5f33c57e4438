/*
 * Builds the support tab's navigation graph as a nested graph that starts at the support root
 * screen and holds one screen per support destination. The screens do not navigate by themselves:
 * each gets its back, open and chat actions as callbacks bound to the navigator in scope.
 * supportBottomTabsNavigation is the entry point, and addSupportScreens fills the nested graph.
 * The service booking screens are added last, inside the same nested graph.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.navigation.destinations.support.CarSelectorDestination
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.navigation.destinations.support.VelraRiaDestination
import com.galrebex.navigation.destinations.support.RoadAssistanceDestination
import com.galrebex.navigation.destinations.support.RoadAssistanceUrgentlyWebViewDestination
import com.galrebex.navigation.destinations.support.SearchDestination
import com.galrebex.navigation.destinations.support.SupportChatDestination
import com.galrebex.navigation.destinations.support.SupportChatNativeDestination
import com.galrebex.navigation.destinations.tabs.SupportRootDestination
import com.galrebex.navigation.destinations.tabs.SupportTabDestination
import com.galrebex.navigation.graph.nestedNavigation
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import java.net.URLEncoder
import org.koin.core.parameter.parametersOf
import se.evtanor.vcc.R

fun NavGraphBuilder.supportBottomTabsNavigation() {
    // Nested graph of the support tab, starting at the support root screen
    nestedNavigation<SupportTabDestination>(startDestination = SupportRootDestination) {
        addSupportScreens()
    }
}

/**
 * Called only inside the nested support graph, so every destination registered here belongs to
 * that graph.
 */
private fun NavGraphBuilder.addSupportScreens() {
    screen<SupportRootDestination> {
        SupportNested(onLaunchChangeCar = navigator::openChangeCar)
    }
    screenFragment<ContactDestination> {
        ContactScreen(
            onSupportEntryPointSelected = navigator::openEntryPoint,
            onUpNavigationPressed = navigator::pop
        )
    }
    screenFragment<RoadAssistanceDestination> {
        // Every screen button ignores which button was pressed and opens chat with no chat or
        // fallback URL, asking for the dummy web view.
        RoadAssistanceScreen(
            onSearch = navigator::openSearch,
            onBackPressed = navigator::pop,
            onScreenButtonSelected = { _ ->
                navigator.goToChat(
                    chatUrl = null,
                    fallbackUrl = null,
                    displayDummyWebView = true
                )
            }
        )
    }
    screenFragment<RoadAssistanceUrgentlyWebViewDestination> {
        RoadAssistanceUrgentlyScreen(
            onUpNavigationPressed = navigator::pop
        )
    }
    // The search term is URL-encoded into the query while the title keeps it raw, so "tire
    // pressure" yields href "/search?q=tire+pressure" and title "tire pressure".
    screenFragment<SearchDestination> {
        SupportSearchScreen(
            onTextSelected = { searchTerm ->
                navigator.openSupportSearchResult(
                    href = "/search?q=${URLEncoder.encode(searchTerm, "UTF-8")}",
                    articleTitle = searchTerm
                )
            },
            onSearchTermLaunched = { _, _ -> },
            onUpNavigation = navigator::pop
        )
    }

    // Links on this screen are relative hrefs resolved by the navigator, and its screen view is
    // tracked under the no-tab page title string resource.
    screenFragment<VelraRiaDestination> {
        NoTabScreen(
            onSupportTabNavigateTo = navigator::openRelativeHref,
            navigateUp = navigator::pop,
            shouldRemainInOnboardingFlowForSubscriptionScreen = false,
            onSearchTermLaunched = { _, _ -> },
            logScreenView = {
                TrackingLocalizable(
                    screenName = R.string.support_page_title_no_tab
                )
            }
        )
    }

    // The call-support action leaves the web chat for the support screen with a call already
    // active.
    screenFragment<SupportChatDestination> {
        ChatWebViewScreen(
            onBackPressed = navigator::pop,
            onCallSupportSelected = navigator::goToSupportWithCallActive
        )
    }

    // Both end paths go to the chat-closed screen and differ only in the withTrackingFile flag:
    // true when the agent ends the chat, false when support ends it.
    screenFragment<SupportChatNativeDestination> {
        ChatScreen(
            onBackPressed = navigator::pop,
            onEndedByAgent = {
                navigator.gotoChatClosed(withTrackingFile = true)
            },
            onEndedBySupport = {
                navigator.gotoChatClosed(withTrackingFile = false)
            },
            onFaqSelected = { faqId ->
                navigator.openFaq(faqId = faqId, faqName = null)
            },
            onSupportArticleSelected = { articleHref, articleTitle ->
                navigator.openSupportArticleNative(
                    href = articleHref,
                    articleTitle = articleTitle
                )
            },
            onPhoneNumberSelected = navigator::openDial
        )
    }

    // The view model is built through Koin from the destination's faqId, which may be null, and
    // supportUrl, and faqIdGiven tells the screen whether an id came with the destination.
    screenFragment<ArticleDetailsDestination> {
        SupportArticle(
            faqSupportViewModel = koinViewModel { parametersOf(it.faqId, supportUrl) },
            onEntrySelected = navigator::openEntryPoint,
            faqIdGiven = it.faqId != null,
            onBackPressed = navigator::pop,
            showFloatingBackToTopButton = false,
            hasChatSupport = true,
            onChatSelected = { navigator.goToChat(chatUrl = null, fallbackUrl = null) },
            onSearchTermLaunched = { _, _ -> }
        )
    }

    screenFragment<CarSelectorDestination> {
        CarSelector(
            onBackSelected = navigator::pop,
            onCarSelected = { }
        )
    }

    // Appended after the support screens so that its destinations are registered in this same
    // nested graph.
    serviceBookingSupportTabNavigation()
}
