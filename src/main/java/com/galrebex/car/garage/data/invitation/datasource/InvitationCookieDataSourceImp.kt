/*
 * Keeps an invite link in two places, an instant-app cookie and a preferences data store, and
 * turns it into a one-time accept attempt. Deep links write only to the data store, while
 * getInvitationCookie prefers the instant-app cookie. acceptInvitation checks the feature flag and
 * resolves the link type from the URI path. It then clears both stores, calls the injected use
 * case with the link's code and records the mapped JourneyResult in lastResult. That field lives
 * only in memory and can also be overwritten through setLastResult.
 */
package com.galrebex.car.garage.data.invitation.datasource

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.google.android.gms.instantapps.InstantApps
import com.google.android.gms.instantapps.PackageManagerCompat
import io.grpc.Status
import io.grpc.StatusException
import journey.Event as InviteTarget
import journey.JourneyResult
import kotlinx.coroutines.flow.first

internal class InvitationCookieDataSourceImp(
    context: Context,
    private val acceptInvitationUseCase: suspend (String) -> Result<String>,
    private val supportsAcceptingCodriverInvites: HasConfigurationChecker,
) : InvitationCookieDataSource {

    /**
     * Not persisted; stays null until an accept attempt or setLastResult sets it.
     */
    private var lastResult: JourneyResult? = null
    private val cookieStorage: PackageManagerCompat = InstantApps.getPackageManagerCompat(context)
    private val dataStore = getInviteCookieStore(context)

    override fun getLastResult(): JourneyResult? = lastResult
    override suspend fun getInviteCarName(): String {
        // A missing cookie or a missing carName parameter gives an empty string.
        return getInvitationCookie()?.let { Uri.parse(it).parseCarName() }.orEmpty()
    }

    override suspend fun setInvitationCookieFromDeepLinking(inviteCode: String) {
        dataStore.edit { prefs -> prefs[getInviteCookieKey()] = inviteCode }
    }

    override suspend fun acceptInvitation(): Result<Vin>? {
        // A null answer from the flag counts as off, the same as false.
        if (supportsAcceptingCodriverInvites() != true) return null

        val inviteLink = getInvitationCookie() ?: return null
        val uri = Uri.parse(inviteLink)
        val linkType = resolveLinkType(uri)

        // Unsupported paths return before anything is cleared, so such a link stays stored.
        if (linkType is LinkType.NotSupported) {
            return null
        }

        // A link without a code query parameter yields an empty code, which is still passed to the
        // use case.
        val code = uri.getCodeFromUri()
        // The cookie is cleared before the invite is accepted, so it is only tried once.
        clearInvitationCookie()

        val acceptance = acceptInvitationUseCase(code)
            .map { Vin(it) }

        // Only reached for CoDriverInvite or OwnerLink, so toInviteTarget cannot hit its error
        // branch here.
        lastResult = acceptance.toJourneyResult(linkType)

        return acceptance
    }

    override suspend fun hasPendingCoDriverInvite(): Boolean {
        // Reads only the data store, so a link held only in the instant-app cookie is not reported
        // here.
        val inviteLink = dataStore.data.first()[getInviteCookieKey()]
        return inviteLink?.let { uri ->
            val linkType = resolveLinkType(Uri.parse(uri))
            linkType is LinkType.CoDriverInvite
        } ?: false
    }

    // The stored app cookie wins over the data store entry.
    override suspend fun getInvitationCookie(): String? =
        cookieStorage.getInstantAppCookie()?.decodeToString() ?: dataStore.data.first()[getInviteCookieKey()]

    override fun setLastResult(result: JourneyResult) {
        lastResult = result
    }

    /**
     * Both sources are cleared because getInvitationCookie falls back from one to the other.
     */
    private suspend fun clearInvitationCookie() {
        cookieStorage.setInstantAppCookie(null)
        dataStore.edit { prefs -> prefs.remove(getInviteCookieKey()) }
    }

    /**
     * For example, carName=My-Car gives "My Car".
     */
    private fun Uri.parseCarName() = getQueryParameter("carName").orEmpty().replace(
        oldValue = "-",
        newValue = " "
    )

    private fun Uri.getCodeFromUri(): String {
        return getQueryParameter("code").orEmpty()
    }

    private fun getInviteCookieKey() = stringPreferencesKey("inviteCookie")

    /**
     * Substring checks on the path, tried in order; for example, /l/vca/accountlink/request/x maps
     * to OwnerLink, and a null path maps to NotSupported.
     */
    private fun resolveLinkType(uri: Uri): LinkType =
        when {
            uri.path?.contains("/l/vca/codriver/invite/index.html") == true -> LinkType.CoDriverInvite
            uri.path?.contains("/l/vca/codriver/invite") == true -> LinkType.CoDriverInvite
            uri.path?.contains("/l/vca/accountlink/request") == true -> LinkType.OwnerLink
            else -> LinkType.NotSupported
        }

    /**
     * A failure whose exception is a gRPC StatusException with FAILED_PRECONDITION becomes
     * OwnerNotLinked, and any other failure, including non-gRPC exceptions, becomes GeneralError.
     */
    private fun Result<Vin>.toJourneyResult(linkType: LinkType): JourneyResult =
        getOrNull()?.let { vin -> JourneyResult.Success(vin = vin, journey = linkType.toInviteTarget()) }
            ?: run {
                when ((exceptionOrNull() as? StatusException)?.status?.code) {
                    Status.Code.FAILED_PRECONDITION ->
                        JourneyResult.OwnerNotLinked(journey = linkType.toInviteTarget())
                    else -> JourneyResult.GeneralError(journey = linkType.toInviteTarget())
                }
            }

    private sealed class LinkType {
        data object CoDriverInvite : LinkType()
        data object OwnerLink : LinkType()
        data object NotSupported : LinkType()

        /**
         * NotSupported has no target and throws IllegalStateException, so callers must rule it out
         * first.
         */
        fun toInviteTarget(): InviteTarget {
            return when (this) {
                CoDriverInvite ->
                    InviteTarget.CoDriverInvite
                OwnerLink ->
                    InviteTarget.AccountLinkRequest
                NotSupported ->
                    error("Link type not supported")
            }
        }
    }
}
