// Stand-in: kotlin.Result.Failure (internal in the stdlib: the value createFailure gives) under the name outcome.Failure.
package outcome

typealias Failure = Any
