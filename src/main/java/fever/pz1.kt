package fever

/** kotlinx's NULL symbol (c), standing for a null value in a state flow. */
object pz1 {
    @JvmField
    val c: Any = NullChecks.nullSymbol
}
