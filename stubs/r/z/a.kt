// Stand-in for Retrofit's shrunk Body annotation `r.z.a`: the name is retrofit2.http.Body itself.
package r.z

typealias a = retrofit2.http.Body
