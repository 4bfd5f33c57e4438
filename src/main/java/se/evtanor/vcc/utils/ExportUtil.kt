/*
 * Prepares and shares a driving-journal export. createJournalFile names a file in app storage from
 * the vehicle's registration number, a fixed prefix and today's date, with an extension chosen by
 * MailType. sendJournalEmail then offers that file through a share chooser. The message is
 * addressed to the current user, and read access is granted through a FileProvider URI.
 */
package se.evtanor.vcc.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.ui.fragments.postlogin.vallevel.edit.MailType
import com.galrebex.user.domain.entity.User as AuthorizedUser
import java.io.File

class ExportUtil : KoinComponent {

    val fileNamePrefix = "Driving_Journal"

    /**
     * Resolved lazily by Koin on first access to value.
     */
    private val userUseCase: Lazy<GetAuthorizedUserUseCase> = inject()

    fun createJournalFile(mailType: MailType, vehicleAttributes: VehicleAttributes, context: Context): File {
        val fileNameExtension = when (mailType) {
            MailType.TEXT -> "html"
            MailType.CSV -> "csv"
            MailType.EXCEL -> "xls"
        }
        // Only builds the path object; nothing is written to disk here.
        return File(context.filesDir, buildFileName(vehicleAttributes) + "." + fileNameExtension)
    }

    fun sendJournalEmail(context: Context, journalLogFile: File, mailType: MailType) {
        val emailBody = when (mailType) {
            MailType.TEXT -> context.getString(R.string.journal_emailBody_html)
            MailType.CSV -> context.getString(R.string.journal_emailBody)
            MailType.EXCEL -> context.getString(R.string.journal_emailBody_xlsx)
        }

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/html"
            putExtra(Intent.EXTRA_TEXT, emailBody)
            // If no current user is found, the array holds a single null.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(userProfile?.volvoId))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.journal_email_subject))
            putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, "se.evtanor.vcc.fileprovider", journalLogFile)
            )
            // Lets the app picked in the chooser read the attachment's content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.journal_email_subject)
            )
        )
    }

    private val userProfile: AuthorizedUser?
        get() = userUseCase.value.getCurrentUser().getOrNull()

    /**
     * Example: registration "ABC123" gives "ABC123_Driving_Journal_" followed by the current date
     * in ISO year-month-day form; without a registration the name starts at the prefix.
     */
    fun buildFileName(vehicleAttributes: VehicleAttributes?): String {
        val fileName = StringBuilder()
        if (vehicleAttributes?.registrationNumber != null) {
            fileName.append(vehicleAttributes.registrationNumber)
            fileName.append("_")
        }
        fileName
            .append(fileNamePrefix)
            .append("_")
            .append(LocalDate.now().toString())
        return fileName.toString()
    }
}
