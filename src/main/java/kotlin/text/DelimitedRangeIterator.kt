package kotlin.text

class DelimitedRangeIterator(private val sequence: DelimitedRangeSequence) : Iterator<IntRange> {
    /*
        After calling calcNext() when
            nextState == 0 - there's no next item
            nextState == 1 - the next item is calculated and ready to be returned from next()
        Initial nextState == -1 means that we should call calcNext() to get the
        next item.
     */
    private var nextState = -1
    /**
     * Clamping keeps the first start inside 0..input.length, even for a negative or oversized
     * startIndex.
     */
    private var currentStartIndex: Int = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var nextSearchIndex: Int = currentStartIndex
    private var nextItem: IntRange? = null
    private var counter = 0

    private fun calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }
        // With a positive limit, the limit-th range takes everything that is left. With limit = 2,
        // one match splits the text and the rest forms the second range. Zero or less means no limit.
        if ((sequence.limit > 0) && (++counter >= sequence.limit) // Last area is added to the end of the result always (even if it's empty).
                || (nextSearchIndex > sequence.input.length)) {
            nextItem = currentStartIndex..sequence.input.lastIndex
            nextSearchIndex = -1
        }
        else {
            val match = sequence.getNextMatch(sequence.input, nextSearchIndex)
            if (match == null) {
                nextItem = currentStartIndex..sequence.input.lastIndex
                nextSearchIndex = -1
            }
            else {
                val (index, length) = match
                nextItem = currentStartIndex until index
                currentStartIndex = index + length
                // Empty match should be advanced to avoid infinite loop
                nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calcNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calcNext()
        if (nextState == 0)
            throw NoSuchElementException()
        // Resetting nextState makes the following call compute a new range instead of returning this
        // one again.
        val result = nextItem!!
        nextItem = null
        nextState = -1
        return result
    }
}
