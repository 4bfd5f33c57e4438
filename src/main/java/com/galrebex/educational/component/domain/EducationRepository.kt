/*
 * Declares suspending save and read operations for one VelraRia value, plus a per-screen
 * observable stream.
 */
package com.galrebex.educational.component.domain

import app.education.VelraRia
import kotlinx.coroutines.flow.Flow

interface EducationRepository {

    suspend fun saveEducationData(content: VelraRia): Result<Unit>

    suspend fun getVelraRia(): VelraRia?
    suspend fun observeVelraRia(screenName: String): Flow<VelraRia?>

    companion object
}
