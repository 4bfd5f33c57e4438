package mapper2

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

internal class AndroidResourceUriMapper : Mapper<Uri, Uri?> {
    private fun Uri.isAndroidResourceUri(): Boolean =
        scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !authority.isNullOrBlank() &&
            pathSegments.size == 2

    override fun map(data: Uri, options: Options): Uri? {
        if (!data.isAndroidResourceUri()) {
            return null
        }

        val authority = data.authority.orEmpty()
        val resources = options.context.packageManager.getResourcesForApplication(authority)

        val resType = data.pathSegments[0]
        val resName = data.pathSegments[1]
        val id = resources.getIdentifier(resName, resType, authority)
        // getIdentifier returns 0 when the package has no such resource, so an unknown name throws
        // IllegalStateException here instead of giving null.
        check(id != 0) { "Invalid android.resource URI: $data" }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
    }
}
