// Room's RoomOpenHelper under a readable name: opens, creates and checks the schema through the generated delegate.
package helper

import androidx.room.RoomOpenHelper
import androidx.room.d_2

class OpenHelperCallback(configuration: d_2, delegate: RoomOpenHelper.Delegate, identityHash: String, legacyHash: String) :
    RoomOpenHelper(configuration.configuration, delegate, identityHash, legacyHash)
