/*
 * Holds a menu entry's id, link, icon, name, type and its parent and tree-level data; it is marked
 * @Keep.
 */
package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep

@Keep
data class MenuItem(
        val id: Long,
        val menuHref: String,
        val menuIcon: String,
        val menuName: String,
        val menuType: Int,
        val parentId: Int,
        val parentIds: String,
        val treeLeaf: Boolean,
        val treeLevel: Int,
        val treeNames: String
)
