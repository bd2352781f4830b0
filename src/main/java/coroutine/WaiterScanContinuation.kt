package coroutine

import linkedlist.LinkedNode

suspend fun SequenceScope<ChildJob>.scanWaiters(job: CancellableJob) {
    val result = job.currentState()
    if (result is BannerHolder) {
        yield(result.childJob)
        return
    } else if (result !is RefreshMemberCoroutine) {
        return
    }

    val recyclerView = (result as RefreshMemberCoroutine).nodeList ?: return
    // Walk the node list and yield the job of every child node in it
    var list = recyclerView.next() as LinkedNode
    // nodeList is the head of a circular list. The walk starts after it and stops on returning to
    // it, so the head is never yielded.
    while (list != recyclerView) {
        if (list is BannerHolder) {
            yield(list.childJob)
        }
        list = list.nextNode()
    }
}
