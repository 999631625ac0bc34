/*
 * Holds one report reason plus transient selection state, which serializers that honour transient
 * fields leave out.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep
import androidx.databinding.ObservableField

@Keep
data class TiOffItem(
    val createTime: String? = null,
    val id: Long? = null,
    val reason: String
) {
    // 是否是“其他”选项
    @Transient
    var isOther: Boolean = false

    // 是否被选中
    @Transient
    var isSelect: Boolean = false

    /**
     * Stays null until assigned; being observable lets data binding follow the typed text.
     */
    @Transient
    var otherReasonText: ObservableField<String>? = null
}
