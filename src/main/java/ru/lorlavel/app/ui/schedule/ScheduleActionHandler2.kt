/*
 * Acts as a callback that branches on kind. Kind 0 returns a message naming the taken days, joined
 * with ", " through the delegate. Kind 1 sends each Uri's string to the delegate. Kinds 2 and 3
 * wrap the string in B_2 with their own number. Any other kind wraps the list with b_2.
 */
package ru.lorlavel.app.ui.schedule

import android.net.Uri
import coil.compose.B_2
import coil.disk.b_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * Only kind 0 returns its message; every other kind returns Unit after calling the delegate.
 */
class ScheduleActionHandler2(private val kind: Int, private val delegate: (Any?) -> Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? { when(kind) { 0 -> return r5.c("Пока вы выбирали, коллеги заняли эти дни: %s. Мы убрали их из выбора.", "Colleagues took these days while you were choosing: %s. We removed them from your selection.", (value as List<*>).joinToString(", ", transform = delegate as (Any?) -> CharSequence)); 1 -> (value as List<Uri>).forEach { delegate(it.toString()) }; 2 -> delegate(B_2(value as String, 2)); 3 -> delegate(B_2(value as String, 3)); else -> delegate(b_2(21, value as List<*>)) }; return Unit } }
