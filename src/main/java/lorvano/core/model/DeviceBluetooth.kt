/*
 * Holds a Bluetooth device's name, address, flags, distances and protocol settings, and makes them
 * Parcelable so they can pass through Android Parcels. writeToParcel writes the eleven fields in
 * constructor order, with booleans as 1 or 0. The CREATOR reads them back in exactly that order
 * and passes them to the constructor by position.
 */
package lorvano.core.model

import android.os.Parcel
import android.os.Parcelable

class DeviceBluetooth (var name: String = "", val addres: String = "00:11:22:33:44:55", var favorite: Boolean = false,
                       var isOffLineMode: Boolean = false,
                       var km: Double = 0.001,
                       var lastDistance: Double = 0.0,
                       var typeConnection: String = "AUTO",
                       var protocolId: Int = -1,
                       var scooterID: Int = -1,
                       var stateProtocol: String = "",
                       var enableElliptic: Boolean = false ) : Parcelable {
    /**
     * Any added or reordered field needs the same change in createFromParcel. A Parcel has no
     * field names, so one mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(addres)
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(if (isOffLineMode) 1 else 0)
        parcel.writeDouble(km)
        parcel.writeDouble(lastDistance)
        parcel.writeString(typeConnection)
        parcel.writeInt(protocolId)
        parcel.writeInt(scooterID)
        parcel.writeString(stateProtocol)
        parcel.writeInt(if (enableElliptic) 1 else 0)
    }

    /**
     * 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceBluetooth> {
        override fun createFromParcel(parcel: Parcel): DeviceBluetooth {
            // readString()!! throws if a null string was read back, and any nonzero int is read as
            // true.
            return DeviceBluetooth(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<DeviceBluetooth?> {
            return arrayOfNulls(size)
        }
    }
}
