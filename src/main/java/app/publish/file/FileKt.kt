/*
 * Deletes an existing file now, or schedules deletion at JVM exit if that fails.
 */
package app.publish.file

import java.io.File

fun File.deleteComplete() {
    if (exists()) {
        if (!delete()) {
            deleteOnExit()
        }
    }
}
