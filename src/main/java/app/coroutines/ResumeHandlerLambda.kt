/*
 * Completion handler that releases an OwnedMutex for a continuation's owner and ignores the
 * throwable. Kind 0 only unlocks; other kinds first store that owner in OWNER.
 */
package app.coroutines

class ResumeHandlerLambda(
    @JvmField val owner: OwnedMutex,
    @JvmField val state: OwnedContinuation,
    @JvmField val kind: Int
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        when (kind) {
            0 -> {
                owner.unlock(state.owner)
            }
            else -> {
                // 先记录持有者，再解锁
                OwnedMutex.OWNER.set(owner, state.owner)
                owner.unlock(state.owner)
            }
        }
    }
}
