package com.lorvoza.lang.movie.bean

/**
 * One section (top tab) of the home page: its type (1, 2 = rank pages, 3), its title and the tabs
 * it shows.
 */
data class HomeSectionBean(
    val id: Int = 0,
    val sectionName: String? = "",
    val sectionType: Int = 0,
    val content: String? = "",
    val homeSectionTabDTOS: ArrayList<HomeTabListBean> = arrayListOf()
)
