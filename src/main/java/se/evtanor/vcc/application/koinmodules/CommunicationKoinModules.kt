package se.evtanor.vcc.application.koinmodules

import com.galrebex.communication.api.appCommunicationApiModule
import com.galrebex.communication.educational.ui.topicsListModule
import com.galrebex.communication.messages.data.getAppCommunicationDataModule
import com.galrebex.communication.messages.domain.getAppCommunicationDomainModule
import com.galrebex.communication.messages.room.appCommunicationRoomModule
import koin.rating.ratingModule as appRatingModule
import com.galrebex.communication.token.data.deviceTokenRegistrationDataModule
import com.galrebex.communication.user.data.userAttributesDataModule
import app.inbox.koin.inboxModule
import se.evtanor.vcc.ui.fragments.hometab.inbox.inboxViewModule
import org.koin.core.module.Module

/**
 * App communication: its APIs, in-app messages (data, domain, database and view), device token
 * registration, user attributes, app rating and educational topics.
 */
object CommunicationKoinModules {
    val communicationModules: List<Module> = listOf(
        appCommunicationApiModule,
        getAppCommunicationDataModule(),
        getAppCommunicationDomainModule(),
        appCommunicationRoomModule,
        deviceTokenRegistrationDataModule,
        userAttributesDataModule,
        appRatingModule,
        topicsListModule,
        // The inbox: its message sources and use cases, which the inbox screen, the inbox bell and the home unread count resolve.
        inboxModule,
        // The inbox screen (InboxView scope) that InboxViewDestination opens.
        inboxViewModule,
    )
}
