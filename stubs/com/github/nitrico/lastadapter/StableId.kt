// Stand-in for LastAdapter's StableId (com.github.nitrico.lastadapter, not served): an item that
// gives the adapter a stable id of its own.
package com.github.nitrico.lastadapter

interface StableId {
    val stableId: Long
}
