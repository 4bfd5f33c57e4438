/*
 * Converts deserialized fake car records into CarInformation2 and LimitedCarInformation by copying
 * their fields onto a base instance. Both mappers send the raw remote control type through
 * migrateRemoteControlType with flag values supplied by the caller. The migrated value goes into
 * remoteControlType, and the raw value is kept in deprecatedRemoteControlType.
 */
package com.galrebex.car.information.data.mocked

import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin

/**
 * This is the base for toLimitedCarInformation, which overwrites every field set here. The
 * placeholders are a dummy VIN, empty strings, false flags and ACCOUNT_LINKING for both type
 * fields.
 */
internal fun emptyLimitedCarInformation(): LimitedCarInformation =
    LimitedCarInformation(
        vin = Vin.dummy.value,
        hasOwner = false,
        hasAnyPairing = false,
        market = "",
        modelName = "",
        modelYear = "",
        remoteControlType = RemoteControlType.ACCOUNT_LINKING,
        deprecatedRemoteControlType = RemoteControlType.ACCOUNT_LINKING,
        supportsAccountLinking = false,
        accountLinkCreationOptions = emptyList(),
    )

/**
 * Fields not set here keep their CarInformation2.DEFAULT values. deprecatedRemoteControlType keeps
 * the raw type, while remoteControlType holds the migrated one.
 */
internal fun FakeCarInformation.toCarInformation(
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
) = CarInformation2.DEFAULT.copy(
    vin = Vin(vin),
    userIsOwner = userIsOwner,
    userIsLinked = userIsLinked,
    supportsAccountLinking = supportsAccountLinking,
    remoteControlType =
    migrateRemoteControlType(
        remoteControlType = remoteControlType,
        supportsAccountLinking = supportsAccountLinking,
        supportsHuanfuAsAccountLinking = supportsHuanfuAsAccountLinking,
        supportsRemoteControlTypeMigration = supportsRemoteControlTypeMigration,
        supportsIcupVocmo = supportsIcupVocmo,
    ),
    deprecatedRemoteControlType = remoteControlType,
    market = market,
    modelName = modelName,
    modelYear = modelYear,
    consumerSoftwareVersion = consumerSoftwareVersion,
    registrationPlate = registrationPlate,
    nickname = nickname,
    accountLinkCreationOptions = accountLinkCreationOptions,
)

/**
 * The vin is passed as a raw String, unlike toCarInformation, which wraps it in Vin. For example,
 * a HUANFU record with supportsHuanfuAsAccountLinking true ends up with remoteControlType
 * ACCOUNT_LINKING and deprecatedRemoteControlType HUANFU.
 */
internal fun FakeLimitedCarInformation.toLimitedCarInformation(
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
): LimitedCarInformation =
    emptyLimitedCarInformation().copy(
        vin = vin,
        hasOwner = hasOwner,
        hasAnyPairing = hasAnyPairing,
        market = market,
        modelName = modelName,
        modelYear = modelYear,
        remoteControlType =
        migrateRemoteControlType(
            remoteControlType = remoteControlType,
            supportsAccountLinking = supportsAccountLinking,
            supportsHuanfuAsAccountLinking = supportsHuanfuAsAccountLinking,
            supportsRemoteControlTypeMigration = supportsRemoteControlTypeMigration,
            supportsIcupVocmo = supportsIcupVocmo,
        ),
        deprecatedRemoteControlType = remoteControlType,
        supportsAccountLinking = supportsAccountLinking,
        accountLinkCreationOptions = accountLinkCreationOptions,
    )

/**
 * Maps the remote control type according to the given feature support flags.
 */
@Suppress("CyclomaticComplexMethod")
internal fun migrateRemoteControlType(
    remoteControlType: RemoteControlType,
    supportsAccountLinking: Boolean,
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
): RemoteControlType =
    when (remoteControlType) {
        // The when has no else branch, so adding a RemoteControlType constant requires a branch
        // here before this compiles. NONE and ACCOUNT_LINKING are returned unchanged whatever the
        // flags are.
        RemoteControlType.NONE, RemoteControlType.ACCOUNT_LINKING -> remoteControlType
        // Only the Huanfu flag matters for HUANFU; the other flags are ignored.
        RemoteControlType.HUANFU ->
            if (supportsHuanfuAsAccountLinking) {
                RemoteControlType.ACCOUNT_LINKING
            } else {
                remoteControlType
            }

        // ICUP stays ICUP only when Vocmo is supported and migration and account linking are not
        // both supported. For example, migration true, linking false and Vocmo true gives ICUP,
        // while the same values with Vocmo false give ACCOUNT_LINKING.
        RemoteControlType.ICUP -> when {
            supportsRemoteControlTypeMigration && supportsAccountLinking ->
                RemoteControlType.ACCOUNT_LINKING

            !supportsIcupVocmo ->
                RemoteControlType.ACCOUNT_LINKING

            else ->
                remoteControlType
        }

        // CLASSIC migrates only when migration and account linking are both supported; unlike
        // ICUP, it has no Vocmo fallback.
        RemoteControlType.CLASSIC -> when {
            supportsRemoteControlTypeMigration && supportsAccountLinking ->
                RemoteControlType.ACCOUNT_LINKING

            else ->
                remoteControlType
        }
    }
