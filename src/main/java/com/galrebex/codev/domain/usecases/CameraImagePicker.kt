package com.galrebex.codev.domain.usecases

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class CameraImagePicker(private val fragment: Fragment) : ImagePicker {

    private var onImageSelected: ((uri: Array<Uri>?) -> Unit)? = null

    private var photoUri: Uri? = null
    private var videoUri: Uri? = null

    /**
     * Image launcher for camera (photo and video) and file selection.
     */
    private val imageLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // Only notify cancel when an error or user cancelled the operation
            notifyCancelled()
            // Anything but RESULT_OK counts as cancelled and passes null to the callback.
            return@registerForActivityResult
        }

        handleResult(result.data)
    }

    override fun launchImagePicker(onImageSelected: (uri: Array<Uri>?) -> Unit): Result<Unit> =
        runCatching {
            // Each launch inserts fresh photo and video MediaStore entries and overwrites the
            // previous URIs.
            val chooserIntent = createChooserIntent(fragment.requireContext())
            imageLauncher.launch(chooserIntent)

            // Only the latest callback is kept, so a newer launch replaces an earlier listener.
            this.onImageSelected = onImageSelected
        }

    /**
     * Create a chooser intent to select the source for images.
     * This allows combining the image provider from gallery and camera to select where to capture the image.
     */
    private fun createChooserIntent(context: Context): Intent {
        val chooserIntent = Intent.createChooser(createPickIntent(), "")
        val intentList = mutableListOf<Intent>()

        intentList += createPhotoCaptureIntent(context)
        intentList += createVideoCaptureIntent(context)

        // Camera intents sit beside the gallery pick, so one chooser offers all three sources.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())

        return chooserIntent
    }

    private fun notifyCancelled() = onImageSelected?.invoke(null)

    private fun hasContent(uri: Uri): Boolean = runCatching {
        fragment.requireContext().contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize > 0 } ?: false
    }.getOrDefault(false)

    /**
     * Gets the URI for the image that the user selected.
     * If data does not give us a URI, then try using the photoUri or videoUri.
     */
    private fun handleResult(data: Intent?) {
        // Capture apps that write to EXTRA_OUTPUT may return no data. Fallback order is the
        // returned data, then photoUri if the camera wrote into it, then videoUri.
        var uri = data?.dataString?.let { Uri.parse(it) }

        if (uri == null) {
            uri = photoUri?.takeIf(::hasContent)
        }

        if (uri == null) {
            uri = videoUri
        }

        onImageSelected?.invoke(uri?.let { arrayOf(it) })
    }

    private fun createPhotoCaptureIntent(context: Context): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Pre-inserting the row gives the camera app a target URI to write into.
        photoUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        return takePictureIntent
    }

    private fun createVideoCaptureIntent(context: Context): Intent {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues())
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)

        return takeVideoIntent
    }

    private fun createPickIntent() = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
}
