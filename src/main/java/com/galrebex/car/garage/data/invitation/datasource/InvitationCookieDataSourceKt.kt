/*
 * Builds the invite-cookie data source and supplies the preferences data store it writes to.
 */
package com.galrebex.car.garage.data.invitation.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this file name, which
 * getInviteCookieStore hands to the implementation.
 */
private val Context.inviteCookieDataStore: DataStore<Preferences> by preferencesDataStore(name = "inviteCookieDataStore")

internal fun getInviteCookieStore(context: Context) = context.inviteCookieDataStore

/**
 * Lets callers get an instance through the interface's companion without seeing the internal
 * implementation class.
 */
fun InvitationCookieDataSource.Companion.createInvitationCookieDataSource(
    context: Context,
    acceptInvitationUseCase: suspend (code: String) -> Result<String>,
    supportsAcceptingCodriverInvites: HasConfigurationChecker
): InvitationCookieDataSource {
    return InvitationCookieDataSourceImp(
        context = context,
        acceptInvitationUseCase = acceptInvitationUseCase,
        supportsAcceptingCodriverInvites = supportsAcceptingCodriverInvites
    )
}
