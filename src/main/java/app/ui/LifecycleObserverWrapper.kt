/*
 * One LifecycleEventObserver whose behavior is picked by kind, using two captured values, lhs and
 * rhs. Kinds 0, 2 and 4 wait for one event, then remove themselves and run a cleanup or start
 * action. Kind 1 removes itself only once the fragment manager's state is not saved, then places a
 * page fragment. Kind 3 adapts a DefaultLifecycleObserver plus an optional event observer. Any
 * other kind dispatches through callback info looked up for the wrapped object's class when the
 * observer is built.
 */
package app.ui

import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.d_2
import androidx.lifecycle.f_2

import pager.PageFragmentAdapter
import pager.PageViewHolder
import startup.DeferredStartAction

class LifecycleObserverWrapper : LifecycleEventObserver {
    @JvmField val kind: Int
    @JvmField val lhs: Any?
    @JvmField val rhs: Any?

    constructor(kind: Int, lhs: Any?, rhs: Any?) {
        this.kind = kind
        this.lhs = lhs
        this.rhs = rhs
    }

    // 与上一个构造函数相同，但两个对象参数顺序相反；最后一个参数未使用
    constructor(kind: Int, rhs: Any?, lhs: Any?, swapped: Boolean) {
        this.kind = kind
        this.rhs = rhs
        this.lhs = lhs
    }

    // defaultObserver, lifecycleEventObserver
    constructor(defaultObserver: DefaultLifecycleObserver, lifecycleEventObserver: LifecycleEventObserver?) {
        // Kind 3 is fixed here. A generic constructor given 3 with other object types would fail
        // the casts in onStateChanged.
        kind = 3
        rhs = defaultObserver
        lhs = lifecycleEventObserver
    }

    // 按被包装对象的类查找（或创建）反射回调信息
    constructor(wrapped: Any) {
        kind = 5
        rhs = wrapped
        val cache = f_2.c
        val klass = wrapped.javaClass
        val info = cache.a[klass] as d_2?
        lhs = info ?: cache.a(klass, null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // Waits for ON_DESTROY, then removes itself and dismisses the dialog; dialog!! throws
            // if it is already null.
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (rhs as Lifecycle).removeObserver(this)
                    val owner = lhs as DelayedDialog
                    owner.dialog!!.dismiss()
                    owner.dialog = null
                }
            }
            1 -> {
                val adapter = lhs as PageFragmentAdapter
                // While the state is saved, the observer stays registered and returns, so it tries
                // again on the next event of any type.
                if (adapter.fragmentManager.isStateSaved()) return
                source.lifecycle.removeObserver(this)
                val holder = rhs as PageViewHolder
                val itemView: View = holder.itemView as FrameLayout
                // A detached item view is skipped after the observer is already removed, so this
                // observer does not retry the placement.
                if (itemView.isAttachedToWindow) {
                    adapter.placeFragmentInViewHolder(holder)
                }
            }
            2 -> {
                // The pending runnable is removed from the Handler before the observer
                // unregisters, so it no longer stays queued past ON_DESTROY.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val handler = rhs as Handler
                    val runnable = lhs as Runnable
                    handler.removeCallbacks(runnable)
                    source.lifecycle.removeObserver(this)
                }
            }
            3 -> {
                // 先分发给 DefaultLifecycleObserver，再转给可选的事件观察者
                val observer = rhs as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
                    Lifecycle.Event.ON_START -> observer.onStart(source)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
                    Lifecycle.Event.ON_STOP -> observer.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
                    // ON_ANY is rejected with an exception, and the optional observer is not
                    // called for it.
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (lhs as LifecycleEventObserver?)?.onStateChanged(source, event)
            }
            4 -> {
                // Reacts to the first ON_START only. The observer removes itself from the rhs
                // lifecycle before perform, so a later start does not run the action again.
                if (event == Lifecycle.Event.ON_START) {
                    (rhs as Lifecycle).removeObserver(this)
                    (lhs as DeferredStartAction).perform()
                }
            }
            else -> {
                // 反射分发：先分发当前事件的回调，再分发 ON_ANY 的回调
                val handlers = (lhs as d_2).a
                // The same rhs target receives both calls. An event with no entry in handlers
                // passes null to d_2.a.
                d_2.a(handlers[event] as List<*>?, source, event, rhs)
                d_2.a(handlers[Lifecycle.Event.ON_ANY] as List<*>?, source, event, rhs)
            }
        }
    }
}
