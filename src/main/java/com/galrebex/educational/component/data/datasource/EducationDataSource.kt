package com.galrebex.educational.component.data.datasource

import app.education.VelraRia
import kotlinx.coroutines.flow.Flow

/**
 * Data source interface for retrieving and saving educational data.
 */
interface EducationDataSource {
    /**
     * Saves educational content data.
     *
     * @param data The educational content data to be saved.
     */
    suspend fun saveEducationData(data: VelraRia)

    /**
     * Retrieves a flow of educational content data for a specific screen.
     *
     * @param screenName The name of the screen for which educational data is requested.
     * @return A flow of educational content data for the specified screen.
     */
    suspend fun getDataFlowFor(screenName: String): Flow<List<VelraRia>>

    /**
     * This empty companion exists so factory extensions such as createEducationDataSource can be
     * called as EducationDataSource.createEducationDataSource(...).
     */
    companion object
}
