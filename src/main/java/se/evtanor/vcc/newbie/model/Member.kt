/*
 * Member record decoded by kotlinx.serialization; memberName and memberSex may be null.
 */
package se.evtanor.vcc.newbie.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Member(
    val createTime: String,
    val custId: Long,
    val memberId: Long,
    val memberName: String?,
    val memberPhone: String,
    val memberSex: String?,
    val newMember: Boolean,
    val userId: Long,
)
