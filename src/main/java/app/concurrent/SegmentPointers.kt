/*
 * Holds one shared updater for compare-and-set on Segment.next; such an updater needs that field
 * to be volatile.
 */
package app.concurrent

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Atomic access to [Segment.next].
 */
object SegmentPointers {

    @JvmField
    val nextUpdater: AtomicReferenceFieldUpdater<Segment, Any> =
        AtomicReferenceFieldUpdater.newUpdater(Segment::class.java, Any::class.java, "next")
}
