/*
 * Generic request wrapper pairing a data payload with a sign string; toString prints both.
 */
package com.brivofen.ioc.base_net

import androidx.annotation.Keep

@Keep
class SubmitableClass<T> {
    var sign = "fake sign"
    var data: T? = null


    override fun toString(): String {
        return "SubmitableClass( sign='$sign', data=${data?.toString()})"
    }
}
