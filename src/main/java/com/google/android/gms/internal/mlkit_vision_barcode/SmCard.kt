package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's card container, as the guest screen's lists call it: the same card as [s5.b]. */
@Composable
fun SmCard(modifier: Modifier = Modifier, padding: Int = 0, content: @Composable ColumnScope.() -> Unit) = s5.b(modifier, padding, content)
