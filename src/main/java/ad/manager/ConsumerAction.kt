package ad.manager

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

/**
 * Hands each value it gets, as an Rx consumer or a task's success listener, on to [action]; the
 * callers' [kind] numbers tell their uses apart.
 */
class ConsumerAction(val kind: Int, private val action: (Any?) -> Any?) : Consumer<Any?>, OnSuccessListener<Any?> {

    override fun accept(value: Any?) {
        action(value)
    }

    override fun onSuccess(result: Any?) {
        action(result)
    }
}
