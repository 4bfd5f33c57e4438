package mapper2

import android.net.Uri
import coil.request.Options
import coil.util.firstPathSegment
import coil.util.isAssetUri
import java.io.File

internal class FileUriMapper : Mapper2<Uri, File?> {

    /**
     * Accepts only absolute paths whose scheme is either missing or "file".
     */
    fun canHandle(data: Uri): Boolean {
        return !isAssetUri(data) &&
            (data.scheme == null || data.scheme == "file") &&
            data.path.orEmpty().startsWith('/') &&
            data.firstPathSegment != null
    }

    override fun map(data: Uri, options: Options): File? {
        return if (canHandle(data)) {
            if (data.scheme == "file") {
                data.path?.let(::File)
            } else {
                // With no scheme, the whole URI string becomes the file path.
                File(data.toString())
            }
        } else {
            null
        }
    }
}
