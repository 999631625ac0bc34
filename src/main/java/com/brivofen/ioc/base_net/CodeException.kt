/*
 * Exception carrying a numeric response code together with its message.
 */
package com.brivofen.ioc.base_net

class CodeException(val code: Int, respMsg: String) : IllegalArgumentException(respMsg)
