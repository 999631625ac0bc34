// Stand-in for LastAdapter's Type under its shrunk name: the same class as
// com.github.nitrico.lastadapter.Type.
package f.j.a.a

typealias i_2<B> = com.github.nitrico.lastadapter.Type<B>
