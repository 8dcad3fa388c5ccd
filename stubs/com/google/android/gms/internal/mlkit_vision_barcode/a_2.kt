// Stand-in for Play services' base binder proxy under its minified name a_2: e = the interface descriptor, a(data, code) = a one-way call to the remote binder.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class a_2(private val remote: IBinder, @JvmField val e: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun a(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
