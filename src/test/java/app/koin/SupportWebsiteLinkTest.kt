/*
 * Starts Koin with serviceModule plus a module that supplies an article destination for market BE
 * and a recording NavigationController. The test then sets French as the default locale, resolves
 * the navigator from the root scope and checks the one URI it passes on.
 */
package app.koin

import android.net.Uri
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import se.evtanor.vcc.ui.navigation.navigator
import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination

/**
 * A support article's relative link opens on the support website of the screen's market, in the
 * device's language, through the resolver that serviceModule binds for the support tab.
 */
@RunWith(RobolectricTestRunner::class)
class SupportWebsiteLinkTest {

    /**
     * Holds every URI given to navigateToUri, in order; the assertion expects exactly one.
     */
    private val opened = mutableListOf<Uri>()
    /**
     * Read at construction so that tearDown can restore the locale the test changes.
     */
    private val defaultLocale = Locale.getDefault()

    /**
     * Only navigateToUri records anything; the other navigation calls do nothing.
     */
    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
        override fun navigateUp(bundle: android.os.Bundle?) = Unit
        override fun navigateToUri(uri: Uri) { opened += uri }
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    @After
    fun tearDown() {
        // startKoin sets a global context, which must be stopped before the next startKoin in the
        // run.
        stopKoin()
        Locale.setDefault(defaultLocale)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun relativeLinkOpensOnTheMarketsSupportWebsiteInTheDeviceLanguage() {
        // The link's language part follows this default locale, so French with market BE gives
        // fr-be.
        Locale.setDefault(Locale.FRENCH)
        val koin = startKoin {
            modules(
                serviceModule,
                module {
                    factory<NavigationDestination> { ArticleDetailsDestination("a1", null, "BE") }
                    single<NavigationController> { navigation }
                },
            )
        }.koin

        // A path relative to the support site goes in, and the full address reaches the
        // controller.
        koin.scopeRegistry.rootScope.navigator.openRelativeHref("/articles/charging")

        assertEquals(listOf("https://www.automaker.example/fr-be/support/articles/charging"), opened.map { it.toString() })
    }
}
