/*
 * Lists the two kinds of guide content a guide can have: video and image.
 */
package com.galrebex.guides.domain.entity

enum class GuideType {
    VIDEO,
    IMAGE,
}
