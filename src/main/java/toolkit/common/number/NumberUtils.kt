package toolkit.common.number

object NumberUtils {
    /** True when the text is a plain decimal number, such as "12" or "3.5". */
    fun isNumber(text: String?): Boolean = text != null && text.matches(Regex("-?\\d+(\\.\\d+)?"))
}
