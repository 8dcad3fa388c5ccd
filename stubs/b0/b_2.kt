// Stand-in for two library classes R8 merged under b0.b_2: lifecycle's ViewModelProvider (j = get by key, handed on to the real one) and Compose's DrawContext (b = its canvas, i/s = its packed size).
package b0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class b_2(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, defaultCreationExtras)
    private val canvas by lazy { DrawCanvas(android.graphics.Canvas()) }
    private var size = 0L

    /** The view model of [modelClass] stored under [key], made by the factory when the store has none. */
    fun j(modelClass: kotlin.jvm.internal.e_2, key: String): ViewModel {
        @Suppress("UNCHECKED_CAST")
        return provider.get(key, modelClass.a as Class<ViewModel>)
    }

    fun b(): DrawCanvas = canvas

    fun i(): Long = size

    fun s(size: Long) {
        this.size = size
    }

    /** Compose's Canvas (minified members) handed on to a platform canvas: f clip, g translate, c rotate, b scale. */
    class DrawCanvas(private val canvas: android.graphics.Canvas) {
        /** clipRect; [op] 0 cuts the rect out, 1 intersects with it. */
        fun f(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
            if (op == 0) canvas.clipOutRect(left, top, right, bottom) else canvas.clipRect(left, top, right, bottom)
        }

        fun g(dx: Float, dy: Float) = canvas.translate(dx, dy)

        fun c(degrees: Float) = canvas.rotate(degrees)

        fun b(sx: Float, sy: Float) = canvas.scale(sx, sy)
    }
}
