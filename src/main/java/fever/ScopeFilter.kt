/*
 * A ResumableFrame whose behaviour depends on mode. shouldContinue reports per element whether
 * traversal should go on, visit records matches, and result returns the outcome. Mode 0 maps each
 * JavaClassDescriptor to a JVM name, using predicate as a string, and records a ScopeVisibility
 * from VisibilityRules. Mode 1 keeps the first Candidate the predicate accepts. Any other mode
 * raises a flag in a one-element BooleanArray when the predicate matches. The state is a mutable
 * holder shared with whoever built the frame.
 */
package fever

import kotlin.jvm.internal.Ref

class ScopeFilter(
    private val mode: Int,
    private val state: Any,
    private val predicate: Any,
) : ResumableFrame() {

    constructor(
        state: Ref.ObjectRef<*>,
        predicate: (Any?) -> Boolean,
    ) : this(1, state, predicate)

    override fun shouldContinue(element: Any?): Boolean =
        when (mode) {
            0 -> {
                val descriptor = element as JavaClassDescriptor
                val name = MethodDescriptorBase.jvmName(descriptor, predicate as String)
                val visibility = state as Ref.ObjectRef<ScopeVisibility?>
                // The checks run in a fixed order: hidden, then visible, then drop, so a name in
                // several sets takes the first. A name in none leaves the holder unchanged.
                when {
                    name in VisibilityRules.hidden -> {
                        visibility.element = ScopeVisibility.HIDDEN
                    }
                    name in VisibilityRules.visible -> {
                        visibility.element = ScopeVisibility.VISIBLE
                    }
                    name in VisibilityRules.drop -> {
                        visibility.element = ScopeVisibility.DROP
                    }
                }
                // True only while no visibility has been recorded, so the first match turns
                // continuation off.
                visibility.element == null
            }
            1 -> {
                // A non-Candidate element fails this cast with ClassCastException.
                element as Candidate
                (state as Ref.ObjectRef<*>).element == null
            }
            else -> {
                // Once the flag is true it stays true, and from then on shouldContinue returns
                // false.
                if ((predicate as (Any?) -> Boolean).invoke(element)) {
                    (state as BooleanArray)[0] = true
                }
                !(state as BooleanArray)[0]
            }
        }

    override fun result(): Any? =
        when (mode) {
            // If no rule matched, the result is NOT_CONSIDERED rather than null.
            0 -> (state as Ref.ObjectRef<ScopeVisibility?>).element
                ?: ScopeVisibility.NOT_CONSIDERED
            1 -> (state as Ref.ObjectRef<Candidate?>).element
            else -> (state as BooleanArray)[0]
        }

    override fun visit(element: Any?) {
        when (mode) {
            1 -> {
                element as Candidate
                val slot = state as Ref.ObjectRef<Candidate?>
                // Only the first accepted candidate is kept. Once the slot is filled, the && skips
                // the predicate entirely.
                if (slot.element == null &&
                    (predicate as (Any?) -> Boolean).invoke(element)
                ) {
                    slot.element = element
                }
            }
            else -> Unit
        }
    }
}
