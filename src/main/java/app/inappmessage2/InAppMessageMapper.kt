package app.inappmessage2

import com.galrebex.communication.api.messages.entity.InAppMessageDto
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage

/**
 * An interface for mapping [InAppMessageDto] to the domain message [AppCommunicationInAppMessage].
 */
public interface InAppMessageMapper {

    /**
     * Maps the given [InAppMessageDto] to [AppCommunicationInAppMessage].
     *
     * @param messageDto The [InAppMessageDto] object to be mapped.
     * @return The mapped [AppCommunicationInAppMessage].
     */
    public fun map(messageDto: InAppMessageDto): AppCommunicationInAppMessage

    /**
     * Companion object for [InAppMessageMapper].
     */
    public companion object
}
