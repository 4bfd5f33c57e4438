package app.trip.export

import com.galrebex.settings.units.data.createUnitSettingsModule
import java.io.File
import jxl.DateCell
import jxl.NumberCell
import jxl.Workbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.journal.Category
import se.evtanor.vcc.common.model.journal.Trip
import se.evtanor.vcc.common.model.journal.TripDetails

/**
 * Trip export, Excel action: the exporter writes one header row and one row per trip into a real
 * .xls workbook (JExcelApi), with the category label, a date cell and the distance as a number.
 */
@RunWith(RobolectricTestRunner::class)
class RalmeNiaExporterSheetTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun excelExportWritesHeaderAndOneTypedRowPerTrip() {
        val start = 1_700_000_000_000L
        val leg = TripDetails().apply {
            startTime = start
            endTime = start + 1_800_000L
            duration = 1_800_000L
            distance = 12_345L
            startOdometer = 100_000L
            endOdometer = 112_345L
        }
        val trip = Trip().apply {
            category = Category.business
            tripDetailsList = listOf(leg)
        }
        // The exporter's UnitUtil reads the unit setting through the app's own settings module.
        startKoin {
            androidContext(context)
            modules(createUnitSettingsModule())
        }
        val exporter = RalmeNiaExporter(context)
        val file = File(context.filesDir, "Trip_log.xls")

        assertNotNull(exporter.exportToSheet(context, listOf(trip), file, false, false, false))

        val sheet = Workbook.getWorkbook(file).getSheet(0)
        assertEquals(2, sheet.rows)
        assertEquals(11, sheet.columns)
        assertEquals(context.getString(R.string.journal_csv_header_category), sheet.getCell(0, 0).contents)
        assertEquals(context.getString(R.string.journal_category_business), sheet.getCell(0, 1).contents)
        assertTrue(sheet.getCell(1, 1) is DateCell)
        assertEquals(exporter.units.roundMeters(12_345L, 3), (sheet.getCell(8, 1) as NumberCell).value, 0.0001)
    }
}
