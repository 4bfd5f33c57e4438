package tracing2

import okhttp3.Request
import propagation.CarrierSetter

object RequestHeaderSetter : CarrierSetter<Request.Builder> {
    /**
     * A null builder is ignored.
     */
    override fun set(carrier: Request.Builder?, key: String, value: String) {
        carrier?.a(key, value)
    }
}
