// Stand-in for Play services' BaseGmsClient under its minified name: a client bound to a service; q() = getService().
package com.google.android.gms.common.internal

import android.os.DeadObjectException
import android.os.IInterface

open class a_2(private val service: IInterface?) {
    /** The connected service; DeadObjectException while none is connected. */
    fun q(): IInterface = service ?: throw DeadObjectException()
}
