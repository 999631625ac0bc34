/*
 * Empty class with no members, annotated so code shrinking keeps it.
 */
package com.brivofen.ioc.model;

import androidx.annotation.Keep;

@Keep
public class ButtonModel {

}
