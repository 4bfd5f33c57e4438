package se.evtanor.vcc.data.support

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.logging.FileLogger
import app.logging.LoggerRegistry
import app.logging.NoOpLogger
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetUserUseCase
import info.BuildInfoRepository
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subscriptions.launch.LaunchIntentProvider
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Sending the app's logs to support (the support tab's feedback entry): the support module's intent provider shares
 * a mail to the signed-in user's address that carries the app version, environment and region, with the app's log
 * file zipped and attached through the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
class SendLogsToSupportTest {
    private val koinApp = koinApplication()

    @After
    fun stop() {
        koinApp.close()
        LoggerRegistry.logger = NoOpLogger()
        // FileProvider keeps each authority's roots in a static cache; the next test has other directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @Test
    fun theMailToSupportCarriesTheZippedAppLog() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as Application
        LoggerRegistry.logger = FileLogger(app)
        LoggerRegistry.instance.error("Charging", "start charge failed")
        val koin = koinApp.modules(supportModule, module {
            single<GetUserUseCase> {
                object : GetUserUseCase {
                    override suspend fun invoke() = Result.success(User("sub-1", "driver@example.com", "Ada", "Lind", "SE"))
                }
            }
            single<BuildInfoRepository> { mockk { every { extendedVersionName } returns "6.1.0 (4711)" } }
            single<RegionRepository> { mockk { every { selectedRegion } returns flowOf(Region.Europe) } }
            single { GetEnvironmentFlowUseCase { flowOf(Environment.Prod) } }
        }).apply { androidContext(app) }.koin

        val mail = koin.get<LaunchIntentProvider>().invoke(true)!!

        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("driver@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Application version: 6.1.0 (4711)" in text && "Server Environment: Prod" in text && "Region: Europe" in text)
        @Suppress("DEPRECATION")
        val attachment = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file provider's "files" path is the app's filesDir (res/xml/file_paths.xml).
        assertEquals("content://se.evtanor.vcc.fileprovider/files/voc_logs.zip", attachment.toString())
        val log = ZipInputStream(File(app.filesDir, "voc_logs.zip").inputStream()).use { zip ->
            assertEquals("voc_1.log", zip.nextEntry!!.name)
            zip.readBytes().decodeToString()
        }
        assertTrue(log, "Charging: start charge failed" in log)
    }
}
