/*
 * An empty marker class kept from shrinking by the Keep annotation.
 */
package com.brivofen.ioc.model

import androidx.annotation.Keep

@Keep
class Up
