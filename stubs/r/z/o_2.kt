// Stand-in for Retrofit's shrunk POST annotation `r.z.o_2`: the name is retrofit2.http.POST itself.
package r.z

typealias o_2 = retrofit2.http.POST
