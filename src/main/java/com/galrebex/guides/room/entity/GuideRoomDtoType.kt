/*
 * Maps stored string keys to guide media types, falling back to UNKNOWN for any unmatched key.
 */
package com.galrebex.guides.room.entity

enum class GuideRoomDtoType(
    val key: String,
) {
    UNKNOWN("unknown"),
    VIDEO("video"),
    IMAGE("image");

    companion object {
        fun fromKey(key: String): GuideRoomDtoType = entries.firstOrNull { it.key == key } ?: UNKNOWN
    }
}
