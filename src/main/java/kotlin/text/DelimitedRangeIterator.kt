package kotlin.text

class b_2(private val h: c_2) : Iterator<IntRange> {
    /*
        After calling a() when
            c == 0 - there's no next item
            c == 1 - the next item is calculated and ready to be returned from next()
        Initial c == -1 means that we should call a() to get the
        next item.
     */
    private var c = -1
    /**
     * Clamping keeps the first start inside 0..h.a.length, even for a negative or oversized h.b.
     */
    private var d: Int = h.b.coerceIn(0, h.a.length)
    private var e: Int = d
    private var f: IntRange? = null
    private var g = 0

    private fun a() {
        if (e < 0) {
            c = 0
            f = null
            return
        }
        // With h.c positive, the h.c-th range takes everything that is left. With h.c = 2, one
        // match splits the text and the rest forms the second range. Zero or less means no limit.
        if ((h.c > 0) && (++g >= h.c) // Last area is added to the end of the result always (even if it's empty).
                || (e > h.a.length)) {
            f = d..h.a.lastIndex
            e = -1
        }
        else {
            val match = h.d(h.a, e)
            if (match == null) {
                f = d..h.a.lastIndex
                e = -1
            }
            else {
                val (index, length) = match
                f = d until index
                d = index + length
                // Empty match should be advanced to avoid infinite loop
                e = d + if (length == 0) 1 else 0
            }
        }
        c = 1
    }

    override fun hasNext(): Boolean {
        if (c == -1)
            a()
        return c == 1
    }

    override fun next(): IntRange {
        if (c == -1)
            a()
        if (c == 0)
            throw NoSuchElementException()
        // Resetting c makes the following call compute a new range instead of returning this one
        // again.
        val result = f!!
        f = null
        c = -1
        return result
    }
}
