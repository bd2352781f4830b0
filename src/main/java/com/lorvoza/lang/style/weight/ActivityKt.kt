/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.lorvoza.lang.style.weight

object ActivityKt
