// Stand-in for Coil's coil.drawable.MovieDrawable (coil-gif): a drawable that plays an animated GIF Movie.
package gif

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import coil.size.Scale
import transform.PixelOpacity

/** Draws over each frame before it is shown. */
fun interface AnimatedTransformation {
    fun transform(canvas: Canvas): PixelOpacity
}

class MovieDrawable(
    private val movie: Movie,
    val config: Bitmap.Config,
    val scale: Scale,
) : Drawable(), Animatable {
    /** How often the animation repeats after its first run; -1 repeats forever. */
    var repeatCount = -1
    var animatedTransformation: AnimatedTransformation? = null
    var pixelOpacity = PixelOpacity.UNCHANGED
    var hasTransformation = false

    private var startTime = -1L

    override fun draw(canvas: Canvas) {
        val duration = movie.duration().coerceAtLeast(1)
        val elapsed = if (startTime < 0) 0L else SystemClock.uptimeMillis() - startTime
        val runs = elapsed / duration
        val done = repeatCount >= 0 && runs > repeatCount
        movie.setTime(if (done) duration else (elapsed % duration).toInt())
        val save = canvas.save()
        canvas.clipRect(bounds)
        if (movie.width() > 0 && movie.height() > 0) {
            // Stretches the frame to fill the bounds on each axis and ignores scale, unlike Coil,
            // which uses one factor chosen by scale and so keeps the aspect ratio.
            canvas.scale(bounds.width().toFloat() / movie.width(), bounds.height().toFloat() / movie.height())
        }
        movie.draw(canvas, 0f, 0f)
        animatedTransformation?.transform(canvas)
        canvas.restoreToCount(save)
        if (isRunning && !done) invalidateSelf() else startTime = -1
    }

    override fun getIntrinsicWidth() = movie.width()

    override fun getIntrinsicHeight() = movie.height()

    /**
     * In this stub, alpha and the color filter below are ignored, unlike Coil, which applies them
     * to its drawing paint.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = when {
        pixelOpacity == PixelOpacity.OPAQUE -> PixelFormat.OPAQUE
        movie.isOpaque && pixelOpacity == PixelOpacity.UNCHANGED -> PixelFormat.OPAQUE
        else -> PixelFormat.TRANSLUCENT
    }

    override fun start() {
        if (startTime < 0) {
            startTime = SystemClock.uptimeMillis()
            invalidateSelf()
        }
    }

    override fun stop() {
        startTime = -1
    }

    override fun isRunning() = startTime >= 0
}
