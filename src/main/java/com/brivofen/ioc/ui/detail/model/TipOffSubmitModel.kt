/*
 * Collects one report submission: the content id, the chosen reason ids and any written reason,
 * all null until filled.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep

@Keep
class TipOffSubmitModel {

    // 内容id
    var contentId: Long? = null

    // 投诉原因id
    var reasonIds: String? = null

    // 投诉原因
    var reasonString: String? = null
}
