/*
 * Describes List of clazz for Gson, so toEntityList can pass an element class known only at run
 * time.
 */
package com.lorvoza.lang.utils.function

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedListTypeImpl(private val clazz: Class<*>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    /**
     * Raw type is java.util.List.
     */
    override fun getRawType(): Type {
        return MutableList::class.java
    }
}
