/*
 * Each test builds a delegator through AccessDelegatorFactory from a network client that returns a
 * fixed delegation answer and a browser host that records the page it opens and answers with a
 * fixed consent. It then checks the result of requestAccess. Koin runs with only a ServerSettings
 * single from setUp to tearDown. A local receiver records every bookings-updated broadcast in the
 * same test's lists.
 */
package se.evtanor.vcc.carsharing.auth

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galrebex.utils.ApiResult
import delegation.AccessDelegationConstraints
import delegation.DelegationStatusResponse
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.carsharing.adapter.AccessDelegationAdapter
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.servicelayer.carsharing.NetworkClient

/**
 * Accepting a booking first checks the user's delegated car access for the booking's start: a
 * delegation that still holds grants it, none asks for consent on the sign-in page, and a failed
 * check denies it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessDelegationTest {

    /**
     * A fixed start lets delegation end dates be set relative to it: 3,600,000 ms later is one
     * hour after the start.
     */
    private val bookingStart = Date(1_800_000_000_000L)
    /**
     * These lists are shared by every call within one test, so a test that requests twice sees
     * both calls' pages and broadcasts.
     */
    private val openedPages = mutableListOf<String>()
    private val broadcasts = mutableListOf<String>()
    // Held here: the delegator keeps only a weak reference to the screen.
    private var browser: BrowserHost? = null

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(module { single { ServerSettings() } })
        }
        // Only the CAR_SHARING_BOOKINGS_UPDATED action reaches this receiver, and each delivery
        // adds its action name.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts += intent.action!!
            }
        }, IntentFilter("CAR_SHARING_BOOKINGS_UPDATED"))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Builds a fresh adapter, browser host and delegator on each call, so one call's answer or
     * consent never carries over to the next.
     */
    private fun requestAccess(answer: ApiResult<DelegationStatusResponse>, consent: Boolean): Boolean {
        val adapter = AccessDelegationAdapter(object : NetworkClient {
            override suspend fun retrieveDelegationStatus() = answer
        })
        val browser = object : BrowserHost {
            // The callback runs at once with the chosen consent, so requestAccess finishes within
            // the runBlocking below.
            override fun openBrowser(url: String, callback: (success: Boolean) -> Unit) {
                openedPages += url
                callback(consent)
            }
        }
        this.browser = browser
        // Only the start time is set, and the delegation constraints are derived from it.
        val booking = Booking().apply { bookingStartTime = bookingStart }
        val delegator = AccessDelegatorFactory.create(
            adapter, browser, DelegationConstraints(AccessDelegationConstraints.forBooking(booking))
        )
        val granted = runBlocking { delegator.requestAccess() }
        // Local broadcasts are delivered from the main looper, which Robolectric holds until idled.
        shadowOf(Looper.getMainLooper()).idle()
        return granted
    }

    /**
     * The payload is the date the delegation holds until; null means there is none.
     */
    private fun delegatedUntil(date: Date?) = ApiResult.Success(DelegationStatusResponse().apply { payload = date })

    @Test
    fun `a delegation holding past the booking start grants access without asking`() {
        // The delegation ends one hour after the booking start, so no page opens even with consent
        // false.
        assertTrue(requestAccess(delegatedUntil(Date(bookingStart.time + 3_600_000L)), consent = false))
        assertTrue(openedPages.isEmpty())
    }

    @Test
    fun `without a delegation the sign-in page asks and consent grants access`() {
        assertTrue(requestAccess(delegatedUntil(null), consent = true))
        assertEquals(1, openedPages.size)
        // The consent page must end with the OpenID login path and the car-sharing granted
        // callback.
        assertTrue(openedPages[0].endsWith("/openid_connect_login?callback=open-id://success/carsharing/granted"))
        assertEquals(listOf("CAR_SHARING_BOOKINGS_UPDATED"), broadcasts)
    }

    @Test
    fun `an ended delegation with consent refused, or a failed check, denies access`() {
        // This delegation ended 1 ms before the start, so the page opens and the refusal denies
        // access.
        assertFalse(requestAccess(delegatedUntil(Date(bookingStart.time - 1L)), consent = false))
        assertFalse(requestAccess(ApiResult.Failure(IOException("offline")), consent = true))
        // The single page comes from the first call; the failed check opened none.
        assertEquals(1, openedPages.size)
        // Neither denial sends a bookings-updated broadcast.
        assertTrue(broadcasts.isEmpty())
    }
}
