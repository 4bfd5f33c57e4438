package com.galrebex.codev.domain.usecases

import android.net.Uri

/**
 * Image picker-like interface.
 *
 * It launches an activity to ask the user to pick an image.
 * When the activity is done, [onImageSelected] is called either with the [Uri]s of the selected images, or with `null` when cancelled.
 */
interface ImagePicker {

    /**
     * Failure means launching threw. On success, the callback gets one URI or null.
     */
    fun launchImagePicker(onImageSelected: (uri: Array<Uri>?) -> Unit): Result<Unit>

    companion object
}
