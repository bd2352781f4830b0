/*
 * Describes a List of elementClass with no owner type, for reflective code that needs a list type
 * built at runtime.
 */
package app.text

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListType(@JvmField val elementClass: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(elementClass)
    }
    
    override fun getOwnerType(): Type? = null
    
    override fun getRawType(): Type = MutableList::class.java
}
