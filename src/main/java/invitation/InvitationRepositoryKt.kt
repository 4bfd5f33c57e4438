/*
 * Adds a factory to InviteRepository's companion that wraps the given data source in a new
 * InvitationRepository.
 */
package invitation

import com.galrebex.car.garage.data.invitation.datasource.InvitationCookieDataSource
import information.invite.InviteRepository

fun InviteRepository.Companion.createInvitationRepository(
    dataSource : InvitationCookieDataSource,
): InviteRepository = InvitationRepository(dataSource)
