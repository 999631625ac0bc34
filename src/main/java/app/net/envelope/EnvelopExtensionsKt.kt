/*
 * Wraps any value as the data of a new SubmitableClass and logs the wrapper.
 */
package app.net.envelope

import app.ui.common.LogUtils
import com.brivofen.ioc.base_net.SubmitableClass

fun <T> Any.toSubmitableClass():SubmitableClass<T>{
    var sc=SubmitableClass<T>()
    sc.data= this as T
    LogUtils.printLog("SubmiteableClass",sc.toString())
    return sc;
}
