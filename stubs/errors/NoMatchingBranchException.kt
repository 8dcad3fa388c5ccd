// Stand-in: kotlin.NoWhenBranchMatchedException under the name errors.NoMatchingBranchException.
package errors

typealias NoMatchingBranchException = NoWhenBranchMatchedException
