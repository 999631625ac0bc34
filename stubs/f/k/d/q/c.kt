// Stand-in for Gson's shrunk SerializedName annotation `f.k.d.q.c`: the name is com.google.gson.annotations.SerializedName itself.
package f.k.d.q

typealias c = com.google.gson.annotations.SerializedName
