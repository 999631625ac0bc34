/*
 * Divider item for adapter lists.
 */
package com.brivofen.ioc.model

import androidx.annotation.Keep
import com.github.nitrico.lastadapter.StableId
import java.io.Serializable

@Keep
class IndexDividerItem(val type: Int = 1) : StableId, Serializable {
    /**
     * It does not override hashCode, so each instance hashes by identity and gets its own stable
     * id.
     */
    override val stableId: Long
        get() = hashCode().toLong()
}
