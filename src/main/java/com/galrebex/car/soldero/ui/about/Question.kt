/*
 * Holds one FAQ entry as resource ids: a question, an optional heading for its answer list, and
 * the answers in display order.
 */
package com.galrebex.car.soldero.ui.about

import app.resources2.StringResourceIds

internal data class Question(
    val question: Int,
    val listHeader: Int?,
    val answers: List<Int>
) {
    companion object {
        /**
         * Builds the entry with three answers and a null listHeader.
         */
        fun avoidRemoteStart(): Question = Question(
            question = StringResourceIds.remoteStart_info_faq_avoid_remote_start,
            listHeader = null,
            answers = listOf(
                StringResourceIds.remoteStart_info_list_supervision,
                StringResourceIds.remoteStart_info_list_people_pets,
                StringResourceIds.remoteStart_info_list_enclosed_area
            )
        )

        /**
         * Has the same shape as avoidRemoteStart but adds a heading id and five answers. Each call
         * returns a new instance, and because this is a data class, two calls compare equal.
         */
        fun remoteStartFail(): Question = Question(
            question = StringResourceIds.remoteStart_info_faq_remote_start_fail,
            listHeader = StringResourceIds.remoteStart_info_list_heading,
            answers = listOf(
                StringResourceIds.remoteStart_info_list_locked_volvo,
                StringResourceIds.remoteStart_info_list_gear_p,
                StringResourceIds.remoteStart_info_list_fuel_coolant,
                StringResourceIds.remoteStart_info_list_battery,
                StringResourceIds.remoteStart_info_list_key
            )
        )
    }
}
