/*
 * Persists the newbie token, member, device ID and link config as JSON or plain strings in
 * SharedPreferences, wrapping each operation in a Result. Reads decode stored JSON on demand, and
 * a failed decode becomes a failed Result. Saving a config also refreshes an API map held in the
 * companion object, so every instance shares it. That map is rebuilt from the stored config on
 * first use when it is still empty.
 */
package se.evtanor.vcc.newbie.datasource

import android.content.SharedPreferences
import android.media.MediaDrm
import android.util.Base64
import androidx.core.content.edit
import java.util.UUID
import kotlinx.serialization.json.Json
import se.evtanor.vcc.newbie.model.Member
import se.evtanor.vcc.newbie.model.NewbieToken
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.Api
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.ChinaRequestLinkConfig

class NewbieAuthDataSourceImpl(
    val sharedPreferences: SharedPreferences,
    val json: Json,
) : NewbieAuthDataSource {
    /**
     * A token is returned only if its expiresAt is later than now; a missing expiresAt counts as
     * expired. Any unusable token is removed from storage.
     */
    override suspend fun getToken(): Result<NewbieToken?> = runCatching {
        val tokenValue = sharedPreferences.getString(TOKEN_VALUE, null)?.let {
            json.decodeFromString<NewbieToken>(it).takeIf { token ->
                token.expiresAt?.let {
                    it > System.currentTimeMillis()
                } ?: false
            }
        }
        // This is not reached when decoding throws, so malformed JSON is left in storage.
        if (tokenValue == null) {
            storeToken(null)
        }
        tokenValue
    }

    override suspend fun saveToken(newbieToken: NewbieToken): Result<Unit> = runCatching {
        storeToken(json.encodeToString<NewbieToken>(newbieToken))
    }

    override suspend fun getMember(): Result<Member?> = runCatching {
        sharedPreferences.getString(MEMBER_VALUE, null)?.let {
            json.decodeFromString<Member>(it)
        }
    }

    override suspend fun saveMember(member: Member): Result<Unit> = runCatching {
        storeMember(json.encodeToString<Member>(member))
    }

    override suspend fun deviceId(): Result<String> = runCatching {
        // A stored value that is empty or made only of zeros and dashes, such as "0000-0000", is
        // replaced by a newly generated ID, which is then persisted.
        val deviceId = sharedPreferences.getString(DEVICE_ID, "").orEmpty()
        deviceId.takeUnless {
            it.isEmpty() || !it.hasNonZeroDigits()
        } ?: generateDeviceId().also {
            saveDeviceId(it)
        }
    }

    override suspend fun saveDeviceId(string: String): Result<Unit> = runCatching {
        sharedPreferences.edit {
            putString(DEVICE_ID, string)
        }
    }

    fun generateDeviceId(): String {
        // This UUID selects the DRM scheme whose unique ID property is read below.
        val widevineUuid: UUID = UUID(-0x121074568629B532L, -0x5c37d8232ae2de13L)
        // Initialize MediaDrm with the Widevine UUID
        var mediaDrm: MediaDrm? = null

        try {
            mediaDrm = MediaDrm(widevineUuid)

            // Use "deviceUniqueId" for a unique device identifier
            val deviceIdBytes: ByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId")
            // Flags give a URL-safe Base64 string with no line breaks and no trailing '=' padding.
            return Base64.encodeToString(deviceIdBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        } catch (e: Exception) {
            // Handle the exception if the drm is not supported
            return System.currentTimeMillis().toString() + "_newbie_" + UUID.randomUUID().toString().replace("-", "")
        } finally {
            // The DRM session is released on both the success and the fallback path.
            mediaDrm?.let {
                it.release()
            }
        }
    }

    override suspend fun getConfig(): Result<ChinaRequestLinkConfig?> = runCatching {
        sharedPreferences.getString(CONFIG_VALUE, null)?.let {
            json.decodeFromString<ChinaRequestLinkConfig>(it)
        }
    }

    override suspend fun saveConfig(config: ChinaRequestLinkConfig): Result<Unit> = runCatching {
        sharedPreferences.edit {
            putString(CONFIG_VALUE, json.encodeToString<ChinaRequestLinkConfig>(config))
        }
        // The map is refreshed only after the config has been written.
        updateApiMap(config)
    }

    override suspend fun isDeviceIdEmpty(): Result<Boolean> = runCatching {
        // Unlike deviceId(), this does not treat an all-zero value as empty.
        sharedPreferences.getString(DEVICE_ID, "").isNullOrEmpty()
    }

    override suspend fun clearToken(): Result<Unit> = runCatching {
        storeToken(null)
    }

    override suspend fun clearAll(): Result<Unit> = runCatching {
        clearToken()
        // A null value removes the key from preferences.
        storeMember(null)
    }

    suspend fun configApiMap(): Result<Map<String, Api>> = runCatching {
        // When the stored config is absent or lists no APIs, the map stays empty and an empty map
        // is returned.
        if (apiMap.isEmpty()) {
            updateApiMap(getConfig().getOrNull())
        }
        apiMap
    }

    /**
     * This returns true as soon as any character other than '0' is found once dashes are removed.
     */
    fun String.hasNonZeroDigits(): Boolean {
        // Remove dashes
        val cleanedString = this.replace("-", "")
        for (char in cleanedString) {
            if (char.toString() != "0") {
                return true
            }
        }
        return false
    }

    fun updateApiMap(config: ChinaRequestLinkConfig?) {
        config?.apis?.let {
            // An empty API list keeps the previous map rather than clearing it.
            if (it.isNotEmpty()) {
                apiMap.clear()
                // If two APIs share a name, the later one wins.
                apiMap.putAll(it.associateBy { api -> api.name })
            }
        }
    }

    fun storeMember(member: String?) {
        sharedPreferences.edit {
            putString(MEMBER_VALUE, member)
        }
    }

    fun storeToken(token: String?) {
        sharedPreferences.edit {
            putString(TOKEN_VALUE, token)
        }
    }

    companion object {
        private val apiMap: MutableMap<String, Api> = mutableMapOf()
        const val TOKEN_VALUE = "NEWBIE_TOKEN"
        const val MEMBER_VALUE = "NEWBIE_MEMBER"
        const val DEVICE_ID = "NEWBIE_DEVICE_ID"
        const val CONFIG_VALUE = "NEWBIE_CONFIG"
    }
}
