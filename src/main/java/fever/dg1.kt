package fever

/**
 * Collects the upstream and passes a caught exception to the handler.
 */
class dg1(
    @JvmField val b: pf1<Any?>,
    @JvmField val c: suspend rf1<Any?>.(Throwable) -> Unit,
) : pf1<Any?> {
    override suspend fun collect(collector: rf1<Any?>) {
        val throwable = ge1.r(b, collector)
        // The handler runs only when ge1.r returns a throwable. Otherwise collection simply ends.
        if (throwable != null) {
            c(collector, throwable)
        }
    }
}
