/*
 * Exports trips to a file and pairs it with the current user's mail address. Both entry points map
 * TripDetailInformation to Trip through sydeRelMapper. buildExportResult then writes the file
 * through createTripFile and wraps the outcome in a Result. TEXT and CSV output is written by
 * writeTripFile as UTF-16 text, while EXCEL output is written by RalmeNiaExporter itself. Every
 * export of a given type reuses one file name in filesDir, so it overwrites the previous export.
 */
package app.trip.export

import android.content.Context
import app.trip.action.TripActionExecutor
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import export.ExportDestination
import se.evtanor.vcc.common.model.journal.Trip
import se.evtanor.vcc.ui.fragments.postlogin.vallevel.edit.MailType
import trip.TripDetailInformation
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class TripExporter(
    val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    val tripExporterGenerator: RalmeNiaExporter,
    val context: Context,
    val supportFuelConsumptionForiCup: HasConfigurationChecker,
    val supportElectricConsumption: HasConfigurationChecker,
    val supportElectricRegeneration: HasConfigurationChecker,
    val supportsC3TripServices: HasConfigurationChecker,
    val sydeRelMapper: TripMapper2
) : TripActionExecutor {
    override suspend fun executeActions(
        actionType: ActionType,
        tripDetailInformationList: List<TripDetailInformation>
    ): Result<ExportDestination> {
        // Mapping runs before the try in buildExportResult, so an exception from the mapper is
        // thrown to the caller, not returned as a failure.
        return mapTrips(tripDetailInformationList)
            .let { buildExportResult(trips = it, actionType = actionType) }
    }

    override suspend fun executeAction(
        actionType: ActionType,
        tripDetailInformation: TripDetailInformation
    ): Result<ExportDestination> {
        // The single trip is mapped eagerly as well, with the same exception behaviour as the list
        // path.
        return buildExportResult(
            trips = listOf(
                sydeRelMapper.toTrip(
                    tripDetailInformation,
                    supportsC3TripServices()
                )
            ),
            actionType = actionType
        )
    }

    @Throws(IOException::class)
    fun createTripFile(trips: List<Trip>, actionType: ActionType): File {
        val extension = getFileExtension(actionType)
        // The name depends only on the extension: for example, CSV always gives Trip_log.csv.
        val journalLogFile = File(context.filesDir, "Trip_log.$extension")
        // Each flag is read once per file, so the whole export sees one consistent set of values.
        val isFuelConsumptionEnabled = supportFuelConsumptionForiCup()
        val isElectricConsumptionEnabled = supportElectricConsumption()
        val isElectricRegenerationEnabled = supportElectricRegeneration()
        when (actionType) {
            ActionType.TEXT, ActionType.CSV -> writeTripFile(
                trips,
                actionType,
                journalLogFile,
                isFuelConsumptionEnabled,
                isElectricConsumptionEnabled,
                isElectricRegenerationEnabled
            )

            // The generator writes the sheet into journalLogFile itself, and this method then
            // returns that file.
            ActionType.EXCEL -> tripExporterGenerator.exportToSheet(
                context,
                trips,
                journalLogFile,
                isFuelConsumptionEnabled,
                isElectricConsumptionEnabled,
                isElectricRegenerationEnabled
            )
        }
        return journalLogFile
    }

    @Throws(IOException::class)
    fun writeTripFile(
        trips: List<Trip>,
        actionType: ActionType,
        journalLogFile: File,
        isFuelConsumptionEnabled: Boolean,
        isElectricConsumptionEnabled: Boolean,
        isElectricRegenerationEnabled: Boolean
    ) {
        // Only TEXT and CSV reach this method, so any value other than TEXT is treated as CSV.
        val mailType = if (actionType == ActionType.TEXT) MailType.TEXT else MailType.CSV
        val export =
            tripExporterGenerator.export(
                context,
                trips,
                mailType,
                isFuelConsumptionEnabled,
                isElectricConsumptionEnabled,
                isElectricRegenerationEnabled
            )
        // Opening the stream truncates any earlier file, and Java's UTF-16 charset writes a
        // byte-order mark followed by big-endian text.
        FileOutputStream(journalLogFile).use { stream ->
            val fileWriter =
                OutputStreamWriter(stream, "UTF-16")
            // Closing the writer flushes its buffered text before the outer use closes the stream.
            fileWriter.use {
                it.write(export)
            }
        }
    }

    fun buildExportResult(trips: List<Trip>, actionType: ActionType): Result<ExportDestination> {
        return try {
            val exportFile = createTripFile(trips, actionType)
            // A null result or a missing volvoId yields an empty address, and the export still
            // succeeds.
            val volvoId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId ?: ""
            val exportDestination = ExportDestination(
                file = exportFile,
                destinationMailAddress = volvoId,
                filePath = SydeRelFileProviderAuthority
            )
            Result.success(exportDestination)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * There is no else branch, so adding an ActionType value breaks compilation here until it gets
     * an extension.
     */
    fun getFileExtension(actionType: ActionType) = when (actionType) {
        ActionType.TEXT -> "html"

        ActionType.CSV -> "csv"

        ActionType.EXCEL -> "xls"
    }

    /**
     * supportsC3TripServices is invoked again for each trip rather than once for the list.
     */
    fun mapTrips(
        tripDetailInformation: List<TripDetailInformation>
    ): List<Trip> = tripDetailInformation.map { trip ->
        sydeRelMapper.toTrip(
            trip,
            supportsC3TripServices()
        )
    }

    companion object {
        /**
         * This value is passed as ExportDestination.filePath for every export.
         */
        private const val SydeRelFileProviderAuthority: String = "se.evtanor.vcc.fileprovider"
    }
}
