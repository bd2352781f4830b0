/*
 * Holds rank codes next to a replaceable list of ranked compilation entries.
 */
package com.lorvoza.lang.movie.bean

import java.util.ArrayList

data class RankPageBean(val rankCode: ArrayList<String>,
                        var compilationsInfoList: ArrayList<RankListBean>)
