package com.lorvoza.lang.movie.bean

/**
 * Only id is non-null. readStatus is a var and part of equals/hashCode, so changing it in place
 * changes equality.
 */
data class InboxBean(
    val id: Int,                 // 消息记录主键id
    val inboxUserRecordId: Int?,  // 消息节点记录id
    val inboxId: Int?,            // 消息节点id
    val title: String?,           // 消息标题
    val content: String?,         // 消息内容
    val imgUrl: String?,          // 消息图标
    val coverImgUrl: String?,     // 消息封面图标
    val jumpType: Int?,           // 消息跳转类型
    val jumpValue: String?,       // 消息跳转内容
    var readStatus: Int?,         // 已读状态
    val createTime: String?       // 消息发送时间
)
