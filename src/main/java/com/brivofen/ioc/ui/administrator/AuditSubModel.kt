/*
 * Request body for auditing content: its id, the required status, fine and hot flags with hot
 * dates, and a reject reason.
 */
package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep

@Keep
data class AuditSubModel(
    var beginHotDate: String? = null,
    var contentId: Long,
    var endHotDate: String? = null,
    var forumId: Long? = null,
    /**
     * 是否精华
     */
    var isFine: Boolean? = true,
    var isHot: Boolean? = true,
    var rejectReson: String? = null,
    /**
     * 审核状态
     */
    var status: Int
)
