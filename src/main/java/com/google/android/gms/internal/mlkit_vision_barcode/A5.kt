package com.google.android.gms.internal.mlkit_vision_barcode

import java.util.ArrayList
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.ui.floor.FloorEntry
import ru.lorlavel.app.ui.floor.FloorItemComparator
import ru.lorlavel.app.ui.floor.FloorQueueSnapshot

object A5 {
    /**
     * The floor's queue: every open call and every guest request of every table, as entries with
     * their zone and table, oldest first. Waiting are open calls and requests not yet taken, going
     * the calls someone accepted, clarifying the requests accepted to clarify with the guest.
     */
    @JvmStatic
    fun a(overview: FloorOverview): FloorQueueSnapshot {
        val waiting = ArrayList<FloorEntry>()
        val going = ArrayList<FloorEntry>()
        val clarifying = ArrayList<FloorEntry>()
        for (zone in overview.zones) for (table in zone.tables) {
            for (call in table.calls) {
                val entry = FloorEntry("call-${call.id}", zone.name, table, table.mine, call.createdAt, call = call)
                if (call.status == "accepted") going.add(entry) else if (call.status != "done") waiting.add(entry)
            }
            for (request in table.requests) {
                val entry = FloorEntry("request-${request.id}", zone.name, table, table.mine, request.createdAt, request = request)
                if (request.status == "accepted") clarifying.add(entry) else waiting.add(entry)
            }
        }
        val oldestFirst = FloorItemComparator(0)
        waiting.sortWith(oldestFirst)
        going.sortWith(oldestFirst)
        clarifying.sortWith(oldestFirst)
        return FloorQueueSnapshot(waiting, going, clarifying)
    }
}
