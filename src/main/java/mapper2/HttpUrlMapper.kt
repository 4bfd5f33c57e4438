package mapper2

import coil.request.Options
import okhttp3.t_2

internal class HttpUrlMapper : Mapper2<t_2, String> {
    /**
     * The result is the t_2 value's toString form, unchanged.
     */
    override fun map(data: t_2, options: Options) = data.toString()
}
