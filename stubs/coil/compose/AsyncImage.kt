// Stand-in for coil-compose: AsyncImage (lowered form r_2.c), AsyncImagePainter (p_2, its state d0) and AsyncImagePainter.State (i_2). It draws nothing: it records an image node with its url and loads the image through the ImageLoader.
package coil.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.a_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.nodeProps
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias AsyncImagePainter = p_2

/** AsyncImagePainter.State: where the load of the image stands. */
sealed class i_2(private val name: String) {
    object Empty : i_2("empty")
    object Loading : i_2("loading")
    class Success(val result: SuccessResult) : i_2("success")
    class Error(val result: ErrorResult) : i_2("error")

    override fun toString(): String = name
}

/** Loads [request] through [imageLoader] while it stays in the composition; [d0] holds its state. */
class p_2(val request: ImageRequest, val imageLoader: ImageLoader) : RememberObserver {
    @JvmField
    val d0: MutableState<i_2> = mutableStateOf(i_2.Empty)
    private var job: Job? = null

    override fun onRemembered() {
        d0.value = i_2.Loading
        job = CoroutineScope(Dispatchers.IO).launch {
            val result = imageLoader.execute(request)
            d0.value = if (result is SuccessResult) i_2.Success(result) else i_2.Error(result as ErrorResult)
        }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = asyncImage(model, contentDescription, modifier, imageLoader, currentComposer)

object r_2 {
    /** AsyncImage(model, contentDescription, modifier, contentScale) with composer, changed flags and default mask (bit 2: no modifier). */
    @JvmStatic
    fun c(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        asyncImage(model, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier, null, composer)
}

private const val ASYNC_IMAGE_KEY = 0x6c0a5

private fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, imageLoader: ImageLoader?, composer: Composer) {
    val context: Context = composer.consume(LocalContext)
    composer.startReplaceGroup(ASYNC_IMAGE_KEY)
    val painter = (composer as ComposerImpl).cache(composer.changed(model) or composer.changed(imageLoader)) {
        val request = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
        p_2(request, imageLoader ?: Coil.imageLoader(context))
    }
    composer.endReplaceGroup()
    composer.emitNode("image", a_2.c(composer, modifier).nodeProps() + mapOf(
        ScreenNode.URL to painter.request.data?.toString(),
        ScreenNode.CONTENT_DESCRIPTION to contentDescription,
        "state" to painter.d0.value.toString()))
}
