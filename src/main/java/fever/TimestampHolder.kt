package fever

/** A time in milliseconds that a listener keeps between its calls. */
class TimestampHolder(@JvmField var millis: Long = 0L)
