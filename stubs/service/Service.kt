// Stand-in for a Play services API's client side (the API, its client, the service's binder proxy, the request parcelable and the status callback binder); no Play services run here, so no client is ever connected.
package service

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import tasks.TaskSource

/** The Play services API a request goes to. */
class ServiceApi

/** A client of the API; its service is null until Play services connect it. */
class ServiceClient(service: IInterface?) : com.google.android.gms.common.internal.a_2(service)

/** The remote service's interface. */
class ServiceProxy(remote: IBinder, descriptor: String) : com.google.android.gms.internal.mlkit_vision_barcode.a_2(remote, descriptor)

/** A request sent to the service: its arguments. */
class ServiceRequest(@JvmField val args: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(args)
    }
}

/**
 * The binder the service answers on: a status code, 0 for success, finishes [task].
 * [kind] tells the R8-merged callback variants apart; 1 is the only one made.
 */
class StatusCallback(private val task: TaskSource, @Suppress("UNUSED_PARAMETER") kind: Int) : Binder(), IInterface {
    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val status = data.readInt()
        if (status == 0) task.setResult(null) else task.setException(IllegalStateException("Service call failed with status $status"))
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback"
    }
}
