// Stand-in: kotlin.Result.Failure (internal in the stdlib: the value createFailure gives) and kotlin.KotlinNullPointerException under the names outcome.Failure and outcome.NullValueException.
package outcome

typealias Failure = Any

typealias NullValueException = KotlinNullPointerException
