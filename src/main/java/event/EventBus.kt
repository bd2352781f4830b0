package event

import androidx.lifecycle.LifecycleOwner
import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * The app's event bus under the names its callers use: every channel is the [FlowBus] bus of the
 * same key, so events posted through FlowBus and through here meet the same observers.
 */
object EventBus {

    @JvmStatic
    val instance: EventBus
        get() = this

    @JvmStatic
    fun get(key: String): Channel<Any?> = Channel(key, false)

    /** Typed form of [get], for callers that name the event type. */
    @JvmStatic
    fun <T> get(key: String, sticky: Boolean = false): Channel<T> = Channel(key, sticky)

    @JvmStatic
    fun with(key: String): Channel<Any?> = get(key)

    @JvmStatic
    fun <T> with(key: String, sticky: Boolean = false): Channel<T> = get(key, sticky)

    @JvmStatic
    fun channel(key: String): Channel<Any?> = get(key)

    @JvmStatic
    fun <T> channel(key: String, sticky: Boolean = false): Channel<T> = get(key, sticky)

    @JvmStatic
    fun getChannel(key: String): Channel<Any?> = get(key)

    @JvmStatic
    fun <T> observe(key: String): Channel<T> = get(key, false)

    @JvmStatic
    fun a(key: String): Channel<Any?> = get(key)

    /** The sticky channel of [key]: a new observer gets the last event posted on the key. */
    @JvmStatic
    fun getSticky(key: String): Channel<Any?> = Channel(key, true)

    class Channel<T>(private val key: String, private val sticky: Boolean) {

        /**
         * Posts on the key's bus and on its sticky bus, so sticky observers of the key see it
         * too.
         */
        suspend fun post(event: T) {
            FlowBus.with<T>(key).post(event)
            FlowBus.withStick<T>(key).post(event)
        }

        suspend fun emit(event: T) = post(event)

        suspend fun send(event: T) = post(event)

        fun observe(owner: LifecycleOwner, action: (T) -> Unit) {
            if (sticky) FlowBus.withStick<T>(key).register(owner, action)
            else FlowBus.with<T>(key).register(owner, action)
        }

        fun observeEvent(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner, action)

        fun registerObserver(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner, action)

        fun f(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner, action)
    }
}
