// Stand-in for CameraX's androidx.camera.core.ImageAnalysis: hands camera frames to an analyzer on its executor.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor(val backpressureStrategy: Int) : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    // The frame the analyzer holds (not closed yet) and the newest one waiting behind it.
    private var open: ImageProxy? = null
    private var waiting: ImageProxy? = null

    @Synchronized
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    @Synchronized
    fun clearAnalyzer() {
        executor = null
        analyzer = null
    }

    /**
     * Offers a camera frame. While the analyzer still holds an unclosed frame, only the newest
     * offered frame is kept and handed on once that one is closed; older waiting frames are
     * dropped. Returns false when no analyzer is set.
     */
    @Synchronized
    internal fun offer(frame: ImageProxy): Boolean {
        if (analyzer == null) return false
        if (open == null) dispatch(frame) else waiting = frame
        return true
    }

    /** Called by a frame when the analyzer closes it. */
    @Synchronized
    internal fun closed(frame: ImageProxy) {
        if (open !== frame) return
        open = null
        val next = waiting ?: return
        waiting = null
        if (analyzer != null) dispatch(next)
    }

    private fun dispatch(frame: ImageProxy) {
        open = frame
        val target = analyzer!!
        executor!!.execute { target.analyze(frame) }
    }

    class Builder {
        private var strategy = STRATEGY_KEEP_ONLY_LATEST

        fun setBackpressureStrategy(strategy: Int): Builder {
            this.strategy = strategy
            return this
        }

        fun build(): ImageAnalysis = ImageAnalysis(strategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}
