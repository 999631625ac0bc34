/*
 * Turns a length in seconds into mm:ss below one hour and HH:mm:ss otherwise, padding each field
 * to two digits.
 */
package app.util

object DurationFormatter {
    /**
     * durationSeconds: 时间(以‘秒’为单位)
     * @return String
     * **/
    fun formatDuration(durationSeconds: Int) : String{
        return when {
            // Zero or negative durations give an empty string.
            durationSeconds <= 0 -> ""
            durationSeconds < 60*60 -> {
                val minutes = (durationSeconds/60)
                val seconds = (durationSeconds%60)
                "${padTwoDigits(minutes)}" + ":" + "${padTwoDigits(seconds)}"
            }
            else -> {
                // Example: 3725 s gives hours 1, minutes 2, seconds 5, so "01:02:05"; 125 s takes
                // the branch above and gives "02:05".
                val hours = durationSeconds/60/60
                val minutes = (durationSeconds/60)%60
                // From 100 hours (360000 s) on, a fixed "59:59:99" is returned.
                if (hours >= 100){
                    "59" + ":" + "59" + ":" + "99"
                }
                else{
                    val seconds = durationSeconds - hours*3600 - minutes*60
                    "${padTwoDigits(hours)}" + ":" + "${padTwoDigits(minutes)}" + ":" + "${padTwoDigits(seconds)}"
                }
            }
        }
    }

    fun padTwoDigits(x : Int) : String{
        // Only 0 to 9 get a leading zero; negatives and larger values print unchanged.
        return if (x in 0..9) {
            StringBuilder().append('0').append(x).toString()
        } else {
            StringBuilder().append("").append(x).toString()
        }
    }
}
