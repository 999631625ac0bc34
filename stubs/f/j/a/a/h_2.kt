// Stand-in for LastAdapter's StableId under its shrunk name: the same interface as
// com.github.nitrico.lastadapter.StableId.
package f.j.a.a

typealias h_2 = com.github.nitrico.lastadapter.StableId
