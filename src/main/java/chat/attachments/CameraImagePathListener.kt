package chat.attachments

/**
 * Told the file path that a camera photo will be written to, before the camera result arrives.
 */
interface CameraImagePathListener {
    fun onCameraImagePathSet(path: String)
}
