/*
 * Exposes the implementation through the interface's companion, so callers get a
 * SetTargetSocRequestFactory without naming SetTargetSocRequestFactoryImpl; each call makes a new
 * instance.
 */
package app.evterel.request

import app.battery.ChargeTargetLevelSettingTypeMapper
import com.galrebex.car.cloud.chronos.ChronosRequestFactory

internal fun SetTargetSocRequestFactory
.Companion.createSetTargetSocRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
    settingTypeMapper: ChargeTargetLevelSettingTypeMapper,
): SetTargetSocRequestFactory = SetTargetSocRequestFactoryImpl(chronosRequestBuilder, settingTypeMapper)
