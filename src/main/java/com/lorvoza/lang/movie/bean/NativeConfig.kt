package com.lorvoza.lang.movie.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops shrinking from removing or renaming these fields; Serializable lets instances be
 * Java-serialized.
 */
@Keep
data class NativeConfig(
    val startPosition: Int,//起始位置
    val endPosition: Int,//结束位置
    val displayInterval: Int,//显示间隔
) : Serializable

/** The native ad slots of an ad position, as its jsonConfig lists them. */
typealias NativeConfigList = List<NativeConfig>
