package fever

/**
 * kotlinx's AbstractSharedFlow over the slots of SharedSlots, under the short names some files
 * use: b the slots, b() allocate, f() free, d() and e() make a slot and a slot array.
 */
@Suppress("UNCHECKED_CAST")
abstract class p2<S : FlowSlot> : SharedSlots() {
    val b: Array<S?>?
        get() = slots as Array<S?>?

    fun b(): S = allocateSlot() as S

    fun f(slot: S) = freeSlot(slot)

    abstract fun d(): S

    abstract fun e(): Array<S?>

    override fun createSlot(): FlowSlot = d()

    override fun createSlotArray(): Array<FlowSlot?> = e() as Array<FlowSlot?>
}
