/*
 * Immutable set of three flags that can pass through an Android Parcel. writeToParcel stores each
 * flag as the int 1 or 0, and the CREATOR companion reads the three ints back in the same order to
 * rebuild the object.
 */
package lorvano.core.model

import android.os.Parcel
import android.os.Parcelable

data class ConfigSettingsBo(
    val forceRecreate: Boolean = false,
    val floatingNotes: Boolean = false,
    val changeAds: Boolean = false,
) :  Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; swapping lines would swap
        // the flags.
        parcel.writeInt(if (forceRecreate) 1 else 0)
        parcel.writeInt(if (floatingNotes) 1 else 0)
        parcel.writeInt(if (changeAds) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfigSettingsBo> {
        /**
         * Any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = ConfigSettingsBo(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ConfigSettingsBo?> = arrayOfNulls(size)
    }
}
