package Z3

abstract class a0_2 : e4.k_2(), G_2, T_2, (Throwable?) -> Unit {

    lateinit var job: f0_2

    override fun f(): g0_2? = null

    override fun b(): Boolean = true

    override fun c() {
        val parentJob = job

        while (true) {
            val parentState = parentJob.E()

            when {
                // When the job's state is this node, it is swapped to x_2.j_2; a failed CAS
                // retries, and another a0_2 ends the call.
                parentState is a0_2 -> if (parentState === this) {
                    if (f0_2.j.compareAndSet(parentJob, parentState, x_2.j_2)) {
                        return
                    }
                } else {
                    return
                }

                parentState is T_2 -> {
                    // No list means nothing to unlink.
                    if (parentState.f() == null) return

                    var node: e4.k_2

                    // unlink this node from its list
                    while (true) {
                        val snap = l()

                        if (snap is e4.q) return
                        if (snap === this) return

                        node = snap as e4.k_2

                        // The successor's e4.q is created once and cached; the CAS retries
                        // whenever this node's link changed meanwhile.
                        val token = (e4.k_2.l.get(node) as e4.q?)
                            ?: e4.q(node).also { e4.k_2.l.lazySet(node, it) }

                        if (e4.k_2.j.compareAndSet(this, snap, token)) {
                            break
                        }
                    }

                    node.h()
                    return
                }

                else -> return
            }
        }
    }

    open fun getParent(): W_2 = job

    abstract fun p(cause: Throwable?)

    override fun toString(): String {
        return "${this::class.java.simpleName}@${
            x_2.f(this)
        }[job@${
            x_2.f(job)
        }]"
    }
}
