/*
 * Gives package storage four names for router.Router, plus top-level mmkv and putInt.
 */
package storage

import com.tencent.mmkv.MMKV

typealias Router = router.Router

typealias MmkvStore = router.Router

typealias SpUtil = router.Router

typealias SpUtils = router.Router

val mmkv: MMKV
    get() = router.Router.mmkv

/**
 * The value comes before the key, as router.Router.putInt takes them.
 */
fun putInt(value: Int, key: String) = router.Router.putInt(value, key)
