/*
 * Holds thirteen string fields and makes them Parcelable: writeToParcel writes every field in
 * declaration order, and ChatInfoResponseCreator, exposed as CREATOR, rebuilds the object by
 * reading them back in exactly that order.
 */
package com.galrebex.support.contactinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChatInfoResponse(
    var environment: String,
    var market: String,
    var userType: String,
    var recordType: String,
    var liveAgentPod: String,
    var developerName: String,
    var url: String,
    var orgId: String,
    var deploymentId: String,
    var buttonId: String,
    var nsc: String,
    var termsAndConditions: String,
    var informationNotice: String
) : Parcelable {

    /**
     * Every field is a non-null String, so each write stores a real value; adding a field means
     * adding a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(environment)
        parcel.writeString(market)
        parcel.writeString(userType)
        parcel.writeString(recordType)
        parcel.writeString(liveAgentPod)
        parcel.writeString(developerName)
        parcel.writeString(url)
        parcel.writeString(orgId)
        parcel.writeString(deploymentId)
        parcel.writeString(buttonId)
        parcel.writeString(nsc)
        parcel.writeString(termsAndConditions)
        parcel.writeString(informationNotice)
    }

    override fun describeContents(): Int = 0

    class ChatInfoResponseCreator: Parcelable.Creator<ChatInfoResponse> {
        /**
         * Every read is asserted with !!, so a null string at any position throws
         * NullPointerException rather than building the object.
         */
        override fun createFromParcel(parcel: Parcel) = ChatInfoResponse(
            environment = parcel.readString()!!,
            market = parcel.readString()!!,
            userType = parcel.readString()!!,
            recordType = parcel.readString()!!,
            liveAgentPod = parcel.readString()!!,
            developerName = parcel.readString()!!,
            url = parcel.readString()!!,
            orgId = parcel.readString()!!,
            deploymentId = parcel.readString()!!,
            buttonId = parcel.readString()!!,
            nsc = parcel.readString()!!,
            termsAndConditions = parcel.readString()!!,
            informationNotice = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ChatInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatInfoResponse> = ChatInfoResponseCreator()
    }
}
