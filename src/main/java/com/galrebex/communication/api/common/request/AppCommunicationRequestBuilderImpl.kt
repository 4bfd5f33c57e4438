/*
 * Assembles request bodies from injected providers. Event bodies carry the builder's single
 * session, a UTC timestamp, the device id and the analytics app instance id. Register bodies wrap
 * the push token in a device payload built from Android build fields, locale, time zone, hour
 * cycle and a session count. A failed Result from the analytics or session-count providers becomes
 * null or zero rather than being thrown. Each register body increments the device session count
 * once.
 */
package com.galrebex.communication.api.common.request

import app.analytics6.StorageSizeProvider
import app.analytics6.UserIdProvider
import android.os.Build
import app.buildinfo.BuildVersion
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.communication.api.common.session.AppCommunicationSession
import com.galrebex.communication.api.token.entity.DevicePayloadAttributes
import com.galrebex.communication.api.token.entity.DevicePayloadDto
import com.galrebex.communication.api.token.entity.RegisterDeviceTokenRequestBody
import com.galrebex.communication.api.token.entity.UnregisterDeviceTokenRequestBody
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale

internal class AppCommunicationRequestBuilderImpl(
    private val session: AppCommunicationSession,
    private val packageName: String,
    private val getDeviceIdUseCase: InstallationIdProvider,
    private val getBuildVersionUseCase: () -> BuildVersion,
    private val incrementAndGetDeviceSessionCount: suspend () -> Result<Int?>,
    private val getAnalyticsSessionIdUseCase: StorageSizeProvider,
    private val getAnalyticsAppInstanceIdUseCase: UserIdProvider,
    private var hourCycle: HourCycleProvider
) : AppCommunicationRequestBuilder {
    /**
     * The same session instance goes into every event body from this builder, and apiVersion,
     * source and category are fixed strings.
     */
    override suspend fun createRequestBody(eventName: String, payload: AppCommunicationRequestPayload): AppCommunicationRequestBody {
        return AppCommunicationRequestBody(
            apiVersion = "1",
            source = "volvo-app",
            category = "event",
            eventName = eventName,
            timestamp = ZonedDateTime.now(ZoneOffset.UTC),
            deviceId = getDeviceIdUseCase(),
            payload = payload,
            session = session,
            appInstanceId = getAnalyticsAppInstanceIdUseCase()
                .getOrNull()
        )
    }

    override suspend fun createUnregisterTokenBody(pushToken: String): UnregisterDeviceTokenRequestBody {
        return UnregisterDeviceTokenRequestBody(token = pushToken)
    }

    /**
     * preferUserId is always true, and the device payload is rebuilt on each call, so
     * lastActiveDate and the session count are fresh every time.
     */
    override suspend fun createRegisterTokenBody(pushToken: String): RegisterDeviceTokenRequestBody {
        return RegisterDeviceTokenRequestBody(
            preferUserId = true,
            device = createDevicePayload(pushToken)
        )
    }

    /**
     * appBuild keeps the full versionName while appVersion keeps at most three parts; sessionCount
     * becomes "0" when the increment fails, and a failed analytics session id lookup leaves
     * analyticsSessionId null.
     */
    private suspend fun createDeviceAttributes(): DevicePayloadAttributes {
        return DevicePayloadAttributes(
            appBuild = getBuildVersionUseCase().versionName,
            appVersion = getBuildVersionUseCase().versionName.shortenAppVersion(),
            appPackageName = packageName,
            deviceId = getDeviceIdUseCase(),
            brand = Build.BRAND,
            manufacturer = Build.MANUFACTURER,
            systemName = Build.DEVICE,
            systemVersion = Build.VERSION.RELEASE,
            model = Build.MODEL,
            sdkVersion = Build.VERSION.SDK_INT.toString(),
            lastActiveDate = ZonedDateTime.now(ZoneOffset.UTC),
            locale = Locale.getDefault().toLanguageTag(),
            hourCycle = hourCycle(),
            timeZone = ZoneId.systemDefault().id,
            sessionCount = incrementAndGetDeviceSessionCount().getOrElse { 0 }.toString(),
            analyticsSessionId = getAnalyticsSessionIdUseCase()
                .getOrNull()?.toString(),
        )
    }

    /**
     * The package name doubles as the application name next to the token.
     */
    private suspend fun createDevicePayload(pushToken: String) = DevicePayloadDto(
        token = pushToken,
        platform = "GCM",
        applicationName = packageName,
        dataFields = createDeviceAttributes()
    )

    companion object {
        // Keeps only the first three dot-separated parts of a longer version string.
        private fun String.shortenAppVersion(): String {
            val version = split('.')

            return if (version.size > 3) {
                "${version[0]}.${version[1]}.${version[2]}"
            } else {
                this
            }
        }
    }
}
