package com.galrebex.communication.embeddedmessages.entity

/**
 * This enum class defines the different placements within the application where an embedded message can be displayed.
 * Each placement is characterized with:
 *  - a unique name
 *  - a description of where it is located within the application
 *  - the number of embedded messages the placement should display
 */
enum class Placement(
    val ids: List<Int>,
    val title: String,
    val maximumNumberOfMessages: Int,
) {
    /**
     * A message belongs to a placement when its placementId equals any listed id; the order of the
     * ids does not affect matching.
     */
    CarTabForTheCarSection(
        ids = listOf(110, 129, 107, 128),
        title = "Car Tab • For the Car Section",
        maximumNumberOfMessages = 1,
    ),
    SupportTabMiddle(
        ids = listOf(109, 130, 108, 127),
        title = "Support Tab • Middle",
        maximumNumberOfMessages = 1,
    ),
    /**
     * This is the only placement that allows two messages.
     */
    ProfileTabDiscoverSection(
        ids = listOf(114, 131, 113, 126),
        title = "Profile Tab • Discover Section",
        maximumNumberOfMessages = 2,
    ),
    ProfileTabTop(
        ids = listOf(123, 122),
        title = "Profile Tab • Top",
        maximumNumberOfMessages = 1,
    ),
}
