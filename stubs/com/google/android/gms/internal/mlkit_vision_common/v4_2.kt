// Stand-in: activity's PickVisualMediaRequest builder (images only, as for the app's photo pickers) under the R8 host class v4_2 (a).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

object v4_2 {
    @JvmStatic
    fun a(): PickVisualMediaRequest =
        PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
}
