/*
 * Lets one class serve as a dozen distinct one-argument functions, with the kind value choosing
 * the branch in invoke. Kinds 0, 2, 3 and 4 return Unit, and kind 1 converts a number to Long.
 * Kinds 5 to 10 read the cursor from a prepared selection and return a deletion command or null.
 * Any other kind rebuilds a scroller position from a saved two-element list. The companion holds
 * one shared instance for each kind from 0 to 11.
 */
package app.flow

import gestures.ScrollAxis
import input.DeleteAroundCursor
import kotlin.jvm.internal.Lambda
import selection.PreparedSelection
import text.RangeBits

/**
 * Shared function object; [kind] selects which of the single-argument functions it performs.
 */
class ProcessorFunction(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> (value as Number).toLong()
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> {
            // Delete back to the preceding break
            val prepared = value as PreparedSelection
            // The cursor is the low 32 bits of the packed selection: a packed value of
            // 0x0000000200000007 gives 7.
            val end = (prepared.selection and 0xffffffffL).toInt()
            // Deletes the span from the break up to the cursor: cursor 7 with the break at 3 gives
            // DeleteAroundCursor(4, 0).
            DeleteAroundCursor(end - precedingBreak(prepared.annotatedText.text, end), 0)
        }
        6 -> {
            // Delete forward to the following break, if there is one
            val prepared = value as PreparedSelection
            val next = followingBreak(prepared.annotatedText.text, (prepared.selection and 0xffffffffL).toInt())
            // A result of -1 stands for no break ahead, so null is returned rather than a command.
            if (next != -1) {
                DeleteAroundCursor(0, next - (prepared.selection and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        7 -> {
            val prepared = value as PreparedSelection
            // A null word offset skips the let and makes the result null; cursor 10 with the word
            // starting at 6 gives (4, 0).
            prepared.previousWordOffset()?.let { offset ->
                DeleteAroundCursor((prepared.selection and 0xffffffffL).toInt() - offset, 0)
            }
        }
        8 -> {
            val prepared = value as PreparedSelection
            prepared.nextWordOffset()?.let { offset ->
                DeleteAroundCursor(0, offset - (prepared.selection and 0xffffffffL).toInt())
            }
        }
        9 -> {
            // Delete back to the start of the current line
            val prepared = value as PreparedSelection
            val layout = prepared.layout
            val lineStart: Int? = if (layout != null) {
                val mapping = prepared.offsetMapping
                // The cursor is mapped to transformed offsets to find its layout line, and the
                // line start is mapped back so it can be subtracted from the untransformed cursor.
                mapping.toOriginal(layout.lineStart(layout.lineForOffset(mapping.toTransformed(RangeBits.end(prepared.selection)))))
            } else {
                null
            }
            lineStart?.let { offset ->
                DeleteAroundCursor((prepared.selection and 0xffffffffL).toInt() - offset, 0)
            }
        }
        10 -> {
            val prepared = value as PreparedSelection
            prepared.lineEndOffset()?.let { offset ->
                DeleteAroundCursor(0, offset - (prepared.selection and 0xffffffffL).toInt())
            }
        }
        else -> {
            // Restores a scroller position saved as [offset, isVertical]
            val list = value as List<*>
            // For example, [120f, true] restores a vertical scroller at 120.
            val axis = if (list[1] as Boolean) ScrollAxis.Vertical else ScrollAxis.Horizontal
            val initial = list[0] as Float
            ScrollerPosition(axis, initial)
        }
    }

    companion object {
        @JvmField val CONSUME_FIRST = ProcessorFunction(1, 0)
        @JvmField val CONSUME_SECOND = ProcessorFunction(1, 1)
        @JvmField val CONSUME_THIRD = ProcessorFunction(1, 2)
        @JvmField val CONSUME_FOURTH = ProcessorFunction(1, 3)
        @JvmField val CONSUME_FIFTH = ProcessorFunction(1, 4)
        @JvmField val CONSUME_SIXTH = ProcessorFunction(1, 5)
        @JvmField val CONSUME_SEVENTH = ProcessorFunction(1, 6)
        @JvmField val CONSUME_EIGHTH = ProcessorFunction(1, 7)
        @JvmField val CONSUME_NINTH = ProcessorFunction(1, 8)
        @JvmField val CONSUME_TENTH = ProcessorFunction(1, 9)
        @JvmField val CONSUME_ELEVENTH = ProcessorFunction(1, 10)
        @JvmField val CONSUME_TWELFTH = ProcessorFunction(1, 11)
    }
}
