/*
 * Copies a collection into arrays following the Collection.toArray contracts, trusting the
 * iterator over the reported size: the array grows when more elements arrive and is trimmed when
 * fewer do.
 */
package app.util

object CollectionToArrayKt {
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<out Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val iterator = collection.iterator()
        // An iterator that is already empty despite a nonzero size also yields the shared empty
        // array.
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var os: Array<Any?> = arrayOfNulls(size)
        var i = 0
        while (true) {
            os[i++] = iterator.next()
            if (i >= os.size) {
                if (!iterator.hasNext()) return os
                // Grows by about half: 10 filled slots give (31 >>> 1) = 15. Once overflow stops
                // that from exceeding i, the size jumps to Int.MAX_VALUE - 2 or the call fails.
                val newSize = (i * 3 + 1).ushr(1).let {
                    if (it > i) it else if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2
                }
                os = java.util.Arrays.copyOf(os, newSize)
            } else if (!iterator.hasNext()) {
                return java.util.Arrays.copyOf(os, i)
            }
        }
    }

    @JvmStatic
    fun <T> toTypedArray(collection: Collection<*>, array: Array<T>): Array<T> {
        val size = collection.size
        if (size == 0) {
            val os = array
            // A non-empty caller array gets null at index 0 to mark where the elements end.
            if (os.size > 0) os[0] = null as T
            return os
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            val os = array
            if (os.size > 0) os[0] = null as T
            return os
        }
        var os: Array<T>
        if (size <= array.size) {
            os = array
        } else {
            os = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
        }
        var i = 0
        while (true) {
            os[i++] = iterator.next() as T
            if (i >= os.size) {
                if (!iterator.hasNext()) return os
                val newSize = (i * 3 + 1).ushr(1).let {
                    if (it > i) it else if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2
                }
                os = java.util.Arrays.copyOf(os, newSize)
            } else if (!iterator.hasNext()) {
                // A partly filled caller array is returned with null just after the last element;
                // a grown or new array is trimmed to i.
                if (os === array) {
                    os[i] = null as T
                    return os
                }
                return java.util.Arrays.copyOf(os, i)
            }
        }
    }
}
