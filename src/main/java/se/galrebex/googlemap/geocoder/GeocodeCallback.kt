package se.galrebex.googlemap.geocoder

import android.location.Address
import android.location.Geocoder
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [cont] with the first address the listener API finds (null for none), or with an
 * IOException carrying the geocoder's message; [source] names the caller in that message.
 */
internal class GeocodeCallback(
    private val cont: CancellableContinuation<Address?>,
    private val source: Any,
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        if (cont.isActive) cont.resume(addresses.firstOrNull())
    }

    override fun onError(errorMessage: String?) {
        if (cont.isActive) cont.resumeWithException(IOException("${source::class.java.simpleName}: $errorMessage"))
    }
}
