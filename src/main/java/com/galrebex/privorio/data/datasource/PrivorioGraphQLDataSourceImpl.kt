/*
 * Calls the wallbox GraphQL service through GraphQL.make and turns each response into a Kotlin
 * Result, or into a Flow of Results for subscriptions. Every call passes through the private
 * toResult extension, which rejects a response carrying an errors list or no data before any
 * mapping runs. After that, each method's block reads its own payload, throws the domain error for
 * the payload's first typed error, and maps the rest with the generated mapper functions. The
 * three private error helpers share the checks used by the timer, charging and pairing operations.
 * Subscriptions map each emission on its own, so one failed emission becomes a failure element
 * without ending the flow.
 */
package com.galrebex.privorio.data.datasource

import app.privorio.AccessTag
import app.privorio.AccessTagScanResult
import app.privorio.ChargingSessions
import app.privorio.Privorio
import app.privorio.SetupConfiguration
import app.privorio.Timer
import app.privorio.input.AddIdTokenInput
import app.privorio.input.ConfirmTimerInput
import app.privorio.input.CreateTimerInput
import app.privorio.input.DeleteTimerInput
import app.privorio.input.DisableTimerInput
import app.privorio.input.EnableTimerInput
import app.privorio.input.ModifyTimerDaysAndTimesInput
import app.privorio.input.PairPrivorioUsingSerialNumberAndPukInput
import app.privorio.input.PairPrivorioUsingWifiCredentialsInput
import app.privorio.input.PrivorioIdRequest
import app.privorio.input.PrivorioIdStatusInput
import app.privorio.input.PrivorioIdentity
import app.privorio.input.RebootPrivorioInput
import app.privorio.input.SetChargingAmpLimitInput
import app.privorio.input.SetPublicAccessInput
import app.privorio.input.StartChargingInput
import app.privorio.input.TokenInput
import app.privorio.input.UnpairPrivorioInput
import app.privorio.mapper.toConnectorGroup
import app.privorio.mapper.toDataDayOfWeek
import app.privorio.mapper.toIdTokenErrorCode
import app.privorio.mapper.toPrivorioSnapshot
import app.privorio.mapper.toScheduleEntry
import app.privorio.mapper.toSnapshot
import app.privorio.mapper.toTokenInfo
import app.privorio.mapper.toVersionInfo
import app.privorio.mutation.AddIdTokenMutation
import app.privorio.mutation.ConfirmTimerMutation
import app.privorio.mutation.CreateTimerMutation
import app.privorio.mutation.DeleteTimerMutation
import app.privorio.mutation.DisableTimerMutation
import app.privorio.mutation.EnableTimerMutation
import app.privorio.mutation.IdTokenScannedSubscription
import app.privorio.mutation.IdTokensQuery
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation
import app.privorio.mutation.OverrideDelayMutation
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import app.privorio.mutation.PauseChargingMutation
import app.privorio.mutation.PrivorioChargingSessionsQuery
import app.privorio.mutation.PrivorioQuery
import app.privorio.mutation.PrivorioSetupConfigurationQuery
import app.privorio.mutation.PrivorioStatusChangedSubscription
import app.privorio.mutation.RebootPrivorioMutation
import app.privorio.mutation.RemoveIdTokenMutation
import app.privorio.mutation.SetChargingAmpLimitMutation
import app.privorio.mutation.SetPrivateAccessMutation
import app.privorio.mutation.SetPublicAccessMutation
import app.privorio.mutation.StartChargingMutation
import app.privorio.mutation.UnpairPrivorioMutation
import app.privorio.mutation.WallboxesChangedSubscription
import app.privorio.mutation.WallboxesQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.galrebex.privorio.data.client.GraphQL
import com.galrebex.privorio.domain.model.DayOfWeek
import com.galrebex.privorio.domain.model.EmptyDataThrowable
import com.galrebex.privorio.domain.model.FailedHttpCallPrivorioThrowable
import com.galrebex.privorio.domain.model.FailedHttpCallWallboxesThrowable
import com.galrebex.privorio.domain.model.OperationNotSupportedError
import com.galrebex.privorio.domain.model.ParameterOutOfRangeError
import com.galrebex.privorio.domain.model.PrivorioAlreadyPairedError
import com.galrebex.privorio.domain.model.PrivorioIncorrectCredentialsError
import com.galrebex.privorio.domain.model.PrivorioNotConnectedError
import com.galrebex.privorio.domain.model.PrivorioNotFoundError
import com.galrebex.privorio.domain.model.PrivorioTimerNotFoundError
import com.galrebex.privorio.domain.model.UnknownErrorThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Runs the wallbox GraphQL operations and maps their responses to the domain types. A transport
 * error fails the call with [FailedHttpCallPrivorioThrowable] (the wallbox list with
 * [FailedHttpCallWallboxesThrowable]), a missing payload with [EmptyDataThrowable], and the first
 * typed error of a payload with its domain error.
 */
internal class PrivorioGraphQLDataSourceImpl(
    private val graphQl: GraphQL,
) : PrivorioGraphQLDataSource {

    /**
     * This is the only call that overrides toResult's default transport error. The list is mapped
     * element by element, so an empty wallboxes list gives a successful empty list.
     */
    override suspend fun getWallboxes(): Result<List<Privorio>> =
        graphQl.make(WallboxesQuery()).toResult(FailedHttpCallWallboxesThrowable()) { data ->
            data.wallboxes.map { it.toPrivorioSnapshot() }
        }

    /**
     * Days are converted one by one with toDataDayOfWeek, and the list is sent as given, so an
     * empty or repeated list reaches the service unchanged. startTime and endTime are passed on as
     * strings with no parsing here.
     */
    override suspend fun createTimer(
        privorioId: String,
        startTime: String,
        endTime: String,
        days: List<DayOfWeek>,
    ): Result<Timer> =
        graphQl.make(
            CreateTimerMutation(
                CreateTimerInput(privorioId, startTime, endTime, days.map { it.toDataDayOfWeek() }),
            ),
        ).toResult { data ->
            val payload = data.createTimer
            // Only the first entry of errors is examined; later entries are ignored. A null or
            // empty errors list lets the payload through, and a payload with no error and no timer
            // fails with EmptyDataThrowable.
            payload.errors?.firstOrNull()?.let {
                // For this call only the not-found case has its own error. Any other kind of error
                // on the first entry becomes UnknownErrorThrowable.
                throw if (it.onPrivorioNotFoundError != null) PrivorioNotFoundError() else UnknownErrorThrowable()
            }
            payload.privorioTimer?.toScheduleEntry() ?: throw EmptyDataThrowable()
        }

    /**
     * Unlike the mutations, a missing privorio here fails with PrivorioNotFoundError rather than
     * EmptyDataThrowable.
     */
    override suspend fun getPrivorio(privorioId: String): Result<Privorio> =
        graphQl.make(PrivorioQuery(privorioId)).toResult { data ->
            data.privorio?.toPrivorioSnapshot() ?: throw PrivorioNotFoundError()
        }

    /** Enables the timer (EnableTimer). */
    override suspend fun getTimer(privorioId: String, timerId: String): Result<Timer> =
        graphQl.make(EnableTimerMutation(EnableTimerInput(privorioId, timerId))).toResult { data ->
            val payload = data.enableTimer
            // timerError checks not-found for the wallbox before the timer, so an entry that
            // carries both reports the wallbox.
            payload.errors?.firstOrNull()?.let { throw timerError(it.onPrivorioNotFoundError, it.onTimerNotFoundError) }
            payload.privorioTimer?.toScheduleEntry() ?: throw EmptyDataThrowable()
        }

    /** Pauses the charging session (PauseCharging). */
    override suspend fun startCharging(privorioId: String): Result<Privorio> =
        graphQl.make(PauseChargingMutation(PrivorioIdRequest(privorioId))).toResult { data ->
            val payload = data.pauseCharging
            // Pausing, starting and restarting all share chargingError, which checks not-found,
            // then not-connected, then not-supported.
            payload.errors?.firstOrNull()?.let {
                throw chargingError(it.onPrivorioNotFoundError, it.onPrivorioNotConnectedError, it.onOperationNotSupportedError)
            }
            // A payload with no errors and no wallbox fails with EmptyDataThrowable. Otherwise the
            // wallbox in the payload is mapped with toPrivorioSnapshot.
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /** Starts (or resumes) charging (StartCharging). */
    override suspend fun stopCharging(privorioId: String): Result<Privorio> =
        graphQl.make(StartChargingMutation(StartChargingInput(privorioId))).toResult { data ->
            val payload = data.startCharging
            payload.errors?.firstOrNull()?.let {
                throw chargingError(it.onPrivorioNotFoundError, it.onPrivorioNotConnectedError, it.onOperationNotSupportedError)
            }
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /** Opens the wallbox to everyone (SetPublicAccess). */
    override suspend fun unlockPrivorio(privorioId: String): Result<Privorio> =
        graphQl.make(SetPublicAccessMutation(SetPublicAccessInput(privorioId))).toResult { data ->
            val payload = data.setPublicAccess
            // Setting public or private access reports only wallbox-not-found as a distinct error.
            payload.errors?.firstOrNull()?.let {
                throw if (it.onPrivorioNotFoundError != null) PrivorioNotFoundError() else UnknownErrorThrowable()
            }
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /** The RFID tags of the user (IdTokens). */
    override suspend fun getSites(): Result<List<AccessTag>> =
        graphQl.make(IdTokensQuery()).toResult { data -> data.idTokens.map { it.toTokenInfo() } }

    /** Disables the timer (DisableTimer). */
    override suspend fun deleteTimer(privorioId: String, timerId: String): Result<Timer> =
        graphQl.make(DisableTimerMutation(DisableTimerInput(privorioId, timerId))).toResult { data ->
            val payload = data.disableTimer
            payload.errors?.firstOrNull()?.let { throw timerError(it.onPrivorioNotFoundError, it.onTimerNotFoundError) }
            payload.privorioTimer?.toScheduleEntry() ?: throw EmptyDataThrowable()
        }

    /** One page of charging sessions; an empty cursor asks for the first page. */
    override suspend fun getChargingSessions(
        privorioId: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        endCursor: String,
    ): Result<ChargingSessions> =
        graphQl.make(
            PrivorioChargingSessionsQuery(
                privorioId = privorioId,
                start = startTime,
                end = endTime,
                first = Optional.Present(pageSize),
                after = if (endCursor.isEmpty()) Optional.Absent else Optional.Present(endCursor),
            ),
        ).toResult { data ->
            val privorio = data.privorio ?: throw PrivorioNotFoundError()
            // When the mapper gives null for the wallbox's session data, the call succeeds with an
            // empty page whose endCursor is null instead of failing.
            privorio.toConnectorGroup() ?: ChargingSessions(endCursor = null, sessions = emptyList())
        }

    /** Adds an RFID tag (AddIdToken). */
    override suspend fun registerRfidToken(tokenId: String, name: String): Result<Boolean> =
        graphQl.make(AddIdTokenMutation(AddIdTokenInput(name = name, token = tokenId))).toResult { data ->
            val payload = data.addIdToken
            // For tag operations only OperationNotSupportedError is told apart. Any other first
            // error becomes UnknownErrorThrowable.
            payload.errors?.firstOrNull()?.let {
                throw if (it.onOperationNotSupportedError != null) OperationNotSupportedError() else UnknownErrorThrowable()
            }
            // isSuccessful may be false, and that still yields a successful Result holding false,
            // so callers must read the value and not only the Result's outcome. EmptyDataThrowable
            // covers only a missing mutationResult.
            payload.mutationResult?.isSuccessful ?: throw EmptyDataThrowable()
        }

    /** Pairs a wallbox with its serial number and PUK (PairPrivorioUsingSerialNumberAndPuk). */
    override suspend fun authorizeEvse(evseId: String, pin: String): Result<Privorio> =
        graphQl.make(
            PairPrivorioUsingSerialNumberAndPukMutation(PairPrivorioUsingSerialNumberAndPukInput(serialNumber = evseId, puk = pin)),
        ).toResult { data ->
            val payload = data.pairPrivorioUsingSerialNumberAndPuk
            // pairingError checks already-paired before incorrect credentials. The Wi-Fi pairing
            // call uses the same helper.
            payload.errors?.firstOrNull()?.let { throw pairingError(it.onPrivorioAlreadyPairedError, it.onIncorrectCredentialsError) }
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /** Restarts the wallbox (RebootPrivorio). */
    override suspend fun restartPrivorio(privorioId: String): Result<Privorio> =
        graphQl.make(RebootPrivorioMutation(RebootPrivorioInput(privorioId))).toResult { data ->
            val payload = data.rebootPrivorio
            // Restarting reports the same error kinds as the charging calls, so it reuses
            // chargingError.
            payload.errors?.firstOrNull()?.let {
                throw chargingError(it.onPrivorioNotFoundError, it.onPrivorioNotConnectedError, it.onOperationNotSupportedError)
            }
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /** Changes a timer's days and times (ModifyTimerDaysAndTimes). */
    override suspend fun updateTimer(
        privorioId: String,
        timerId: String,
        startTime: String,
        endTime: String,
        days: List<DayOfWeek>,
    ): Result<Timer> =
        graphQl.make(
            ModifyTimerDaysAndTimesMutation(
                ModifyTimerDaysAndTimesInput(privorioId, timerId, startTime, endTime, days.map { it.toDataDayOfWeek() }),
            ),
        ).toResult { data ->
            val payload = data.modifyTimerDaysAndTimes
            payload.errors?.firstOrNull()?.let { throw timerError(it.onPrivorioNotFoundError, it.onTimerNotFoundError) }
            payload.privorioTimer?.toScheduleEntry() ?: throw EmptyDataThrowable()
        }

    /** Restricts the wallbox to its RFID tags (SetPrivateAccess). */
    override suspend fun lockPrivorio(privorioId: String): Result<Privorio> =
        graphQl.make(SetPrivateAccessMutation(PrivorioIdStatusInput(privorioId))).toResult { data ->
            val payload = data.setPrivateAccess
            payload.errors?.firstOrNull()?.let {
                throw if (it.onPrivorioNotFoundError != null) PrivorioNotFoundError() else UnknownErrorThrowable()
            }
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /**
     * The amp limit adds an out-of-range case. The when checks not-found, then not-connected, then
     * range, and the first match wins. ampLimit is sent as given, with no range check in this
     * method.
     */
    override suspend fun setAmpLimit(privorioId: String, ampLimit: Int): Result<Privorio> =
        graphQl.make(SetChargingAmpLimitMutation(SetChargingAmpLimitInput(privorioId, ampLimit))).toResult { data ->
            val payload = data.setChargingAmpLimit
            payload.errors?.firstOrNull()?.let {
                throw when {
                    it.onPrivorioNotFoundError != null -> PrivorioNotFoundError()
                    it.onPrivorioNotConnectedError != null -> PrivorioNotConnectedError()
                    it.onParameterOutOfRangeError != null -> ParameterOutOfRangeError()
                    else -> UnknownErrorThrowable()
                }
            }
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /** The wallbox's setup configuration (PrivorioSetupConfiguration). */
    override suspend fun getSettings(privorioId: String): Result<SetupConfiguration> =
        graphQl.make(PrivorioSetupConfigurationQuery(privorioId)).toResult { data ->
            val privorio = data.privorio ?: throw PrivorioNotFoundError()
            // The wallbox may exist yet give null from toVersionInfo. That case fails with
            // EmptyDataThrowable, which keeps it separate from the not-found case above.
            privorio.toVersionInfo() ?: throw EmptyDataThrowable()
        }

    /** Removes an RFID tag (RemoveIdToken). */
    override suspend fun deleteRfidToken(tokenId: String): Result<Boolean> =
        graphQl.make(RemoveIdTokenMutation(TokenInput(tokenId))).toResult { data ->
            val payload = data.removeIdToken
            payload.errors?.firstOrNull()?.let {
                throw if (it.onOperationNotSupportedError != null) OperationNotSupportedError() else UnknownErrorThrowable()
            }
            // As with adding a tag, a false isSuccessful is returned as a successful Result.
            payload.mutationResult?.isSuccessful ?: throw EmptyDataThrowable()
        }

    /** Unpairs the wallbox (UnpairPrivorio) and gives back its id. */
    override suspend fun getFirmwareVersion(privorioId: String): Result<String> =
        graphQl.make(UnpairPrivorioMutation(UnpairPrivorioInput(privorioId))).toResult { data ->
            val payload = data.unpairPrivorio
            // Unpairing reports only wallbox-not-found as its own error.
            payload.errors?.firstOrNull()?.let {
                throw if (it.onPrivorioNotFoundError != null) PrivorioNotFoundError() else UnknownErrorThrowable()
            }
            // The returned privorioId is turned into a String with toString before it becomes the
            // result.
            payload.privorioId?.toString() ?: throw EmptyDataThrowable()
        }

    /** Deletes the timer (DeleteTimer) and gives back its id. */
    override suspend fun getTimerState(privorioId: String, timerId: String): Result<String> =
        graphQl.make(DeleteTimerMutation(DeleteTimerInput(privorioId, timerId))).toResult { data ->
            val payload = data.deleteTimer
            payload.errors?.firstOrNull()?.let { throw timerError(it.onPrivorioNotFoundError, it.onTimerNotFoundError) }
            payload.id ?: throw EmptyDataThrowable()
        }

    /** Follows an RFID tag scan on the wallbox (IdTokenScanned). */
    override suspend fun observeChargingStatus(privorioId: String): Flow<Result<AccessTagScanResult>> =
        graphQl.make(IdTokenScannedSubscription(privorioId)).map { response ->
            response.toResult { data ->
                val scanned = data.idTokenScanned
                // Built for every emission, including ones that report a scan error. Such an error
                // is not thrown; it travels in errorCode and errorMessage, both null when the
                // event has no error, so it reaches the collector as a successful Result.
                AccessTagScanResult(
                    isFinished = scanned.isFinished,
                    idToken = scanned.token,
                    errorCode = scanned.error?.code?.toIdTokenErrorCode(),
                    errorMessage = scanned.error?.message,
                )
            }
        }

    /** Confirms a timer change that waits for confirmation (ConfirmTimer). */
    override suspend fun enableTimer(privorioId: String, timerId: String): Result<Timer> =
        graphQl.make(ConfirmTimerMutation(ConfirmTimerInput(privorioId, timerId))).toResult { data ->
            val payload = data.confirmTimer
            payload.errors?.firstOrNull()?.let { throw timerError(it.onPrivorioNotFoundError, it.onTimerNotFoundError) }
            payload.privorioTimer?.toScheduleEntry() ?: throw EmptyDataThrowable()
        }

    /** Pairs a wallbox with its Wi-Fi credentials (PairPrivorioUsingWifiCredentials). */
    override suspend fun pairPrivorio(ssid: String, password: String): Result<Privorio> =
        graphQl.make(
            PairPrivorioUsingWifiCredentialsMutation(PairPrivorioUsingWifiCredentialsInput(ssid = ssid, password = password)),
        ).toResult { data ->
            val payload = data.pairPrivorioUsingWifiCredentials
            // Uses the same error mapping as pairing by serial number and PUK.
            payload.errors?.firstOrNull()?.let { throw pairingError(it.onPrivorioAlreadyPairedError, it.onIncorrectCredentialsError) }
            payload.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /** Live status of one wallbox (PrivorioStatusChanged). */
    override suspend fun observePrivorio(privorioId: String): Flow<Result<Privorio>> =
        graphQl.make(PrivorioStatusChangedSubscription(privorioId)).map { response ->
            response.toResult { data -> data.privorioStatusChanged.toSnapshot() }
        }

    /** The ids of the user's wallboxes whenever they change (WallboxesChanged). */
    override suspend fun observePrivorioIds(): Flow<Result<List<String>>> =
        graphQl.make(WallboxesChangedSubscription()).map { response ->
            response.toResult { data -> data.wallboxesChanged.map { it.toString() } }
        }

    /**
     * Delegates to getPrivorio, so a refresh runs the same query and fails in the same ways.
     */
    override suspend fun refreshPrivorio(privorioId: String): Result<Privorio> = getPrivorio(privorioId)

    /**
     * The payload's privorio is the only field read here, and a missing one fails with
     * EmptyDataThrowable whatever the cause.
     */
    override suspend fun overrideDelay(privorioId: String): Result<Privorio> =
        graphQl.make(OverrideDelayMutation(PrivorioIdentity(privorioId))).toResult { data ->
            data.overrideDelay.privorio?.toPrivorioSnapshot() ?: throw EmptyDataThrowable()
        }

    /**
     * The error helpers take Any? because each payload has its own generated error type. Only
     * whether a branch is null matters, and the first non-null branch in order decides the result.
     * For example, an entry whose onPrivorioNotFoundError is null and whose onTimerNotFoundError
     * is set gives PrivorioTimerNotFoundError.
     */
    private fun timerError(privorioNotFound: Any?, timerNotFound: Any?): Throwable =
        when {
            privorioNotFound != null -> PrivorioNotFoundError()
            timerNotFound != null -> PrivorioTimerNotFoundError()
            else -> UnknownErrorThrowable()
        }

    private fun chargingError(privorioNotFound: Any?, notConnected: Any?, notSupported: Any?): Throwable =
        when {
            // For example, a not-connected entry on a charging call becomes
            // PrivorioNotConnectedError. An entry of a kind none of the three branches covers
            // becomes UnknownErrorThrowable.
            privorioNotFound != null -> PrivorioNotFoundError()
            notConnected != null -> PrivorioNotConnectedError()
            notSupported != null -> OperationNotSupportedError()
            else -> UnknownErrorThrowable()
        }

    private fun pairingError(alreadyPaired: Any?, incorrectCredentials: Any?): Throwable =
        when {
            // An entry with neither branch set gives UnknownErrorThrowable.
            alreadyPaired != null -> PrivorioAlreadyPairedError()
            incorrectCredentials != null -> PrivorioIncorrectCredentialsError()
            else -> UnknownErrorThrowable()
        }

    /**
     * Errors on the response fail with [transportError]; a response without data fails with
     * [EmptyDataThrowable]; otherwise [transform] runs, and what it throws fails the result.
     */
    private inline fun <D : Operation.Data, R> ApolloResponse<D>.toResult(
        transportError: Throwable = FailedHttpCallPrivorioThrowable(),
        transform: (D) -> R,
    ): Result<R> {
        // errors is the response-level errors list. Any entry fails the whole call with
        // transportError, even when data is also present, while null and empty lists both pass.
        if (!errors.isNullOrEmpty()) return Result.failure(transportError)
        // A response with no errors and no data fails here, before transform runs.
        val responseData = data ?: return Result.failure(EmptyDataThrowable())
        // runCatching turns every throw inside transform into Result.failure, including the domain
        // errors thrown by the callers' blocks. Because the function is inline, those throws go
        // straight from the lambda into this catch.
        return runCatching { transform(responseData) }
    }
}
