/*
 * Holds one ranking entry: user name, country, km, image, token and scooter name. It is Parcelable
 * so it can be passed between Android components, and writeToParcel and CREATOR must handle the
 * six fields in the same order.
 */
package lorvano.view.model

import android.os.Parcel
import android.os.Parcelable

data class UserRanking(
    var userName: String = "",
    var country: String = "es",
    var km: Int = 0,
    var image: String? = "#aed581",
    var tokenFirebase: String? = "",
    var scooterName: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (string, string, int, string, string, string) is the contract
     * createFromParcel reads back. Adding, removing or reordering a field here needs the same
     * change there, or values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(country)
        parcel.writeInt(km)
        parcel.writeString(image)
        parcel.writeString(tokenFirebase)
        parcel.writeString(scooterName)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRanking> = object : Parcelable.Creator<UserRanking> {
            override fun createFromParcel(parcel: Parcel): UserRanking {
                // The !! on userName, country and scooterName holds because those properties are
                // non-null Strings when written. Image and tokenFirebase are nullable and may come
                // back as null.
                return UserRanking(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserRanking?> {
                return arrayOfNulls(size)
            }
        }
    }

}
