/*
 * Contract for receiving incoming Iterable push messages and handling intents passed to it.
 */
package app.push

import android.content.Intent
import com.galrebex.push.iterable.data.model.IterableRemoteMessage

interface PushCallbackHandler {

    fun onMessage(message: IterableRemoteMessage)

    fun handleIntent(intent: Intent)

    companion object
}
