/*
 * Paging parameters that default to page size 20 and page number 1. Only a marker int is written
 * to the parcel, never the fields, so an instance read back from a parcel always has the defaults
 * again.
 */
package com.brivofen.ioc.base_net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class EmucooPageInfo() : Parcelable {
    var pageSize = 20
    var pageNumber = 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nonzero marker is what createFromParcel checks before building a new instance.
        parcel.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<EmucooPageInfo?> {
        override fun createFromParcel(parcel: Parcel): EmucooPageInfo? {
            return if (parcel.readInt() != 0) EmucooPageInfo() else null
        }

        override fun newArray(size: Int): Array<EmucooPageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmucooPageInfo?> = ParcelCreator()
    }
}
