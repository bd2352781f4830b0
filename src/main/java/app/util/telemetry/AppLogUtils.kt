/*
 * Gathers static helpers: log gating by bits of logFlags, a persisted device id cached in
 * cachedDeviceId, list bounds checks, random ints over inclusive ranges, two searches for focus
 * nodes below a modifier node, a blend-mode mapping, a reader that locates a metadata table in a
 * mapped buffer, and a reader for a nullable Parcelable. An instance holds only a role object and
 * a kind, which together decide how printLine writes.
 */
package app.util.telemetry

import android.graphics.PorterDuff.Mode
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import app.random.RandomBase
import app.state.StringBuilderUtils
import com.facebook.appevents.j_2
import focus.FocusTarget
import focus.HashConfig
import geometry.Bounds
import graphics.BlendModeOption
import metadata.MetadataTable
import modifier.ModifierNode
import nodes.NodeChainUtils
import storage.Router
import util2.ViewUtils
import vector.ObjectVector
import java.io.IOException
import java.io.PrintStream
import java.io.PrintWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.UUID

/**
 * role must be a PrintStream when kind is 0 and a PrintWriter otherwise, or printLine throws
 * ClassCastException.
 */
public class AppLogUtils(
    private val role: Any?,
    private val kind: Int
) {
    companion object {
        /**
         * Empty means the id is not resolved yet; getDeviceId fills it once and then returns it
         * without touching storage.
         */
        @JvmField
        public var cachedDeviceId: String = ""

        // Bit 1: debug logs, bit 2: env logs, bit 6: AppLogWrapper logs
        @JvmField
        public var logFlags: Int = 112

        /**
         * The initial 112 is binary 1110000, so bit 6 is set and bits 1 and 2 are clear. This sets
         * bit 1 and keeps the others, turning 112 into 114.
         */
        @JvmStatic
        public fun enableDebugLogs() {
            logFlags = logFlags and 2.inv() or 2
        }

        @JvmStatic
        public fun logInfo(message: String) {
            // Shifting and masking reads a single bit: 112 shr 2 is 28, and 28 and 1 is 0, so env
            // logs start off.
            if ((logFlags shr 2 and 1) == 1) {
                Log.i("TTVideoLog", "<Env>" + message)
            }
        }

        @JvmStatic
        public fun logDebug(tag: String, message: String) {
            if ((logFlags shr 1 and 1) == 1) {
                Log.d("TTVideoLog", "<" + tag + ">" + message)
            }
        }

        @JvmStatic
        public fun logWrapperInfo(message: String) {
            if ((logFlags shr 6 and 1) == 1) {
                ViewUtils.logWithPrefix("<AppLogWrapper>", message, "TTVideoLog")
            }
        }

        // Cached id, else the stored one, else the hashed ANDROID_ID or a random UUID
        @JvmStatic
        public fun getDeviceId(): String {
            var cached = cachedDeviceId
            if (cached.isEmpty()) {
                val mmkv = Router.mmkv
                var deviceId: String? = mmkv.decodeString("key_device_id", "")

                if (deviceId.isNullOrEmpty()) {
                    deviceId = Settings.Secure.getString(
                        com.blankj.utilcode.util.c_2.h().contentResolver,
                        "android_id"
                    )
                    deviceId = if (!deviceId.isNullOrEmpty()) {
                        // A null conversion result throws through !!, so it lands in this catch
                        // like any other exception and keeps the raw ANDROID_ID.
                        try {
                            com.bumptech.glide.c_2.r(deviceId)!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                            deviceId
                        }
                    } else {
                        UUID.randomUUID().toString()
                    }
                }

                // The id is written back even when it came from storage; persisting it is what
                // keeps a random UUID stable across restarts.
                cachedDeviceId = deviceId
                Router.putString(deviceId, "key_device_id")
                cached = cachedDeviceId
            }
            return cached
        }

        /**
         * Valid indices are 0 until size. With 3 elements, index 3 throws, and an empty list
         * rejects every index.
         */
        @JvmStatic
        public fun checkIndexInBounds(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    ViewUtils.buildString(
                        index,
                        size,
                        "Index ",
                        " is out of bounds. The list has ",
                        " elements."
                    )
                )
            }
        }

        /**
         * The checks run in order, so (5, 2) reports the order error first. toIndex may equal
         * size: on a 4-element list (2, 4) passes and (2, 5) throws.
         */
        @JvmStatic
        public fun checkSubListBounds(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    ViewUtils.buildString(
                        fromIndex,
                        toIndex,
                        "Indices are out of order. fromIndex (",
                        ") is greater than toIndex (",
                        ")."
                    )
                )
            } else if (fromIndex < 0) {
                throw IndexOutOfBoundsException(
                    StringBuilderUtils.wrap(
                        fromIndex,
                        "fromIndex (",
                        ") is less than 0."
                    )
                )
            } else if (toIndex <= size) {
                return
            } else {
                throw IndexOutOfBoundsException(
                    "toIndex (" + toIndex + ") is more than than the list size (" + size + ")"
                )
            }
        }

        /**
         * Includes last and avoids overflowing a bound: 1..6 calls nextInt(1, 7); 0..Int.MAX_VALUE
         * calls nextInt(-1, Int.MAX_VALUE) and adds 1; the full Int range uses nextInt().
         */
        @JvmStatic
        public fun randomIntInRange(range: IntRange, random: RandomBase): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val start = range.first
            val until = range.last
            val result: Int
            if (until < Int.MAX_VALUE) {
                result = random.nextInt(start, until + 1)
            } else if (start > Int.MIN_VALUE) {
                result = random.nextInt(start - 1, until) + 1
            } else {
                result = random.nextInt()
            }
            return result
        }

        /**
         * Formats as half-open, so 3 and 3 give "[3, 3)".
         */
        @JvmStatic
        public fun randomRangeEmptyMessage(from: Number, until: Number): String {
            return "Random range is empty: [" + from + ", " + until + ")."
        }

        @JvmStatic
        public fun areCodesEqual(value: Int, other: Int): Boolean {
            return value == other
        }

        @JvmStatic
        public fun areIndicesEqual(value: Int, other: Int): Boolean {
            return value == other
        }

        /**
         * Returns Bounds.Zero when the target has no coordinator.
         */
        @JvmStatic
        public fun getBoundsInRoot(target: FocusTarget): Bounds {
            val coordinator = target.coordinator
            return if (coordinator != null) {
                j_2.i(coordinator).boundingBoxOf(coordinator, false)
            } else Bounds.Zero
        }

        /**
         * Searches depth-first below target for an attached FocusTarget in state Found, Searching
         * or Locked. It returns null at once if target's node is detached.
         */
        @JvmStatic
        public fun findFirstAttachedNodeOfKind(target: FocusTarget): FocusTarget? {
            val node = target.node
            val attached = node.isAttached
            if (!attached) return null
            if (!attached) {
                throw IllegalStateException("visitChildren called on an unattached node".toString())
            }
            val stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
            // The walk starts from the node's own child when it has one, otherwise from the
            // children NodeChainUtils adds.
            val delegate = node.child
            if (delegate == null) {
                NodeChainUtils.addChildren(stack, node)
            } else {
                stack.add(delegate)
            }
            while (stack.isNotEmpty()) {
                val popped = stack.removeAt(stack.size - 1)
                // Kind bit 1024 marks the nodes looked for here
                if ((popped.aggregateChildKindSet and 1024) == 0) {
                    NodeChainUtils.addChildren(stack, popped)
                    continue
                }
                var currentNode: ModifierNode? = popped
                while (currentNode != null) {
                    if ((currentNode.kindSet and 1024) != 0) {
                        if (currentNode is FocusTarget && currentNode.node.isAttached) {
                            val state = currentNode.focusState()
                            if (state == HashConfig.Found || state == HashConfig.Searching || state == HashConfig.Locked) {
                                return currentNode
                            }
                        }
                        // The walk stops at the first node in the chain that carries the bit,
                        // matched or not, so nothing beneath that node is searched.
                        break
                    }
                    currentNode = currentNode.child
                }
            }
            return null
        }

        @JvmStatic
        public fun isLayoutAttachedAndVisible(target: FocusTarget): Boolean {
            return target.coordinator?.treeNode?.isPlaced() == true
                    && target.coordinator?.treeNode?.isAttached() == true
        }

        /**
         * None gives null, and Found or Locked give target itself. Searching recurses into the
         * first bit-carrying FocusTarget of each branch and returns the first non-null result in
         * stack order; a detached node in that state throws.
         */
        @JvmStatic
        public fun findFirstNodeOfKind(target: FocusTarget): FocusTarget? {
            return when (
                target.focusState()
            ) {
                HashConfig.None -> null

                HashConfig.Searching -> {
                    val node = target.node
                    if (!node.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node".toString())
                    }
                    val stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                    val delegate = node.child
                    if (delegate != null) {
                        stack.add(delegate)
                    } else {
                        NodeChainUtils.addChildren(stack, node)
                    }
                    while (stack.isNotEmpty()) {
                        val popped = stack.removeAt(stack.size - 1)
                        // Kind bit 1024 marks the nodes looked for here
                        if ((popped.aggregateChildKindSet and 1024) == 0) {
                            NodeChainUtils.addChildren(stack, popped)
                            continue
                        }
                        var currentNode: ModifierNode? = popped
                        while (currentNode != null) {
                            if ((currentNode.kindSet and 1024) != 0) {
                                if (currentNode is FocusTarget) {
                                    // A child that resolves to null ends only its own chain, and
                                    // the loop moves on to the next stack entry.
                                    val delegateCandidate = findFirstNodeOfKind(currentNode)
                                    if (delegateCandidate != null) return delegateCandidate
                                }
                                break
                            }
                            currentNode = currentNode.child
                        }
                    }
                    null
                }

                HashConfig.Found -> target
                HashConfig.Locked -> target
            }
        }

        @JvmStatic
        public fun toPorterDuffMode(mode: BlendModeOption?): Mode? {
            if (mode == null) return null
            return when (
                mode.ordinal
            ) {
                0 -> Mode.CLEAR
                1 -> Mode.SRC
                2 -> Mode.DST
                3 -> Mode.SRC_OVER
                4 -> Mode.DST_OVER
                5 -> Mode.SRC_IN
                6 -> Mode.DST_IN
                7 -> Mode.SRC_OUT
                8 -> Mode.DST_OUT
                9 -> Mode.SRC_ATOP
                10 -> Mode.DST_ATOP
                11 -> Mode.XOR
                12 -> Mode.ADD
                13 -> Mode.MULTIPLY
                14 -> Mode.SCREEN
                15 -> Mode.OVERLAY
                16 -> Mode.DARKEN
                17 -> Mode.LIGHTEN
                else -> null
            }
        }

        /**
         * Reads a big-endian directory of 16-byte records after a 12-byte header and finds the
         * record with the table tag. Inside that table it scans 12-byte group records and returns
         * a MetadataTable for the first group with either group tag. More than 100 records, or any
         * miss, throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun readMetadata(buffer: MappedByteBuffer): MetadataTable {
            // The duplicate keeps its own position and byte order, so the caller's buffer is
            // untouched; the returned table keeps this duplicate.
            val buffer1 = buffer.duplicate()
            buffer1.order(ByteOrder.BIG_ENDIAN)
            (buffer1 as Buffer).position(buffer1.position() + 4)
            // Masking reads the count as unsigned, so a raw -1 becomes 65535 and hits the cap.
            val tableCount = buffer1.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer1 as Buffer).position(buffer1.position() + 6)
            var groupIndex = 0
            var tableIndex = 0
            var metaOffset = -1L
            // With 3 records, the records start at 12, 28 and 44. Running out resets metaOffset to
            // -1, so the last record's offset is never used by mistake.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L
                    break
                }
                val tag = buffer1.int
                (buffer1 as Buffer).position(buffer1.position() + 4)
                metaOffset = buffer1.int.toLong() and 0xffffffffL
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // table tag 'meta'
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // metaOffset is absolute, so this relative skip lands exactly on it; at position
                // 44 with metaOffset 1000, the skip is 956.
                val skip = (metaOffset - buffer1.position()).toInt()
                (buffer1 as Buffer).position(buffer1.position() + skip)
                (buffer1 as Buffer).position(buffer1.position() + 12)
                val groupCount = buffer1.int.toLong() and 0xffffffffL
                while (groupIndex < groupCount) {
                    val tag = buffer1.int
                    // This offset is relative to metaOffset: metaOffset 1000 with 28 here puts the
                    // group at 1028.
                    val groupOffset = buffer1.int.toLong() and 0xffffffffL
                    buffer1.int
                    // group tags 'Emji' and 'emji'
                    if (1164798569 != tag && 1701669481 != tag) {
                        groupIndex++
                        continue
                    }
                    (buffer1 as Buffer).position((groupOffset + metaOffset).toInt())
                    val table = MetadataTable(3)
                    // The group data is little-endian; the absolute getInt and getShort calls
                    // below use this order and leave position unchanged.
                    buffer1.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = buffer1.getInt(buffer1.position())
                    // The int at 1028 is an offset from itself, so a value of 12 puts the root at
                    // 1040.
                    val rootPosition = buffer1.position() + rootOffset
                    table.buffer = buffer1
                    table.position = rootPosition
                    // If the root at 1040 holds 8, the vtable starts at 1032, and its first short
                    // is the vtable size.
                    val vtableStart = rootPosition - buffer1.getInt(rootPosition)
                    table.vtableStart = vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return table
                }
            }
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        public fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
            return if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else null
        }
    }

    public fun printLine(message: String) {
        // Passing message as Any? selects the println(Object) overload, which prints the same
        // text.
        when (kind) {
            0 -> (role as PrintStream).println(message as Any?)
            else -> (role as PrintWriter).println(message as Any?)
        }
    }
}
