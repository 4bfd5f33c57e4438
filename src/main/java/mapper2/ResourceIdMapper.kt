package mapper2

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

internal class ResourceIdMapper : Mapper<Int, Uri?> {
    @Suppress("RedundantNullableReturnType")
    fun resourceExists(id: Int, context: Context): Boolean {
        // An unknown id throws Resources.NotFoundException, which is caught and reported as false.
        return try {
            context.resources.getResourceEntryName(id) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    fun toResourceUri(id: Int, options: Options): Uri? {
        if (!resourceExists(id, options.context)) return null
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$id")
    }

    override fun map(data: Int, options: Options): Uri? = toResourceUri(data, options)
}
