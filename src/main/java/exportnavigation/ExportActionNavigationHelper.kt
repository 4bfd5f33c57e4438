package exportnavigation

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import export.ExportDestination
import navigation.ExportNavigation
import se.evtanor.vcc.R

/**
 * Sends the exported trip file by email: a share chooser with the file attached through the file
 * provider named in [ExportDestination.filePath], addressed to the destination's mail address.
 */
class ExportActionNavigationHelper(
    private val context: Context,
) : ExportNavigation {

    override fun navigateTo(destination: ExportDestination, actionType: ActionType) {
        val emailBody = when (actionType) {
            ActionType.TEXT -> context.getString(R.string.journal_emailBody_html)
            ActionType.CSV -> context.getString(R.string.journal_emailBody)
            ActionType.EXCEL -> context.getString(R.string.journal_emailBody_xlsx)
        }
        val subject = context.getString(R.string.journal_email_subject)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/html"
            putExtra(Intent.EXTRA_TEXT, emailBody)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(destination.destinationMailAddress))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, destination.filePath, destination.file),
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // The context is the application's, so the chooser starts in a new task.
        context.startActivity(
            Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
