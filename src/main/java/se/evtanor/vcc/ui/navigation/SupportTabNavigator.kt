package se.evtanor.vcc.ui.navigation

import android.net.Uri
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.Back
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.navigation.destinations.support.CarSelectorDestination
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.navigation.destinations.support.SearchDestination
import com.galrebex.navigation.destinations.support.SupportChatDestination
import com.galrebex.navigation.destinations.support.SupportChatNativeDestination
import com.galrebex.presentation.PhoneDialer
import org.koin.core.scope.Scope
import Uo.NavigationController

/**
 * Navigation of the support tab's screens, for the car ([vin]) and market ([countryCode]) of the
 * screen that uses it. Relative hrefs open on the support website at [supportUrl].
 */
class SupportTabNavigator(
    private val scope: Scope,
    private val countryCode: String?,
    private val vin: Vin?,
    private val supportUrl: String?,
) {
    private val navigation: NavigationController
        get() = scope.get()

    fun pop() {
        navigation.navigateTo(Back)
    }

    fun openChangeCar() {
        navigation.navigateTo(CarSelectorDestination(countryCode = countryCode, vin = vin))
    }

    /** An entry point of the support content is an article, opened in the app. */
    fun openEntryPoint(articleId: String) {
        navigation.navigateTo(ArticleDetailsDestination(articleId, vin, countryCode))
    }

    fun openSearch() {
        navigation.navigateTo(SearchDestination(countryCode = checkNotNull(countryCode), vin = checkNotNull(vin)))
    }

    /**
     * A chat with a URL opens it (or the fallback); without one, the web view chat opens when
     * [displayDummyWebView] is set and the native chat otherwise.
     */
    fun goToChat(chatUrl: String?, fallbackUrl: String?, displayDummyWebView: Boolean = false) {
        val url = chatUrl ?: fallbackUrl
        when {
            url != null -> navigation.navigateToUri(Uri.parse(url))
            displayDummyWebView -> navigation.navigateTo(SupportChatDestination(countryCode = countryCode))
            else -> navigation.navigateTo(SupportChatNativeDestination(countryCode = countryCode))
        }
    }

    fun openSupportSearchResult(href: String, articleTitle: String) {
        openRelativeHref(href)
    }

    /** Opens [href] on the support website; without a website for the market it opens as given. */
    fun openRelativeHref(href: String) {
        navigation.navigateToUri(Uri.parse(supportUrl?.trimEnd('/')?.plus(href) ?: href))
    }

    fun goToSupportWithCallActive() {
        navigation.navigateTo(ContactDestination(countryCode = checkNotNull(countryCode), vin = vin))
    }

    /** Leaves the ended chat. */
    fun gotoChatClosed(withTrackingFile: Boolean) {
        pop()
    }

    fun openFaq(faqId: String, faqName: String?) {
        navigation.navigateTo(ArticleDetailsDestination(faqId, vin, countryCode))
    }

    /** Opens the article that [href] names (its last path segment) in the app. */
    fun openSupportArticleNative(href: String, articleTitle: String) {
        openEntryPoint(href.trimEnd('/').substringAfterLast('/'))
    }

    fun openDial(phoneNumber: String) {
        scope.get<PhoneDialer>().dialNumber(phoneNumber)
    }
}

/** The navigator of the support tab screen whose scope this is. */
val Scope.navigator: SupportTabNavigator
    get() = SupportTabNavigator(this, supportCountryCode(), supportVin(), supportUrl)
