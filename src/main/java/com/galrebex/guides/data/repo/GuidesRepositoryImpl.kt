/*
 * Serves guide data from local DAOs, two trackers and a remote API, wrapping most calls in
 * runCatching so a thrown exception returns as a failed Result. Reads go through the DAOs and then
 * through the mapper into domain models. downloadGuides is the one writing path: it fetches remote
 * guides for a vin, maps each into a group entity plus image and/or video guide entities, removes
 * duplicates, and inserts groups before guides. markFeedbackAsSent returns the tracker's own
 * Result unchanged.
 */
package com.galrebex.guides.data.repo

import android.content.res.Resources
import api.GuidesApi
import com.galrebex.guides.data.entity.GuideRemoteDto
import com.galrebex.guides.data.entity.mappers.GuidesDtoMapper
import com.galrebex.guides.data.trackers.GuidesFeedbackTracker
import com.galrebex.guides.data.trackers.GuidesSeenTracker
import com.galrebex.logging.domain.Categories
import dao.GuidesDao
import dao.GuidesGroupsDao
import entity.GuideEntity
import entity.GuideGroupEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import model.Guide
import model.GuideGroup
import repository.GuidesRepository

internal class GuidesRepositoryImpl(
    private val guidesDao: GuidesDao,
    private val guidesGroupsDao: GuidesGroupsDao,
    private val guidesSeenTracker: GuidesSeenTracker,
    private val guidesFeedbackTracker: GuidesFeedbackTracker,
    private val guidesApi: GuidesApi,
    private val guidesDtoMapper: GuidesDtoMapper,
) : GuidesRepository {

    /** GuidesSeenTracker **/
    override suspend fun markGuideAsSeen(guideId: String): Result<Unit> = kotlin.runCatching {
        guidesSeenTracker.markAsSeen(guideId)
    }

    /** GuidesFeedbackTracker **/
    override suspend fun markFeedbackAsSent(guideId: String): Result<Unit> =
        guidesFeedbackTracker.markAsSent(guideId)

    /** GuidesDao **/
    override suspend fun getGuideById(guideId: String): Result<Guide> = kotlin.runCatching {
        // A null from the mapper becomes a NotFoundException, so callers get a failed Result
        // rather than a success holding null.
        guidesDtoMapper.toGuideDomainDto(guidesDao.getGuideEntity(guideId))
            ?: throw Resources.NotFoundException("No Guide with id: $guideId")
    }

    override suspend fun hasGuidesAvailable(vin: String) = kotlin.runCatching {
        // A count of zero gives success(false), not a failure; only an exception from the DAO
        // fails the Result.
        guidesDao.getGuidesCount(vin) > 0
    }

    override suspend fun getGuideId(vin: String, groupId: Int, itemPriority: Int) =
        kotlin.runCatching {
            // With no matching row, the Result fails with a NotFoundException naming all three
            // lookup keys.
            guidesDao.getGuideId(
                vin = vin,
                groupId = groupId,
                priority = itemPriority,
            ) ?: throw Resources.NotFoundException(
                "No Guide found matching vin = $vin, groupId = $groupId and itemPriority = $itemPriority",
            )
        }

    /** GuidesGroupsDao **/
    override suspend fun getGuidesGroups(vin: String): Result<List<GuideGroup>> = runCatching {
        guidesGroupsDao.getGuideGroups(vin).map(guidesDtoMapper::toGuideGroup)
    }

    override suspend fun getGuidesForGroup(
        vin: String,
        groupId: Int,
    ): Result<List<Guide>> = kotlin.runCatching {
        // Entities the mapper turns into null are dropped, so the list can be shorter than the
        // rows read.
        guidesDao.getGuideEntities(vin, groupId)
            .mapNotNull { guidesDtoMapper.toGuideDomainDto(it) }
    }

    override suspend fun downloadGuides(vin: String): Result<Unit> = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            // getOrThrow rethrows a fetch failure inside the outer runCatching, so downloadGuides
            // fails with that exception and inserts nothing.
            val guidesRemoteDtos: List<GuideRemoteDto> = fetchGuides(vin).getOrThrow()
            Logger.e(
                "Received ${guidesRemoteDtos.size} Guides from remote.",
                category = Categories.Product.guides,
            )
            val guidesGroups = mutableListOf<GuideGroupEntity>()
            val guides = mutableListOf<GuideEntity>()

            // A DTO with both image and video messages adds two guide entities; one with neither
            // still adds its group entity.
            guidesRemoteDtos.forEach {
                guidesGroups += guidesDtoMapper.mapGroupRoomDto(it, vin)
                if (it.imageMessage != null) guides += guidesDtoMapper.mapImageRoomDto(it, vin)
                if (it.videoMessage != null) guides += guidesDtoMapper.mapVideoRoomDto(it, vin)
            }

            // distinct() uses the entities' equals, so DTOs that map to equal group entities leave
            // a single row to insert.
            val guidesGroupsArray = guidesGroups.distinct().toTypedArray()
            val guidesArray = guides.distinct().toTypedArray()

            Logger.e("Inserting ${guidesGroupsArray.size} Guides Groups into database.", category = Categories.Product.guides)
            guidesGroupsDao.insertGuideGroups(*guidesGroupsArray)
            Logger.e("Inserting ${guidesArray.size} Guides into database.", category = Categories.Product.guides)
            guidesDao.insertGuides(*guidesArray)
        }
    }

    /**
     * Any exception from getGuides is captured here as a failed Result.
     */
    private suspend fun fetchGuides(vin: String) = kotlin.runCatching {
        Logger.e("Fetching Guides from remote.", category = Categories.Product.guides)
        guidesApi.getGuides(vin)
    }

    companion object
}
