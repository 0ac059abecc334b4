package kotlin.text

/** The ranges of [input] between the matches that [getNextMatch] finds from index [startIndex] on; [limit] limits their number (zero or less: no limit). */
class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = DelimitedRangeIterator(this)
}
