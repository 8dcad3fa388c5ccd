// Room's DatabaseConfiguration under its minified names: a = context, b = name, c = the open-helper factory (c.a(config) = create).
package androidx.room

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class d_2(@JvmField val configuration: DatabaseConfiguration) {
    @JvmField
    val a: Context = configuration.context

    @JvmField
    val b: String? = configuration.name

    @JvmField
    val c = Factory(configuration.sqliteOpenHelperFactory)

    class Factory(private val factory: SupportSQLiteOpenHelper.Factory) {
        fun a(configuration: i_2): SupportSQLiteOpenHelper = factory.create(configuration)
    }
}
