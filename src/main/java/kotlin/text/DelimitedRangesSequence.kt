package kotlin.text

/** The ranges of [a] between the matches that [d] finds from index [b] on; [c] limits their number (zero or less: no limit). */
class c_2(
    val a: CharSequence,
    val b: Int,
    val c: Int,
    val d: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = b_2(this)
}
