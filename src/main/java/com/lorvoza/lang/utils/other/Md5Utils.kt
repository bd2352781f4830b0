package com.lorvoza.lang.utils.other

import com.blankj.utilcode.util.EncryptUtils

object Md5Utils {
    /** The MD5 digest of [text] as hex. */
    fun md5(text: String): String = EncryptUtils.encryptMD5ToString(text)
}
