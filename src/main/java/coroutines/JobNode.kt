package coroutines

import kotlinx.coroutines.DisposableHandle

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {

    lateinit var job: JobSupport

    override fun getList(): NodeList? = null

    override fun isActive(): Boolean = true

    override fun dispose() {
        val parentJob = job

        while (true) {
            val parentState = parentJob.state

            when {
                // When the job's state is this node, it is swapped to EMPTY_ACTIVE; a failed
                // CAS retries, and another JobNode ends the call.
                parentState is JobNode -> if (parentState === this) {
                    if (JobSupport.STATE.compareAndSet(parentJob, parentState, Jobs.EMPTY_ACTIVE)) {
                        return
                    }
                } else {
                    return
                }

                parentState is Incomplete -> {
                    // No list means nothing to unlink.
                    if (parentState.list == null) return

                    var node: LockFreeLinkedListNode

                    // unlink this node from its list
                    while (true) {
                        val snap = next

                        if (snap is Removed) return
                        if (snap === this) return

                        node = snap as LockFreeLinkedListNode

                        // The successor's Removed is created once and cached; the CAS retries
                        // whenever this node's link changed meanwhile.
                        val token = (LockFreeLinkedListNode.REMOVED_REF.get(node) as Removed?)
                            ?: Removed(node).also { LockFreeLinkedListNode.REMOVED_REF.lazySet(node, it) }

                        if (LockFreeLinkedListNode.NEXT.compareAndSet(this, snap, token)) {
                            break
                        }
                    }

                    node.correctPrev()
                    return
                }

                else -> return
            }
        }
    }

    open fun getParent(): Job = job

    abstract fun p(cause: Throwable?)

    override fun toString(): String {
        return "${this::class.java.simpleName}@${
            Jobs.hexAddress(this)
        }[job@${
            Jobs.hexAddress(job)
        }]"
    }
}
