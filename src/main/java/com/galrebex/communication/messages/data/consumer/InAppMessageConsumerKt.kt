/*
 * Builds the consumer from an education repository and returns it only as the interface, reached
 * through the interface's companion.
 */
package com.galrebex.communication.messages.data.consumer

import com.galrebex.educational.component.domain.EducationRepository

fun InAppMessageConsumer.Companion.createInAppMessageConsumer(educationRepository: EducationRepository): InAppMessageConsumer {
    return InAppMessageConsumerImpl(educationRepository)
}
