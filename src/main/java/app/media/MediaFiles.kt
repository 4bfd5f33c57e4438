/*
 * Standalone helpers: appending to a LiveData list, copying a content URI into the cache
 * directory, scaling pixels by density, formatting a clock time and rotating a bitmap to match its
 * EXIF orientation.
 */
package app.media

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adds to the current list instance in place, or to a new ArrayList when value is null, then posts
 * it; postValue is asynchronous, so observers see the item later.
 */
fun <T> MutableLiveData<MutableList<T>>.appendToLiveList(item: T) {
    val newList = value ?: ArrayList()
    newList.add(item)
    postValue(newList)
}

/**
 * Copies in 4096-byte chunks to a cache file named with the current milliseconds and a .pdf suffix
 * whatever the content; use closes both streams.
 */
fun Context?.copyUriToCache(documentUri: Uri): File {
    val stream = this?.contentResolver?.openInputStream(documentUri)
    return stream.use {
        val file = File(this?.cacheDir, "${System.currentTimeMillis()}.pdf")
        FileOutputStream(file).use {
            it.apply {
                val data = ByteArray(4096)
                var count = -1
                // also stores each read count, so write copies only the bytes actually read; -1
                // ends the loop.
                while ((stream?.read(data) ?: -1).also { read -> count = read } != -1) {
                    it.write(data, 0, count)
                }
                flush()
            }
        }
        file
    }
}

/**
 * Truncates toward zero: 10 at density 2.75 gives 27.
 */
fun Int.px(): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (this * metrics.density).toInt()
}

/**
 * Uses the 12-hour clock with an AM/PM marker in the default locale and time zone.
 */
fun Long.formatClockTime(): String {
    val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    return dateFormat.format(this)
}

@Throws(IOException::class)
fun rotateBitmapByExif(bitmap: Bitmap, currentPhotoPath: String): Bitmap {
    // Reads the orientation tag from the file; any other value, including the 0 default for a
    // missing tag, returns the input bitmap unchanged.
    val exif = ExifInterface(currentPhotoPath)
    // EXIF orientation values: 6 = rotated 90°, 3 = rotated 180°, 8 = rotated 270°
    return when (exif.getAttributeInt("Orientation", 0)) {
        6 -> TransformationUtils.rotateImage(bitmap, 90)
        3 -> TransformationUtils.rotateImage(bitmap, 180)
        8 -> TransformationUtils.rotateImage(bitmap, 270)
        else -> bitmap
    }
}
