/*
 * Holds an article's id, text, media and keywords, and writes it to an Android Parcel by hand. The
 * writer and CREATOR must keep the same field order, because a Parcel reads values back strictly
 * in the order they were written.
 */
package com.galrebex.support.ownerinfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Article(
    var externalId: String,
    var title: String,
    var description: String? = null,
    var image: String? = null,
    var hasVideo: Boolean? = null,
    var videoThumbnailUrl: String? = null,
    var keywords: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)

        // A nullable Boolean is written as a presence flag, then the value: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0. The reader below reverses this.
        if (hasVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasVideo == true) 1 else 0)
        }
        dest.writeString(videoThumbnailUrl)
        // If keywords is null, createStringArrayList reads it back as null, so null and empty
        // lists stay distinct.
        dest.writeStringList(keywords)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article {
                // The first two reads assert non-null to match the non-null externalId and title.
                return Article(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }
            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }
        }
    }
}
