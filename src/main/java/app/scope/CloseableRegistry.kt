/*
 * Keeps AutoCloseable objects in insertion-ordered collections guarded by lock; once closed is
 * set, register closes each new arrival at once instead of keeping it.
 */
package app.scope

import com.facebook.login.i_2
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class CloseableRegistry(){
	val lock: i_2;
	val keyedCloseables: MutableMap<String, AutoCloseable>
	val closeables: MutableSet<AutoCloseable>
	@Volatile
	var closed: Boolean;
	companion object{
        /**
         * Closes a resource that may be null, and rethrows any Exception wrapped in a
         * RuntimeException.
         */
        fun closeQuietly(close: AutoCloseable?){
            try{
                close?.close();
            }catch(e: Exception){
                throw RuntimeException(e);
            }
        }
	}
	init{
		this.lock = i_2();
		this.keyedCloseables = LinkedHashMap<String, AutoCloseable>();
		this.closeables = LinkedHashSet<AutoCloseable>();
		this.closed = false;
	}
	fun register(closeable: AutoCloseable){
		if(closed){
			closeQuietly(closeable);
			return;
		}
		synchronized(lock){
			closeables.add(closeable);
		}
	}
}
