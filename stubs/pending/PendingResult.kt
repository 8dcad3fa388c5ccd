// Stand-in name: pending.PendingResult is Guava's ListenableFuture (served).
package pending

typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<Any?>
