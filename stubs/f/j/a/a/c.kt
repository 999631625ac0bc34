// Stand-in for LastAdapter's Holder under its shrunk name: the same class as
// com.github.nitrico.lastadapter.Holder.
package f.j.a.a

typealias c<B> = com.github.nitrico.lastadapter.Holder<B>
