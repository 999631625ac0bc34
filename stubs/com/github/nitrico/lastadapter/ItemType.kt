// Stand-in for LastAdapter's ItemType (com.github.nitrico.lastadapter, not served); the code uses
// it as a Type, so it is the same class.
package com.github.nitrico.lastadapter

typealias ItemType<B> = Type<B>
