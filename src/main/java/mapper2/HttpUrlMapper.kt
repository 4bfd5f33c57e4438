package mapper2

import coil.request.Options
import okhttp3.HttpUrl

internal class HttpUrlMapper : Mapper<HttpUrl, String> {
    /**
     * The result is the HttpUrl value's toString form, unchanged.
     */
    override fun map(data: HttpUrl, options: Options) = data.toString()
}
