/*
 * Gives subclasses two untyped fields, so each method works only when the constructor stored the
 * type that method casts to. The receiver methods keep at most one receiver registered: register
 * first unregisters, then lazily creates the receiver and stores it in context. Other paths reuse
 * the fields as a menu-wrapper cache, a model class for loaders, or a shared index pair.
 */
package app.receiver

import app.loader.LayoutNode
import app.loader.Loader
import app.loader.LoaderFactory
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.app.H_2
import java.io.File
import app.menu.DownloadClickListener
import app.collection.ItemMap
import app.menu.CompatMenuItem
import com.facebook.internal.e_2

abstract class ReceiverRegistrar : LoaderFactory {

    // Holds an H_2, a model Class, an item map or an IntArray, depending on the constructor and use.
    var host: Any? = null

    // Holds a Context, the registered receiver or the text.
    var context: Any? = null

    constructor(context: Context) {
        this.context = context
    }

    constructor() {
        // This allocates the two-slot array that validatePair fills.
        host = IntArray(2)
    }

    constructor(context: Context, host: Class<*>) {
        this.context = context
        this.host = host
    }

    constructor(host: H_2) {
        this.host = host
    }

    fun unregister() {
        val r = context as e_2? ?: return
        // Swallowing the exception lets unregister run more than once, and clearing context makes
        // the next register build a fresh receiver.
        try {
            (host as H_2).k.unregisterReceiver(r)
        } catch (e: IllegalArgumentException) { // receiver was not registered
        }
        context = null
    }

    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item !is CompatMenuItem) {
            return item
        }
        // The map is created on first use, so each CompatMenuItem gets a single cached
        // DownloadClickListener.
        if ((host as ItemMap?) == null) {
            host = ItemMap()
        }
        (host as ItemMap).get(item)?.let { return it as MenuItem }
        return DownloadClickListener(context as Context, item).also {
            (host as ItemMap).put(item, it)
        }
    }

    override fun build(node: LayoutNode): Loader {
        val modelClass = host as Class<*>
        val fileLoader = node.create(File::class.java, modelClass)
        val uriLoader = node.create(Uri::class.java, modelClass)
        return PlaceholderFragment(context as Context, fileLoader, uriLoader, modelClass)
    }

    fun register() {
        unregister()
        val filter = createFilter()
        // An empty filter leaves nothing registered, because the old receiver was already removed.
        if (filter.countActions() == 0) return
        if ((context as e_2?) == null) context = e_2(this, 4)
        (host as H_2).k.registerReceiver(context as e_2, filter)
    }

    /**
     * The same array is returned every time, so earlier results are overwritten. For example, (2,
     * 5) gives [2, 5], while (3, 3) or (-1, 4) gives null and leaves the array unchanged.
     */
    fun validatePair(index1: Int, index2: Int): IntArray? =
        if (index1 >= 0 && index2 >= 0 && index1 != index2) {
            (host as IntArray)[0] = index1
            (host as IntArray)[1] = index2
            (host as IntArray)
        } else null

    fun getText(): String {
        val text: String? = context as String?
        if (text != null) return text
        throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    abstract fun createFilter(): IntentFilter
    abstract fun resolveArray(index: Int): IntArray?
    abstract fun getCount(): Int
    abstract fun refresh()
    abstract fun resolveArrayFrom(index: Int): IntArray?
}
