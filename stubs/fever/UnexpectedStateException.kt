package fever

/** Stand-in for Kotlin's NoWhenBranchMatchedException as the renamed code throws it (no counterpart under this name). */
class UnexpectedStateException(@JvmField val line: Int, @JvmField val column: Int) : RuntimeException()
