package exportnavigation

import android.content.Intent
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import export.ExportDestination
import java.io.File
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Trip export (car journal): once the exported file is written, the export navigation offers it by
 * email: a share chooser whose mail is addressed to the destination and carries the file through
 * the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
class ExportActionNavigationHelperTest {

    @After
    fun tearDown() {
        // FileProvider keeps each authority's roots in a static cache, and each test has its own files dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @Test
    fun exportedTripFileIsSentByEmailWithTheFileAttached() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "Trip_log.csv").apply { writeText("trip") }

        ExportActionNavigationHelper(app).navigateTo(
            ExportDestination(file, "driver@example.com", "se.evtanor.vcc.fileprovider"),
            ActionType.CSV,
        )

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertArrayEquals(arrayOf("driver@example.com"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        @Suppress("DEPRECATION")
        val attached = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)
        assertNotNull(attached)
        assertEquals("se.evtanor.vcc.fileprovider", attached!!.authority)
        assertEquals(app.getString(se.evtanor.vcc.R.string.journal_emailBody), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
