/*
 * Value type that wraps one function name string and compares by content.
 */
package EdddE349dd6

data class FunctionName(val functionName: String)
