/*
 * Serializable update info whose isUpdate compares versionCode with the installed app's version
 * name part by part.
 */
package com.lorvoza.lang.movie.bean

import com.blankj.utilcode.util.AppUtils

import java.io.Serializable

data class UpdateBean(
    val forceUpdate: Boolean? = false,
    val versionCode: String? = "",
    val versionDetailDTOList:List<UpdateListBean>,
) : Serializable {
    /**
     * 是否更新
     *
     * @return true：有更新
     */
    fun isUpdate(): Boolean {
        if (versionCode.isNullOrBlank()) {
            return false
        }
        // Every dot-separated part must parse as Int, otherwise toInt throws
        // NumberFormatException.
        val lastList = versionCode.split(".").map { string -> string.toInt() }


        val currentList = AppUtils.getAppVersionName().split(".")
            .map { string -> string.toInt() }

        // Only three-part versions are compared. For example, "1.2.10" against "1.2.9" is true,
        // while "2.0" always yields false.
        if (lastList.size == 3 && currentList.size == 3) {
            if (lastList[0] > currentList[0]
                || lastList[0] == currentList[0] && lastList[1] > currentList[1]
                || lastList[0] == currentList[0] && lastList[1] == currentList[1] && lastList[2] > currentList[2]
            ) {
                return true
            }
        }

        return false
    }
}
