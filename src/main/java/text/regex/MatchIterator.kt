/*
 * Walks a text and yields the ranges between successive matches of input.finder. The last range
 * runs from the end of the last match to the end of the text. A state flag lets hasNext and next
 * share one lazily computed range, so computeNext runs at most once per element. A positive limit
 * caps the number of ranges.
 */
package text.regex

import java.util.NoSuchElementException

/** Backs the split/match sequences. Computes the range preceding each match lazily. */
internal class MatchIterator(private val input: PatternInput) : Iterator<IntRange> {
    /** -1 = first call to computeNext pending, 0 = no more, 1 = nextRange valid. */
    private var state = -1
    private var nextRange: IntRange? = null
    private var matchCount = 0
    private var lastEnd = 0.coerceIn(0, input.text.length)
    private var nextSearchIndex = lastEnd

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val answer = nextRange!!
        nextRange = null
        state = -1
        return answer
    }

    private fun computeNext() {
        // A value of -1 means the final range was already produced.
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
            return
        }
        val limit = input.limit
        val text = input.text
        // With limit 2, the first call splits at a match and the second returns all the rest, so
        // there are at most two ranges. A limit of zero or less never stops early.
        if (limit > 0 && ++matchCount >= limit || nextSearchIndex > text.length) {
            // No more matches; the final range ends the input
            nextRange = lastEnd..text.lastIndex
            nextSearchIndex = -1
        } else {
            val match = input.finder(text, nextSearchIndex)
            if (match == null) {
                nextRange = lastEnd..text.lastIndex
                nextSearchIndex = -1
            } else {
                val (startIndex, matchLength) = match
                // The range excludes the match itself, so a match starting at lastEnd gives an
                // empty range.
                nextRange = lastEnd until startIndex
                lastEnd = startIndex + matchLength
                // An empty match moves the search one step on so it isn't found again. For
                // example, an empty match at 3 sets lastEnd to 3 and the next search to 4. Past
                // the text end, the branch above then ends the iteration.
                nextSearchIndex = lastEnd + if (matchLength == 0) 1 else 0
            }
        }
        state = 1
    }
}
