package fever

/** kotlinx's AbortFlowException, which the project holds as FlowAbortException. */
typealias AbortFlowException = FlowAbortException
