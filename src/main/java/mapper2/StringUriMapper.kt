/*
 * Parses any string into a Uri with Uri.parse; the result is never null.
 */
package mapper2

import android.net.Uri
import coil.request.Options

internal class StringUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri {
        return Uri.parse(data)
    }
}
