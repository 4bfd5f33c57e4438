/*
 * Builds a bottom sheet of text rows: one starts the camera, one starts a PDF pick, one starts a
 * gallery pick, and the last only closes the sheet. Results go to the parent fragment when there
 * is one, or else to this sheet, under fixed request codes.
 */
package chat.attachments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import app.support.resources.LayoutRes
import app.support.resources.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.evtanor.vcc.R
import java.io.File

/**
 * Lets the user pick what to attach to the chat: a camera photo, a PDF file or a gallery image.
 * Each choice is started for a result on the parent fragment, with the request codes its
 * onActivityResult reads (1 camera, 2 PDF, 3 gallery). Before the camera starts, the parent is told
 * the path the photo is written to, through [CameraImagePathListener].
 */
class UploadAttachmentBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a LinearLayout, because the rows are appended to it in the
        // order below.
        val root = inflater.inflate(LayoutRes.chat_upload_attachment_bottom_sheet, container, false) as LinearLayout
        root.addOption(StringRes.dalriLia_upload_camera_photo) { takeCameraPhoto() }
        root.addOption(StringRes.dalriLia_upload_file) { pick("application/pdf", REQUEST_PDF) }
        root.addOption(StringRes.dalriLia_upload_gallery_image) { pick("image/*", REQUEST_GALLERY) }
        root.addOption(R.string.dalriLia_upload_popup_dismiss) { }
        return root
    }

    private fun LinearLayout.addOption(text: Int, action: () -> Unit) {
        // Converts 16 dp to pixels: at a density of 2.0 the padding is 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            setText(text)
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                action()
                // Every row closes the sheet after its action runs, including when the camera
                // fails to start.
                dismiss()
            }
        })
    }

    private fun takeCameraPhoto() {
        val context = requireContext()
        // The millisecond timestamp in the name gives each photo its own file in the app's files
        // directory.
        val file = File(context.filesDir, "chat_photo_${System.currentTimeMillis()}.jpg")
        (parentFragment as? CameraImagePathListener)?.onCameraImagePathSet(file.absolutePath)
        // The authority must match a FileProvider declared for the app, and the file's directory
        // must be one it shares, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "se.evtanor.vcc.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The parent already has the path when no camera app exists; in that case only a toast
        // follows.
        try {
            startForParent(intent, REQUEST_CAMERA)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.dalriLia_camera_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    private fun pick(type: String, requestCode: Int) {
        startForParent(Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE), requestCode)
    }

    /**
     * When there is no parent fragment, the sheet starts the request itself, so its own
     * onActivityResult gets the result.
     */
    @Suppress("DEPRECATION")
    private fun startForParent(intent: Intent, requestCode: Int) {
        (parentFragment ?: this).startActivityForResult(intent, requestCode)
    }

    private companion object {
        const val REQUEST_CAMERA = 1
        const val REQUEST_PDF = 2
        const val REQUEST_GALLERY = 3
    }
}
