package push.registration2

/**
 * The push token is null until a device id has been stored; only the device id can be set here.
 */
interface PushLocalStorage {
    fun getDeviceId(): String
    fun getPushToken(): String?
    fun setDeviceId(deviceId: String)
}
