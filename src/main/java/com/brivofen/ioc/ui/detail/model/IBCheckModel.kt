/*
 * Holds mutable left and right labels, defaulting to review-reject and review-approve text.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep

@Keep
class IBCheckModel {
    var leftText = "审核拒绝"
    var rightText = "审核通过"
}
