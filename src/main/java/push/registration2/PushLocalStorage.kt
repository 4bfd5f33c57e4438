package push.registration2

/**
 * All getters return non-null strings, and only the device id can be set here.
 */
interface PushLocalStorage {
    fun getDeviceId(): String
    fun getPushToken(): String
    fun setDeviceId(deviceId: String)
}
