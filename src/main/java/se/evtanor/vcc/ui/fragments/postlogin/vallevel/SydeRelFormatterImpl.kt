/*
 * Builds a shareable trip journal file and returns it with the current user's email as an
 * ExportedReport. Both public entry points map TripDetail items to Trip objects and then call
 * generateReport. generateReport creates the file and then looks up the user, all inside
 * runCatching. The file sits in the app's files directory under a name set only by the extension,
 * so each new report of a given type reuses the same path. Feature flags are read on every call,
 * so flag changes apply to the next report.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel

import android.content.Context
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import exportedreport.ExportedReport
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.Result
import se.evtanor.vcc.common.model.journal.Trip
import se.evtanor.vcc.ui.fragments.postlogin.vallevel.edit.MailType
import app.trips.TripDetail
import syderel.SydeRelFormatter

class SydeRelFormatterImpl(
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val tripExporterGenerator: TripExporterGenerator,
    private val context: Context,
    private val supportFuelConsumptionForiCup: FeatureFlagUseCase,
    private val supportElectricConsumption: FeatureFlagUseCase,
    private val supportElectricRegeneration: FeatureFlagUseCase,
    private val supportsC3BackendForValleVel: FeatureFlagUseCase,
    private val sydeRelMapper: SydeRelMapper,
) : SydeRelFormatter {

    /**
     * Maps every item, reading the C3 backend flag once per item. An empty list is passed on
     * unchanged as an empty trip list.
     */
    override suspend fun generateMultipleTripsReport(
        actionType: ActionType,
        tripDetailInformationList: List<TripDetail>,
    ) = generateReport(
        trips = mapToTrips(tripDetailInformation = tripDetailInformationList),
        actionType = actionType,
    )

    /**
     * Wraps the single mapped trip in a one-element list so the same report path serves one trip
     * or many.
     */
    override suspend fun generateTripReport(
        actionType: ActionType,
        tripDetailInformation: TripDetail,
    ) = generateReport(
        trips = listOf(
            sydeRelMapper.toTrip(
                tripDetailInformation = tripDetailInformation,
                isEnabledC3BackendForValleVel = supportsC3BackendForValleVel(),
            ),
        ),
        actionType = actionType,
    )

    private suspend fun createReportFile(
        trips: List<Trip>,
        actionType: ActionType,
    ): File {
        val extension = getFileExtension(actionType)

        // For example, ActionType.CSV gives filesDir/Journal_log.csv.
        val journalLogFile = File(
            context.filesDir,
            "Journal_log.$extension",
        )

        // The flags are passed by position: index 0 is fuel, 1 is electric consumption and 2 is
        // electric regeneration. Reordering this list would change which optional values the
        // writers receive.
        val supportsOptionalValues = listOf(
            supportFuelConsumptionForiCup(),
            supportElectricConsumption(),
            supportElectricRegeneration(),
        )

        // TEXT and CSV share the text writer. EXCEL is handed to the generator with the same
        // journalLogFile, so the method returns the same path in every case.
        when (actionType) {
            ActionType.TEXT, ActionType.CSV -> writeJournalFile(
                trips = trips,
                actionType = actionType,
                journalLogFile = journalLogFile,
                isFuelConsumptionSupported = supportsOptionalValues[0],
                isElectricConsumptionSupported = supportsOptionalValues[1],
                isElectricRegenerationSupported = supportsOptionalValues[2],
            )
            ActionType.EXCEL -> {
                tripExporterGenerator.generateExcelFile(
                    context = context,
                    trips = trips,
                    journalLogFile = journalLogFile,
                    isFuelConsumptionSupported = supportsOptionalValues[0],
                    isElectricConsumptionSupported = supportsOptionalValues[1],
                    isElectricRegenerationSupported = supportsOptionalValues[2],
                )
            }
        }

        return journalLogFile
    }

    private fun writeJournalFile(
        trips: List<Trip>,
        actionType: ActionType,
        journalLogFile: File,
        isFuelConsumptionSupported: Boolean,
        isElectricConsumptionSupported: Boolean,
        isElectricRegenerationSupported: Boolean,
    ) {
        // The text generator builds the whole journal as one string before any file I/O starts.
        val exportedJournalString = tripExporterGenerator.generateJournalText(
            context = context,
            trips = trips,
            mailType = if (actionType == ActionType.TEXT) {
                MailType.TEXT
            } else {
                MailType.CSV
            },
            isFuelConsumptionSupported = isFuelConsumptionSupported,
            isElectricConsumptionSupported = isElectricConsumptionSupported,
            isElectricRegenerationSupported = isElectricRegenerationSupported,
        )

        // The UTF-16 charset writes a byte order mark first. The inner use closes the writer
        // before the stream, which flushes buffered text into the file.
        FileOutputStream(journalLogFile).use { stream ->
            OutputStreamWriter(stream, "UTF-16").use { writer ->
                writer.write(exportedJournalString)
            }
        }
    }

    private suspend fun generateReport(
        trips: List<Trip>,
        actionType: ActionType,
    ): Result<ExportedReport> =
        runCatching {
            val journalLogFile = createReportFile(
                trips = trips,
                actionType = actionType,
            )

            // If no user value comes back, the email falls back to an empty string instead of
            // failing the report.
            val userEmail = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.email.orEmpty()

            ExportedReport(
                journalLogFile,
                userEmail,
                "se.evtanor.vcc.fileprovider",
            )
        }

    /**
     * The when is exhaustive over the three action types. TEXT output is named .html even though
     * its content comes from the journal text generator.
     */
    private fun getFileExtension(actionType: ActionType): String = when (actionType) {
        ActionType.TEXT -> "html"
        ActionType.CSV -> "csv"
        ActionType.EXCEL -> "xls"
    }

    /**
     * Reads the C3 flag per element, so a flag change during mapping could give mixed results.
     */
    private suspend fun mapToTrips(
        tripDetailInformation: List<TripDetail>,
    ): List<Trip> = tripDetailInformation.map { tripDetail ->
        sydeRelMapper.toTrip(
            tripDetailInformation = tripDetail,
            isEnabledC3BackendForValleVel = supportsC3BackendForValleVel(),
        )
    }

    companion object
}
