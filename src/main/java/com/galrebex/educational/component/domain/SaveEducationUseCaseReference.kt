/*
 * Adapts a repository into a suspend function type, so invoking this object forwards the content
 * to saveEducationData unchanged.
 */
package com.galrebex.educational.component.domain

import app.education.VelraRia

internal class SaveEducationUseCaseReference(private val receiver: EducationRepository) :
    suspend (VelraRia) -> Result<Unit> {
    suspend override operator fun invoke(content: VelraRia): Result<Unit> = receiver.saveEducationData(content)
}
