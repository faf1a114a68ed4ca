/*
 * Represents a job listener that is attached to a JobImpl in one of two ways: as the job's entire
 * state when it is the only listener, or as an entry in the node list that an Incomplete state
 * holds. dispose detaches the node from whichever of these currently holds it, using
 * compare-and-set retry loops so it can run alongside other threads changing the job. Subclasses
 * supply handle, which receives the cause, or null.
 */
package fever

import kotlin.jvm.functions.Function1
import kotlinx.coroutines.DisposableHandle

abstract class JobCancellationNode : LinkedListNode(), DisposableHandle, Incomplete, Function1<Throwable?, Unit> {
    /**
     * Must be assigned before dispose, parent or toString is used, because reading an unset
     * lateinit property throws.
     */
    lateinit var job: JobImpl

    final override val list: NodeList?
        get() = null

    final override fun dispose() {
        val jobImpl = job
        while (true) {
            val state = jobImpl.state
            // A state that is not a node is either an Incomplete holding a list, which is handled
            // below, or some other state that no longer holds this node, so dispose just returns.
            if (state !is JobCancellationNode) {
                // the job keeps its nodes in a list: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val nextRef = next
                        // A Removed marker means the node is already logically deleted, and a
                        // self-link means it is not linked into any list, so either way there is
                        // nothing to do.
                        if (nextRef is Removed) {
                            return
                        }
                        if (nextRef === this) {
                            return
                        }
                        val nextNode = nextRef as LinkedListNode
                        val removedRef = LinkedListNode.removedRefUpdater
                        // The Removed wrapper is cached on the next node and created lazily; if
                        // two threads race here, either wrapper works because both wrap the same
                        // node.
                        var removed = removedRef.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            removedRef.lazySet(nextNode, removed)
                        }
                        do {
                            // Swapping next for the marker is the logical delete, and correctPrev
                            // then repairs the neighbour's back link; if next changed under us,
                            // the outer loop reads it again.
                            if (LinkedListNode.nextUpdater.compareAndSet(this, nextRef, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                        } while (LinkedListNode.nextUpdater.get(this) === nextRef)
                    }
                }
                return
            }
            // Another single node owns the state, so this node is not installed.
            if (state !== this) {
                break
            }
            // this node is the job's whole state: reset it to the empty active state
            do {
                // The swap only succeeds if the state is still this node; if it changed, the loop
                // re-examines the new state.
                if (JobImpl.stateUpdater.compareAndSet(jobImpl, state, JobStates.EMPTY_ACTIVE)) {
                    return
                }
            } while (JobImpl.stateUpdater.get(jobImpl) === state)
        }
    }

    open val parent: Job
        get() = job

    final override val isActive: Boolean
        get() = true

    final override fun toString(): String {
        return "${javaClass.simpleName}@${DatabaseUtil.hexAddress(this)}[job@${DatabaseUtil.hexAddress(job)}]"
    }

    abstract fun handle(cause: Throwable?)
}
