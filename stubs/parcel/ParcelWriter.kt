// Stand-in for Play services' parcel helpers: write a binder interface, or a parcelable behind its presence flag, into a transaction parcel.
package parcel

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

object ParcelWriter {
    @JvmStatic
    fun writeBinder(parcel: Parcel, binder: IInterface?) {
        parcel.writeStrongBinder(binder?.asBinder())
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
