/*
 * Holds a push token together with its device and application ids.
 */
package push.registration

import com.galrebex.push.registration.core.model.PushToken

data class Registration(
    val pushToken: PushToken,
    val deviceId: String,
    val applicationId: String,
)
