/*
 * Keeps one SharedFlow-based event bus per string key for the whole process. with and withStick
 * create a bus on first use and return the cached one afterwards, under the FlowBus lock, in
 * separate maps, so one key can name both a plain and a sticky bus. Receivers call register with a
 * LifecycleOwner, senders call post, and on the owner's destroy with no collectors left the key
 * leaves busMap.
 */
package com.lorvoza.lang.movie.utils.flowbus

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object FlowBus {
    private val busMap = mutableMapOf<String, FlowEventBus<*>>()
    private val busStickMap = mutableMapOf<String, StickEventBus<*>>()
    @Synchronized
    fun <T> with(key: String): FlowEventBus<T> {
        // The cast is unchecked, so every caller of one key must use the same event type.
        var flowEventBus = busMap[key] as FlowEventBus<T>?
        if (flowEventBus == null) {
            flowEventBus = FlowEventBus(key)
            busMap[key] = flowEventBus
        }
        return flowEventBus
    }

    @Synchronized
    fun <T> withStick(key: String): StickEventBus<T> {
        var stickEventBus = busStickMap[key] as StickEventBus<T>?
        if (stickEventBus == null) {
            stickEventBus = StickEventBus(key)
            busStickMap[key] = stickEventBus
        }
        return stickEventBus
    }

    class StickEventBus<T>(key: String) : FlowEventBus<T>(key) {
        override fun obtainEvent(): MutableSharedFlow<T> {
            /**
             * replay 新订阅者还可以收到几个事件
             * extraBufferCapacity 功能较为类似replay, 但额外缓存的事件数量不会发送给新的订阅者
             */
            return MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        }
    }

    internal val TAG = "FlowBus----->"
    open class FlowEventBus<T>(private val busKey: String) : DefaultLifecycleObserver {
        private val _events: MutableSharedFlow<T> by lazy { obtainEvent() }
        val events = _events.asSharedFlow()
        open fun obtainEvent(): MutableSharedFlow<T> {
            // Without replay, only events posted after subscribing arrive. With one extra slot and
            // DROP_OLDEST, emit never suspends, and a slow collector may miss older events.
            return MutableSharedFlow(
                0,
                1,
                BufferOverflow.DROP_OLDEST
            ) // 创建一个SharedFlow
        }

        suspend fun post(event: T) {
            _events.emit(event)
        }

        fun register(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
            lifecycleOwner.lifecycle.addObserver(this)
            // Collection runs in lifecycleScope, so it stops when the owner is destroyed.
            // Exceptions from action are caught so that one failure does not end collection.
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    try {
                        action(it)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun post(scope: CoroutineScope, event: T) {
            // Lets callers outside a coroutine post; emit runs in the given scope.
            scope.launch {
                post(event)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            Log.d(TAG, "onDestroy")
            if (_events.subscriptionCount.value <= 0) {
                synchronized(FlowBus) { busMap.remove(busKey) }
            }
        }
    }
}
