/*
 * Runs one of several actions picked by an integer kind against an untyped data object. Each
 * branch casts data to the type it expects and returns its result as Any?. The branches open
 * encrypted preferences, decode a still image with BitmapFactory, decode a GIF through Movie,
 * build an okhttp3 object, read a few values, and make small view-model calls. A data object of
 * the wrong type fails at that branch's cast. Any kind outside 0 to 16 treats data as a List.
 */
package app.tasks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.compose.foundation.lazy.I_2
import androidx.compose.foundation.lazy.layout.u0_2
import androidx.compose.foundation.lazy.y_2
import androidx.compose.foundation.text.w1_2
import androidx.compose.runtime.r1_2
import androidx.lifecycle.viewModelScope

import coil.compose.p_2
import coil.decode.h_2
import coil.decode.l_2
import coil.decode.n_2
import coil.decode.q_2
import coil.decode.t
import coil.size.Size

import exif.ExifReader
import gif.MovieDrawable
import security.EncryptedPreferences
import state.Counter
import state.ValueState
import timeouts.Durations
import transform.PixelOpacity

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import okio.buffer

import ru.lorlavel.app.AuthViewModel
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.GoListPeriod
import ru.lorlavel.app.data.model.GoListRow
import ru.lorlavel.app.ui.certification.SubmitCertificationJob
import ru.lorlavel.app.ui.certification.CertificationViewModel
import ru.lorlavel.app.ui.floor.FloorViewModel
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.messenger.socket.MessengerStream
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel

/**
 * Deferred action selected by [kind] and applied to [data].
 */
class TaskDispatcher(val kind: Int, val data: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Opens the same "secure_device_prefs" file as DeviceFingerprintProvider. The master
            // key here comes from the u0_2 object built from the provider's context, calling h()
            // and then c(). Returns the preferences object.
            0 -> {
                val provider = data as DeviceFingerprintProvider
                val keyBuilder = u0_2(provider.context)
                keyBuilder.h()
                val masterKey = keyBuilder.c()
                EncryptedPreferences.create(provider.context, "secure_device_prefs", masterKey)
            }
            1 -> {
                val composeRect = data as p_2
                composeRect.d0.value
            }
            // Decodes a still image with two read-only passes and one real decode over a single
            // buffered source. The bounds pass and the EXIF read go through peek(), so the stream
            // is not consumed. The final decode inside use consumes the stream and closes it.
            2 -> {
                val options = BitmapFactory.Options()
                val request = data as coil.decode.e_2
                val fileSystem = request.a
                val safeSource = coil.decode.b_2(fileSystem.i())
                val bufferedSource = safeSource.buffer()

                // Read only the dimensions of the image. This operation is fast because no pixel memory
                // is allocated.
                options.inJustDecodeBounds = true
                // Only the header is read here, so outWidth, outHeight, outMimeType and outConfig
                // are filled and no bitmap is returned.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                (safeSource.O as Exception?)?.let { throw it }
                options.inJustDecodeBounds = false

                // This value comes from the bounds pass and is null when BitmapFactory did not
                // recognise the format.
                val outMimeType = options.outMimeType
                // Ordinal 0 never reads EXIF. Ordinal 1 reads it only for MIME types listed in
                // o_2.a. Ordinal 2 always reads it.
                val readsExif = when (request.d.ordinal) {
                    0 -> false
                    1 -> outMimeType != null && coil.decode.o_2.a.contains(outMimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readsExif) {
                    val exifReader = ExifReader(l_2(bufferedSource.peek().inputStream()))
                    val orientation = exifReader.readInt(1, "Orientation")
                    // EXIF Orientation values 2, 4, 5 and 7 are the mirrored ones. The table below
                    // gives the turn applied after the flip: for example, 7 gives flipped = true
                    // and 90 degrees, and 3 gives no flip and 180.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exifReader.readInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    coil.decode.k_2(flipped, degrees)
                } else {
                    coil.decode.k_2.c
                }
                (safeSource.O as Exception?)?.let { throw it }

                options.inMutable = false
                val requestOptions = request.b
                val colorSpace = requestOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = requestOptions.premultipliedAlpha
                val exifOrientation = exifData.b
                var config = requestOptions.config
                val isFlipped = exifData.a
                // Flipping or rotating later draws onto a new bitmap through a software Canvas,
                // which cannot take a HARDWARE bitmap. So a missing or HARDWARE config becomes
                // ARGB_8888 here.
                if ((isFlipped || exifOrientation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only for JPEG, which has no alpha, and only when the config is
                // already ARGB_8888.
                if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val sourceConfig = options.outConfig
                // An RGBA_F16 source keeps its wide format unless a HARDWARE bitmap was requested.
                options.inPreferredConfig = if (sourceConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val metadata = fileSystem.h()
                val context = requestOptions.context
                val size = requestOptions.size
                // Density scaling is used instead of sampling only for B_2 metadata at the
                // original size. Unknown dimensions from the bounds pass (0 or less) fall to the
                // last branch, which decodes unscaled.
                if (metadata is coil.decode.B_2 && size == Size.ORIGINAL) {
                    // Scale by the density of the resource.
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.c
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // A 90 or 270 degree turn swaps the axes, so source width and height are
                    // exchanged before they are compared with the target.
                    val srcWidth = if (exifOrientation == 90 || exifOrientation == 270) options.outHeight else options.outWidth
                    val srcHeight = if (exifOrientation == 90 || exifOrientation == 270) options.outWidth else options.outHeight
                    val scale = requestOptions.scale
                    val dstWidth = if (size == Size.ORIGINAL) srcWidth else coil.util.g_2.d(size.width, scale)
                    val dstHeight = if (size == Size.ORIGINAL) srcHeight else coil.util.g_2.d(size.height, scale)

                    // Sampling works in powers of two. For example, a 4000×3000 source with a
                    // 1000×1000 target gives highestOneBit(4) = 4 and highestOneBit(3) = 2.
                    // Ordinal 0 takes the minimum (2) and ordinal 1 takes the maximum (4).
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A source smaller than the target gives ratios of 0. Clamping keeps
                    // inSampleSize at 1 or more.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // The multiplier is the scale still needed after sampling. In the example with
                    // sampleSize 2, widthScale = 1000 / 2000 = 0.5 and heightScale = 1000 / 1500 ≈
                    // 0.667, so ordinal 0 picks 0.667.
                    val sample = sampleSize.toDouble()
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With allowInexactSize the image is never enlarged, and it stays at its
                    // sampled size.
                    if (requestOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val isExact = multiplier == 1.0
                    options.inScaled = !isExact
                    // BitmapFactory scales by inTargetDensity / inDensity. Pinning one of them at
                    // Int.MAX_VALUE and deriving the other gives the multiplier fine precision.
                    // For 0.667, inTargetDensity becomes about 0.667 × Int.MAX_VALUE.
                    if (!isExact) {
                        if (multiplier > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the input source.
                val decoded = bufferedSource.use { source ->
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                (safeSource.O as Exception?)?.let { throw it }
                // checkNotNull throws IllegalStateException with this message when the full decode
                // yields no bitmap.
                var bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }

                // The bitmap's density is set to match the screen, so BitmapDrawable draws it at
                // its pixel size and does not rescale it again.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Orientation is applied by drawing into a new bitmap. The flip comes first and
                // then the rotation, both about the bitmap's centre.
                if (isFlipped || exifOrientation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2f
                    val centerY = bitmap.height / 2f

                    // Apply the EXIF flip operation, if any.
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }

                    // Apply the EXIF rotation operation, if any.
                    if (exifOrientation > 0) {
                        matrix.postRotate(exifOrientation.toFloat(), centerX, centerY)
                    }

                    // Apply the change using the bounding box so that the image fits the destination bounds.
                    val boundingBox = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // After rotation the mapped box can start at negative coordinates. For
                    // example, a 400×300 bitmap turned 90 degrees about (200, 150) maps to left 50
                    // and top -50, and the translation moves it back to the origin.
                    matrix.mapRect(boundingBox)
                    val left = boundingBox.left
                    if (left != 0f || boundingBox.top != 0f) {
                        matrix.postTranslate(-left, -boundingBox.top)
                    }

                    // Width and height are swapped for 90 and 270 degrees. The config falls back
                    // to ARGB_8888 when the decoded bitmap reports none.
                    val outBitmap = if (exifOrientation != 90 && exifOrientation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }

                    Canvas(outBitmap).drawBitmap(bitmap, matrix, n_2.a)
                    // The decoded bitmap is recycled once it has been drawn, so only outBitmap may
                    // be used after this.
                    bitmap.recycle()
                    bitmap = outBitmap
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the result was downsampled or density-scaled.
                h_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            // Decodes a GIF with android.graphics.Movie from a source that is fully consumed and
            // closed. It fails with IllegalStateException when decoding yields nothing or a
            // zero-sized movie.
            3 -> {
                val decoder = data as t
                val source = q_2(decoder.a.i()).buffer()
                val movie = source.use { input -> Movie.decodeStream(input.inputStream()) }
                check(movie != null && movie.width() > 0 && movie.height() > 0) {
                    "Failed to decode GIF."
                }

                val requestOptions = decoder.b
                // An opaque movie may use RGB_565 when allowed. A requested HARDWARE config
                // becomes ARGB_8888, and any other requested config, including null, is passed
                // through.
                val config = if (movie.isOpaque && requestOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (requestOptions.config == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else {
                    requestOptions.config
                }
                val drawable = MovieDrawable(movie, config, requestOptions.scale)
                val extras = requestOptions.parameters
                // These parameters never hold a value of the expected type.
                if (extras.map["coil#repeat_count"] != null) {
                    throw ClassCastException()
                }
                drawable.repeatCount = -1
                if (extras.map["coil#animation_start_callback"] != null) {
                    throw ClassCastException()
                }
                if (extras.map["coil#animation_end_callback"] != null) {
                    throw ClassCastException()
                }
                if (extras.map["coil#animated_transformation"] != null) {
                    throw ClassCastException()
                }
                drawable.animatedTransformation = null
                drawable.pixelOpacity = PixelOpacity.UNCHANGED
                drawable.hasTransformation = false
                // invalidateSelf() asks the drawable to redraw with the settings just assigned.
                drawable.invalidateSelf()
                // False here because no sampling or scaling was applied to the movie.
                h_2(drawable, false)
            }
            // This branch and the other call-only branches return Unit, so callers get no usable
            // result from them.
            4 -> {
                val provider = data as AuthViewModel
                provider.logout()
                Unit
            }
            // Uses the same key steps as kind 0 but opens the "gateway_servers" file with the
            // UserPreferencesStore's context.
            5 -> {
                val provider = data as UserPreferencesStore
                val keyBuilder = u0_2(provider.context)
                keyBuilder.h()
                val masterKey = keyBuilder.c()
                EncryptedPreferences.create(provider.context, "gateway_servers", masterKey)
            }
            6 -> {
                // Every dispatch creates a fresh Counter(5) for the job.
                val counter = Counter(5)
                val provider = data as CertificationViewModel
                val state = provider.uiState.value
                val form = state.form
                // A submission starts in the view model's scope only when the current UI state
                // holds a form. Otherwise the call does nothing.
                if (form != null) {
                    provider.viewModelScope.launch(block = SubmitCertificationJob(provider, state, form, counter, null))
                }
                Unit
            }
            7 -> {
                val provider = data as ValueState
                provider.update(null, false)
                Unit
            }
            8 -> {
                // The w1_2 instance is invoked as a function with a null argument.
                val provider = data as w1_2
                provider(null)
                Unit
            }
            9 -> {
                val provider = data as FloorViewModel
                provider.refresh()
                Unit
            }
            10 -> {
                val provider = data as GoListPeriod
                provider.ratio
            }
            11 -> {
                val provider = data as GoListRow
                // A completed row reports 1f whatever its stored ratio is.
                if (provider.isCompleted) 1f else provider.ratio
            }
            12 -> {
                val provider = data as MessengerViewModel2
                provider.updateInput("")
                Unit
            }
            // Returns a pair. The first value is true when the a of the last entry in layoutInfo.j
            // is at least layoutInfo.m - 3. The second is true when the first entry's a is at most
            // 1. With m = 20, a last a of 17 gives true, and an empty list uses 0 for both, giving
            // (false, true).
            13 -> {
                val provider = data as I_2
                val layoutInfo = provider.h()
                val lastVisible = (layoutInfo.j as List<*>).lastOrNull() as y_2?
                val last = lastVisible?.a ?: 0
                val firstVisible = (layoutInfo.j as List<*>).firstOrNull() as y_2?
                val first = firstVisible?.a ?: 0
                Pair(last >= layoutInfo.m - 3, first <= 1)
            }
            14 -> {
                // Every call builds a new instance from a fresh builder. The builder takes the
                // MessengerStream's cookie jar in j, a 75-second duration in w, and true in f.
                val builder = okhttp3.x_2()
                val provider = data as MessengerStream
                builder.j = provider.cookieJar
                builder.w = Durations.ofSeconds(75L)
                builder.f = true
                okhttp3.y_2(builder)
            }
            15 -> {
                val provider = data as StoreBalanceViewModel
                // Clears the search query by passing an empty string.
                provider.setSearchQuery("")
                Unit
            }
            16 -> {
                // The r1_2 value must be a Number, and any Number kind is converted to Float.
                val provider = data as r1_2
                (provider.value as Number).toFloat()
            }
            else -> {
                // Every other kind, including negative ones, expects a List and returns its size.
                // An empty list gives 0.
                val provider = data as List<*>
                provider.size
            }
        }
    }
}
