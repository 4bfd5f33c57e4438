/*
 * Wraps the newbie API for login, privacy-policy consent and link configuration, each call
 * returning a Result that captures any thrown failure. login first renews the token through the
 * auth repository and takes its user id, then saves the returned Member; getConfig saves the
 * fetched configuration.
 */
package se.evtanor.vcc.newbie.repository

import network.NewbieApi
import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSource
import se.evtanor.vcc.newbie.model.LoginRequest
import se.evtanor.vcc.newbie.model.Member
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.ChinaRequestLinkConfig
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.LinkConfigQuery
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.PrivacyAgreeUpdateConfirm

class NewbieRepositoryImpl(
    private val api: NewbieApi,
    private val newbieAuthRepository: NewbieAuthRepository,
    private val newbieDataSource: NewbieAuthDataSource,
    private val linkConfigQuery: LinkConfigQuery
) : NewbieRepository {

    override suspend fun login(phone: String, vocId: String): Result<Unit> = runCatching {
        val apKey = newbieDataSource.getAccessKey().getOrThrow()
        // Login always triggers a token refresh, so it clears and replaces the stored token before
        // the login request is sent.
        val userId = newbieAuthRepository.refreshToken().getOrThrow().userId
        val response = api.login(
            LoginRequest(
                account = phone,
                userId = userId,
                vocId = vocId,
                apkey = apKey
            )
        )
        (response.data as Member).also { member ->
            newbieDataSource.saveMember(member)
        }
        // Only the side effect is kept.
        Unit
    }

    override suspend fun agreeUpdatePolicy(action: Int, memberId: Long): Result<Boolean> =
        runCatching {
            val updateConfirm = PrivacyAgreeUpdateConfirm(action = action, memberUserId = memberId)
            val response =
                api.updatePrivacyAgree(updateConfirm = updateConfirm)

            // A data value that is not a Boolean throws a cast exception, which runCatching turns
            // into a failure.
            response.data as Boolean
        }

    override suspend fun getConfig(): Result<Unit> = runCatching {
        val response = api.getLinkConfig(linkConfigQuery = linkConfigQuery)
        (response.data as ChinaRequestLinkConfig).also { config ->
            newbieDataSource.saveConfig(config)
        }
        Unit
    }
}
