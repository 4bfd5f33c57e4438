/*
 * Converts the results of GraphQL queries, mutations and a status subscription about privorios
 * into the app's domain models, and converts days of the week back for requests. Each operation's
 * Privorio type goes through a snapshot mapper, which calls that operation's Status, Configuration
 * and Timer mappers. A Status mapper in turn calls its operation's Delay mapper when a delay is
 * present. All of these share the small enum converters further down, whose else branches turn
 * unrecognised values into UNKNOWN. Every function is a pure extension with no shared state, so
 * the calls can happen in any order and on any thread.
 */
package app.privorio.mapper

import app.privorio.AccessTag
import app.privorio.ChargingSessionWithInsights
import app.privorio.ChargingSessions
import app.privorio.Configuration
import app.privorio.Delay
import app.privorio.SetupConfiguration
import app.privorio.Status
import app.privorio.Timer
import app.privorio.Privorio

import app.privorio.mutation.ConfirmTimerMutation
import app.privorio.mutation.CreateTimerMutation
import app.privorio.mutation.DisableTimerMutation
import app.privorio.mutation.EnableTimerMutation
import app.privorio.mutation.IdTokensQuery
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation
import app.privorio.mutation.OverrideDelayMutation
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import app.privorio.mutation.PauseChargingMutation
import app.privorio.mutation.RebootPrivorioMutation
import app.privorio.mutation.SetChargingAmpLimitMutation
import app.privorio.mutation.SetPrivateAccessMutation
import app.privorio.mutation.SetPublicAccessMutation
import app.privorio.mutation.StartChargingMutation
import app.privorio.mutation.PrivorioChargingSessionsQuery
import app.privorio.mutation.PrivorioQuery
import app.privorio.mutation.PrivorioSetupConfigurationQuery
import app.privorio.mutation.PrivorioStatusChangedSubscription
import app.privorio.mutation.WallboxesQuery

import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.IdTokenErrorCodes
import com.galrebex.privorio.domain.model.ChargingCableLockStatus
import com.galrebex.privorio.domain.model.ChargingState
import com.galrebex.privorio.domain.model.ConnectivityStatus
import com.galrebex.privorio.domain.model.DelayedAction
import com.galrebex.privorio.domain.model.IdTokenErrorCode
import com.galrebex.privorio.domain.model.PairingStatus
import com.galrebex.privorio.domain.model.PrivorioAccess
import com.galrebex.privorio.domain.model.PrivorioModel
import com.galrebex.privorio.domain.model.PrivorioType

/**
 * Each generated operation has its own nested Status type, so this mapping is repeated once per
 * operation. The copies must change together field for field. A null delay stays null rather than
 * becoming an empty Delay.
 */
internal fun PairPrivorioUsingWifiCredentialsMutation.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * Builds the domain Configuration from the Wi-Fi pairing response. The two amp values,
 * hasLockableSocket and timeZoneId are copied unchanged, and this mapper does not compare the
 * limit with the fuse size. Each of the five enum fields passes through a converter further down
 * whose else branch gives UNKNOWN. For example, an access mode the app does not know becomes
 * PrivorioAccess.UNKNOWN instead of failing the whole mapping.
 */
internal fun PairPrivorioUsingWifiCredentialsMutation.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * privorioId is the text form of the generated id. Timers keep the order the response lists them
 * in, with one schedule entry per timer.
 */
internal fun PairPrivorioUsingWifiCredentialsMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The token is copied as the id, while name is converted to text with toString.
 */
internal fun IdTokensQuery.IdToken.toTokenInfo(): AccessTag = AccessTag(
    id = this.token,
    name = name.toString(),
)

/**
 * The single-privorio query uses the same status mapping as the mutations, so a refetch yields the
 * same domain state as the mutation response before it.
 */
internal fun PrivorioQuery.Status2.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * This is the same field-for-field copy for the single-privorio query. The receiver is the
 * generated Configuration2 type, and the suffix must match the nested type's real name for Kotlin
 * to pick this extension.
 */
internal fun PrivorioQuery.Configuration2.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot for the single-privorio query. Kotlin picks the mappers from the static type of
 * each property, so status goes to the Status2 mapper above, configuration to Configuration2, and
 * each timer to PrivorioQuery.Timer2.toScheduleEntry.
 */
internal fun PrivorioQuery.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The status from the override-delay response. When delay is present it goes through
 * OverrideDelayMutation.Delay.toActionRecord. The charging state is still adjusted by
 * probablyNotCharging, as it is in the other Status mappers.
 */
internal fun OverrideDelayMutation.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The configuration from the override-delay response, mapped exactly as for the other operations,
 * so overriding a delay never changes how access, model or lock status read.
 */
internal fun OverrideDelayMutation.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * Builds the override-delay snapshot from that operation's own Status, Configuration and Timer
 * mappers. No data from any other operation is mixed in.
 */
internal fun OverrideDelayMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * Suppose this pause response reports CHARGING with probablyNotCharging = true. The result is then
 * PAUSED_BY_VEHICLE, not PAUSED_BY_PRIVORIO. Only a reported PAUSED_BY_PRIVORIO produces the
 * latter.
 */
internal fun PauseChargingMutation.Status2.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The configuration from the pause response. The receiver is the generated Configuration2 type,
 * which is the one the PauseCharging Privorio exposes.
 */
internal fun PauseChargingMutation.Configuration2.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot for the pause response. Its timers are the generated Timer2 type, which maps
 * through PauseChargingMutation.Timer2.toScheduleEntry.
 */
internal fun PauseChargingMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The status from the set-private-access response. It uses the same charging-state and delay
 * handling as the other operations.
 */
internal fun SetPrivateAccessMutation.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The accessMode copied here is the value the response reports, so the result shows PRIVATE only
 * if the server returned PRIVATE. If the server returned something the app does not know, the
 * result is UNKNOWN.
 */
internal fun SetPrivateAccessMutation.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot for the set-private-access response, built only from that response's nested types.
 */
internal fun SetPrivateAccessMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * This Status mapper runs once for each subscription update and is reached through toSnapshot
 * below. As a result, pushed updates get the same charging-state and delay handling as query
 * results.
 */
internal fun PrivorioStatusChangedSubscription.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The configuration for a subscription update. Because the full configuration is mapped on every
 * update, each snapshot carries a complete configuration and never a partial one.
 */
internal fun PrivorioStatusChangedSubscription.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * In the list query each privorio's status is mapped on its own, and the probablyNotCharging flag
 * is read per privorio.
 */
internal fun WallboxesQuery.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * In the list query this runs once per privorio. Nothing is shared between list elements, so one
 * privorio with an unknown model or type does not affect how the others map.
 */
internal fun WallboxesQuery.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * Maps one element of the list query. An empty timers list gives an empty domain list, never null.
 */
internal fun WallboxesQuery.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The status from the reboot response. Its receiver is the generated Status2 type of that
 * operation.
 */
internal fun RebootPrivorioMutation.Status2.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The configuration from the reboot response, using the generated Configuration2 type.
 */
internal fun RebootPrivorioMutation.Configuration2.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot for the reboot response. Its timers map through
 * RebootPrivorioMutation.Timer2.toScheduleEntry.
 */
internal fun RebootPrivorioMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The status from the amp-limit response. Its chargingPowerW is copied unchanged, with no unit
 * conversion.
 */
internal fun SetChargingAmpLimitMutation.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The chargingAmpLimit copied here is the value in the response, not the one sent with the
 * request, which this mapper never sees.
 */
internal fun SetChargingAmpLimitMutation.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot for the amp-limit response, so the caller gets the whole privorio back and not only
 * the new limit.
 */
internal fun SetChargingAmpLimitMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The status from the set-public-access response. It is mapped the same way as the private-access
 * status.
 */
internal fun SetPublicAccessMutation.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * accessMode comes from the response. PUBLIC appears in the domain only when the server reports
 * PUBLIC.
 */
internal fun SetPublicAccessMutation.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot for the set-public-access response, built only from that response's nested types.
 */
internal fun SetPublicAccessMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The status from the start-charging response. If it reports CHARGING while probablyNotCharging is
 * true, the domain state is PAUSED_BY_VEHICLE rather than CHARGING.
 */
internal fun StartChargingMutation.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The configuration from the start-charging response, mapped field for field like the others.
 */
internal fun StartChargingMutation.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot for the start-charging response. The id is turned into text with toString, as in
 * every other snapshot.
 */
internal fun StartChargingMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * The status from pairing by serial number and PUK. It matches the status from pairing by Wi-Fi
 * credentials, so both pairing paths give the same domain state.
 */
internal fun PairPrivorioUsingSerialNumberAndPukMutation.Status.toStatusInfo(): Status = Status(
    chargingPowerW = chargingPowerW,
    chargingState = chargingState.toDomainChargingState(probablyNotCharging),
    connectivityStatus = connectivityStatus.toDomainConnectivity(),
    isSessionPaused = isSessionPaused,
    delay = delay?.toActionRecord(),
)

/**
 * The configuration from pairing by serial number and PUK. After a successful pairing,
 * pairingStatus comes through as PAIRED only if the response says so.
 */
internal fun PairPrivorioUsingSerialNumberAndPukMutation.Configuration.toPrivorioConfig(): Configuration = Configuration(
    accessMode = accessMode.toDomainAccess(),
    chargingAmpLimit = chargingAmpLimit,
    chargingCableLockStatus = chargingCableLockStatus.toDomainCableLockStatus(),
    circuitFuseAmps = circuitFuseAmps,
    pairingStatus = pairingStatus.toPairingStatus(),
    type = type.toDomainType(),
    hasLockableSocket = hasLockableSocket,
    model = model.toDomainModel(),
    timeZoneId = timeZoneId,
)

/**
 * The snapshot from pairing by serial number and PUK. It has the same shape as the Wi-Fi pairing
 * snapshot.
 */
internal fun PairPrivorioUsingSerialNumberAndPukMutation.Privorio.toPrivorioSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * This returns null when the setup privorio has no setupConfiguration. Every field is copied across
 * as is, including the service and Wi-Fi usernames and passwords. Only backendUrl is changed, and
 * it is turned into text with toString.
 */
internal fun PrivorioSetupConfigurationQuery.SetupPrivorio.toVersionInfo(): SetupConfiguration? = setupConfiguration?.let {
    // Inside let, it refers to the non-null setupConfiguration, not to the SetupPrivorio. The
    // port, TLS flag and OCPP version keep the types they have in the response.
    SetupConfiguration(
        backendOcppVersion = it.backendOcppVersion,
        backendTlsEnabled = it.backendTlsEnabled,
        backendPort = it.backendPort,
        backendUrl = it.backendUrl.toString(),
        hostname = it.hostname,
        servicePassword = it.servicePassword,
        serviceUsername = it.serviceUsername,
        wifiPassword = it.wifiPassword,
        wifiSsid = it.wifiSsid,
    )
}

/**
 * This is the subscription counterpart of the toPrivorioSnapshot mappers and builds the same
 * Privorio shape. Status, configuration and timers all come from the one update, so a snapshot
 * never mixes data from different updates.
 */
internal fun PrivorioStatusChangedSubscription.PrivorioStatusChanged.toSnapshot(): Privorio = Privorio(
    privorioId = id.toString(),
    status = status.toStatusInfo(),
    configuration = configuration.toPrivorioConfig(),
    timers = timers.map { schedule -> schedule.toScheduleEntry() },
)

/**
 * All items in the result share the same totalDuration and totalCharged. Those two values come
 * from the privorio-level chargingSessionAggregates, not from the node being mapped. A node adds
 * only its own energy, start, end and id.
 */
internal fun PrivorioChargingSessionsQuery.Privorio.toConnectorGroup(): ChargingSessions? = chargingSessions?.let { connection ->
    ChargingSessions(
        endCursor = connection.pageInfo.endCursor,
        sessions = connection.nodes?.map { node ->
            ChargingSessionWithInsights(
                chargedEnergyWh = node.chargedEnergyWh,
                startDate = node.start.toString(),
                endDate = node.end.toString(),
                totalDuration = chargingSessionAggregates.totalDuration.toString(),
                totalCharged = chargingSessionAggregates.totalCharged.toString(),
                id = node.id,
            )
        } ?: emptyList(),
    )
}

internal fun PairPrivorioUsingWifiCredentialsMutation.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

// A privorio reporting CHARGING while flagged as probably not charging is shown as paused by the vehicle.
internal fun com.galrebex.privorio.data.type.ChargingState.toDomainChargingState(probablyNotCharging: Boolean): ChargingState = when {
    // This branch must stay above the plain CHARGING branch further down. A when takes the first
    // match, so moving it lower would let CHARGING win and probablyNotCharging would never apply.
    // The flag is ignored for every other state: a privorio reporting PREPARING or FINISHING keeps
    // that state whatever the flag says.
    this == com.galrebex.privorio.data.type.ChargingState.CHARGING && probablyNotCharging -> ChargingState.PAUSED_BY_VEHICLE
    // From here down, each data state maps to the domain state of the same name, one to one.
    this == com.galrebex.privorio.data.type.ChargingState.AVAILABLE -> ChargingState.AVAILABLE
    this == com.galrebex.privorio.data.type.ChargingState.PREPARING -> ChargingState.PREPARING
    // This branch is reached only when probablyNotCharging is false, because CHARGING with the
    // flag set was already taken above. So CHARGING with false gives CHARGING.
    this == com.galrebex.privorio.data.type.ChargingState.CHARGING -> ChargingState.CHARGING
    // A state already reported as PAUSED_BY_VEHICLE stays PAUSED_BY_VEHICLE whatever the flag
    // says. The flag can add this result but never remove it.
    this == com.galrebex.privorio.data.type.ChargingState.PAUSED_BY_VEHICLE -> ChargingState.PAUSED_BY_VEHICLE
    this == com.galrebex.privorio.data.type.ChargingState.PAUSED_BY_PRIVORIO -> ChargingState.PAUSED_BY_PRIVORIO
    this == com.galrebex.privorio.data.type.ChargingState.FINISHING -> ChargingState.FINISHING
    this == com.galrebex.privorio.data.type.ChargingState.FAULTED -> ChargingState.FAULTED
    this == com.galrebex.privorio.data.type.ChargingState.UNAVAILABLE -> ChargingState.UNAVAILABLE
    this == com.galrebex.privorio.data.type.ChargingState.RESERVED -> ChargingState.RESERVED
    // DISCHARGING and the two requested states below pass through even for a privorio whose type
    // maps to UNI_DIRECTIONAL. This converter does not look at the type.
    this == com.galrebex.privorio.data.type.ChargingState.DISCHARGING -> ChargingState.DISCHARGING
    this == com.galrebex.privorio.data.type.ChargingState.CHARGING_REQUESTED -> ChargingState.CHARGING_REQUESTED
    this == com.galrebex.privorio.data.type.ChargingState.DISCHARGING_REQUESTED -> ChargingState.DISCHARGING_REQUESTED
    // Any data state not matched by these branches, including one added to the data enum later,
    // takes the else branch and becomes UNKNOWN.
    this == com.galrebex.privorio.data.type.ChargingState.PAUSE_REQUESTED -> ChargingState.PAUSE_REQUESTED
    else -> ChargingState.UNKNOWN
}

/**
 * Only OFFLINE and ONLINE are recognised. Any other value, including a generated unknown constant,
 * becomes UNKNOWN rather than OFFLINE, so a missing status is never reported as the privorio being
 * offline.
 */
internal fun com.galrebex.privorio.data.type.ConnectivityStatus.toDomainConnectivity(): ConnectivityStatus = when (this) {
    com.galrebex.privorio.data.type.ConnectivityStatus.OFFLINE -> ConnectivityStatus.OFFLINE
    // Online status is copied only from an explicit ONLINE. Any other value falls through to
    // UNKNOWN.
    com.galrebex.privorio.data.type.ConnectivityStatus.ONLINE -> ConnectivityStatus.ONLINE
    else -> ConnectivityStatus.UNKNOWN
}

/**
 * Every Configuration mapper above calls this converter. PRIVATE and PUBLIC pass through by name,
 * and any other value becomes UNKNOWN, so the domain never guesses an access mode.
 */
internal fun com.galrebex.privorio.data.type.PrivorioAccess.toDomainAccess(): PrivorioAccess = when (this) {
    com.galrebex.privorio.data.type.PrivorioAccess.PRIVATE -> PrivorioAccess.PRIVATE
    com.galrebex.privorio.data.type.PrivorioAccess.PUBLIC -> PrivorioAccess.PUBLIC
    else -> PrivorioAccess.UNKNOWN
}

/**
 * Anything that is neither bi-directional nor uni-directional becomes UNKNOWN, so this mapping
 * never assumes the privorio can discharge.
 */
internal fun com.galrebex.privorio.data.type.PrivorioType.toDomainType(): PrivorioType = when (this) {
    // This converter is used only for the configuration's type field. It never looks at the
    // charging state or the model.
    com.galrebex.privorio.data.type.PrivorioType.BI_DIRECTIONAL -> PrivorioType.BI_DIRECTIONAL
    com.galrebex.privorio.data.type.PrivorioType.UNI_DIRECTIONAL -> PrivorioType.UNI_DIRECTIONAL
    else -> PrivorioType.UNKNOWN
}

/**
 * Only the two named models are recognised. Any other model reads as UNKNOWN instead of failing
 * the whole privorio mapping.
 */
internal fun com.galrebex.privorio.data.type.PrivorioModel.toDomainModel(): PrivorioModel = when (this) {
    // The model is mapped by exact enum constant. A model the data enum gains later needs its own
    // branch here, or it reads as UNKNOWN.
    com.galrebex.privorio.data.type.PrivorioModel.GHOST_ONE -> PrivorioModel.GHOST_ONE
    com.galrebex.privorio.data.type.PrivorioModel.VOLVO_BI_DIRECTIONAL -> PrivorioModel.VOLVO_BI_DIRECTIONAL
    else -> PrivorioModel.UNKNOWN
}

/**
 * PAIRED and NOT_PAIRED pass through. Any other value becomes UNKNOWN rather than NOT_PAIRED, so
 * an unrecognised value is never read as an unpaired privorio.
 */
internal fun com.galrebex.privorio.data.type.PairingStatus.toPairingStatus(): PairingStatus = when (this) {
    com.galrebex.privorio.data.type.PairingStatus.PAIRED -> PairingStatus.PAIRED
    com.galrebex.privorio.data.type.PairingStatus.NOT_PAIRED -> PairingStatus.NOT_PAIRED
    else -> PairingStatus.UNKNOWN
}

/**
 * Each Timer mapper uses this converter for its days list. The seven named days map by name, and
 * anything else, such as the generated UNKNOWN__ constant, becomes the domain UNKNOWN.
 */
internal fun DayOfWeek.toDomainDayOfWeek(): com.galrebex.privorio.domain.model.DayOfWeek = when (this) {
    DayOfWeek.SUNDAY -> com.galrebex.privorio.domain.model.DayOfWeek.SUNDAY
    DayOfWeek.MONDAY -> com.galrebex.privorio.domain.model.DayOfWeek.MONDAY
    DayOfWeek.TUESDAY -> com.galrebex.privorio.domain.model.DayOfWeek.TUESDAY
    DayOfWeek.WEDNESDAY -> com.galrebex.privorio.domain.model.DayOfWeek.WEDNESDAY
    DayOfWeek.THURSDAY -> com.galrebex.privorio.domain.model.DayOfWeek.THURSDAY
    DayOfWeek.FRIDAY -> com.galrebex.privorio.domain.model.DayOfWeek.FRIDAY
    DayOfWeek.SATURDAY -> com.galrebex.privorio.domain.model.DayOfWeek.SATURDAY
    else -> com.galrebex.privorio.domain.model.DayOfWeek.UNKNOWN
}

/**
 * This is the reverse direction, building data days from domain days, and it is the only
 * domain-to-data converter in this file. A domain UNKNOWN becomes the data UNKNOWN__ constant, so
 * MONDAY survives a round trip unchanged while an unrecognised day stays unrecognised both ways.
 */
internal fun com.galrebex.privorio.domain.model.DayOfWeek.toDataDayOfWeek(): DayOfWeek = when (this) {
    com.galrebex.privorio.domain.model.DayOfWeek.SUNDAY -> DayOfWeek.SUNDAY
    com.galrebex.privorio.domain.model.DayOfWeek.MONDAY -> DayOfWeek.MONDAY
    com.galrebex.privorio.domain.model.DayOfWeek.TUESDAY -> DayOfWeek.TUESDAY
    com.galrebex.privorio.domain.model.DayOfWeek.WEDNESDAY -> DayOfWeek.WEDNESDAY
    com.galrebex.privorio.domain.model.DayOfWeek.THURSDAY -> DayOfWeek.THURSDAY
    com.galrebex.privorio.domain.model.DayOfWeek.FRIDAY -> DayOfWeek.FRIDAY
    com.galrebex.privorio.domain.model.DayOfWeek.SATURDAY -> DayOfWeek.SATURDAY
    else -> DayOfWeek.UNKNOWN__
}

/**
 * The timer mapper for pairing by serial number and PUK, matching the Wi-Fi pairing timer field
 * for field.
 */
internal fun PairPrivorioUsingSerialNumberAndPukMutation.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The timer mutations generate a type called PrivorioTimer rather than Timer. The fields and
 * conversions here match the Timer mappers and should be kept alike, so a timer reads the same
 * whichever operation returned it.
 */
internal fun ConfirmTimerMutation.PrivorioTimer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The days and times come from the response, so after a change the result shows what the response
 * holds rather than what was sent.
 */
internal fun ModifyTimerDaysAndTimesMutation.PrivorioTimer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * For a newly created timer, isPendingConfirmation copies the response's pendingConfirmation flag.
 * This mapper sets no default.
 */
internal fun CreateTimerMutation.PrivorioTimer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * isEnabled is taken from the enable response, not forced to true here.
 */
internal fun EnableTimerMutation.PrivorioTimer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * isEnabled is taken from the disable response, not forced to false here.
 */
internal fun DisableTimerMutation.PrivorioTimer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The timer mapper for the set-private-access response, used by that operation's snapshot mapper
 * above.
 */
internal fun SetPrivateAccessMutation.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The timer mapper for the set-public-access response, used by that operation's snapshot mapper.
 */
internal fun SetPublicAccessMutation.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The timer mapper for the start-charging response. Charging state plays no part in how a timer
 * maps.
 */
internal fun StartChargingMutation.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The pause response generates Timer2 rather than Timer, and this extension targets that exact
 * type.
 */
internal fun PauseChargingMutation.Timer2.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The timer mapper for the amp-limit response, with the same fields and conversions as the others.
 */
internal fun SetChargingAmpLimitMutation.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The reboot response's Timer2 type, mapped like every other timer.
 */
internal fun RebootPrivorioMutation.Timer2.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The timer mapper for the override-delay response. A timer and a delay stay separate fields of
 * the snapshot.
 */
internal fun OverrideDelayMutation.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The single-privorio query's Timer2 type. Its days keep the order in which the query lists them.
 */
internal fun PrivorioQuery.Timer2.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * The timer mapper for the list query, applied to each timer of each privorio in the list.
 */
internal fun WallboxesQuery.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * Converts the error codes returned for id tokens. The server's UNKNOWN_ERROR maps to the domain
 * UNKNOWN_ERROR, while the domain UNKNOWN is kept for codes this converter does not list, so the
 * two stay distinct.
 */
internal fun IdTokenErrorCodes.toIdTokenErrorCode(): IdTokenErrorCode = when (this) {
    IdTokenErrorCodes.UNKNOWN_ERROR -> IdTokenErrorCode.UNKNOWN_ERROR
    IdTokenErrorCodes.PRIVORIO_OFFLINE -> IdTokenErrorCode.PRIVORIO_OFFLINE
    IdTokenErrorCodes.PRIVORIO_INCORRECT_STATUS -> IdTokenErrorCode.PRIVORIO_INCORRECT_STATUS
    // The offline, incorrect-status and cooldown codes each map to the domain code of the same
    // name.
    IdTokenErrorCodes.PRIVORIO_IN_COOLDOWN -> IdTokenErrorCode.PRIVORIO_IN_COOLDOWN
    else -> IdTokenErrorCode.UNKNOWN
}

/**
 * The subscription's timer mapper. toSnapshot calls it, so pushed timers read the same as queried
 * ones.
 */
internal fun PrivorioStatusChangedSubscription.Timer.toScheduleEntry(): Timer = Timer(
    timerId = id,
    isEnabled = isEnabled,
    startTime = startTime.toString(),
    endTime = endTime.toString(),
    days = days.map { day -> day.toDomainDayOfWeek() },
    isPendingConfirmation = pendingConfirmation,
)

/**
 * NOT_APPLICABLE is passed through as its own value, separate from UNKNOWN. One says the privorio
 * reported that locking does not apply; the other means the reported value was not recognised.
 */
internal fun com.galrebex.privorio.data.type.ChargingCableLockStatus.toDomainCableLockStatus(): ChargingCableLockStatus = when (this) {
    com.galrebex.privorio.data.type.ChargingCableLockStatus.LOCKED -> ChargingCableLockStatus.LOCKED
    com.galrebex.privorio.data.type.ChargingCableLockStatus.UNLOCKED -> ChargingCableLockStatus.UNLOCKED
    com.galrebex.privorio.data.type.ChargingCableLockStatus.NOT_APPLICABLE -> ChargingCableLockStatus.NOT_APPLICABLE
    else -> ChargingCableLockStatus.UNKNOWN
}

/**
 * Converts the action of a pending delay, and only the Delay mappers below call it. START_CHARGING
 * and PAUSE_CHARGING pass through, and any other action becomes UNKNOWN.
 */
internal fun com.galrebex.privorio.data.type.DelayedAction.toDelayedAction(): DelayedAction = when (this) {
    com.galrebex.privorio.data.type.DelayedAction.START_CHARGING -> DelayedAction.START_CHARGING
    com.galrebex.privorio.data.type.DelayedAction.PAUSE_CHARGING -> DelayedAction.PAUSE_CHARGING
    else -> DelayedAction.UNKNOWN
}

/**
 * Runs only when the status has a delay, since callers use delay?. to reach it. start and duration
 * become text through the toString of their generated types, so their format is whatever those
 * types print.
 */
internal fun PauseChargingMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the single-privorio query.
 */
internal fun PrivorioQuery.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the override-delay response. Its action is mapped by toDelayedAction like
 * the others.
 */
internal fun OverrideDelayMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the set-private-access response.
 */
internal fun SetPrivateAccessMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the Wi-Fi pairing response.
 */
internal fun PairPrivorioUsingWifiCredentialsMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for a subscription update. A delay missing from an update stays null in that
 * snapshot.
 */
internal fun PrivorioStatusChangedSubscription.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for each privorio in the list query.
 */
internal fun WallboxesQuery.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the reboot response.
 */
internal fun RebootPrivorioMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the set-public-access response.
 */
internal fun SetPublicAccessMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the amp-limit response.
 */
internal fun SetChargingAmpLimitMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for the start-charging response.
 */
internal fun StartChargingMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)

/**
 * The delay mapper for pairing by serial number and PUK, the last of the per-operation copies,
 * which must stay alike.
 */
internal fun PairPrivorioUsingSerialNumberAndPukMutation.Delay.toActionRecord(): Delay = Delay(
    action = action.toDelayedAction(),
    start = start.toString(),
    duration = duration.toString(),
)
