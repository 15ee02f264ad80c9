package org.qrcode.core.util

import android.graphics.Bitmap
import android.graphics.Color

/**
 * QR code images for share posters. Own encoder: byte mode (UTF-8), error correction level M,
 * versions 1-10 (up to 213 bytes), mask pattern 0.
 */
object QrCodeUtils {

    /** Total codewords, EC codewords per block and block count for versions 1..10 at level M. */
    private val TOTAL = intArrayOf(26, 44, 70, 100, 134, 172, 196, 242, 292, 346)
    private val ECC = intArrayOf(10, 16, 26, 18, 24, 16, 18, 22, 22, 26)
    private val BLOCKS = intArrayOf(1, 1, 1, 2, 2, 4, 4, 4, 5, 5)

    /** A [size] x [size] px black-on-white QR code of [content] with a 2-module quiet zone. */
    @JvmStatic
    @JvmOverloads
    fun createQRCode(content: String?, size: Int = 500): Bitmap {
        val modules = encode(content ?: "")
        val count = modules.size + 4
        val scale = maxOf(1, size / count)
        val offset = (size - count * scale) / 2 + 2 * scale
        val pixels = IntArray(size * size) { Color.WHITE }
        for (y in modules.indices) for (x in modules.indices) {
            if (!modules[y][x]) continue
            for (dy in 0 until scale) for (dx in 0 until scale) {
                val px = offset + x * scale + dx
                val py = offset + y * scale + dy
                if (px in 0 until size && py in 0 until size) pixels[py * size + px] = Color.BLACK
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** The module matrix (true = dark) for [text]. */
    @JvmStatic
    fun encode(text: String): Array<BooleanArray> {
        val data = text.toByteArray(Charsets.UTF_8)
        var version = 1
        while (true) {
            val countBits = if (version < 10) 8 else 16
            if (4 + countBits + data.size * 8 <= dataCodewords(version) * 8) break
            version++
            require(version <= 10) { "QR content too long: ${data.size} bytes" }
        }
        val codewords = addEcc(version, dataBits(version, data))
        return Matrix(version).apply { draw(codewords) }.modules
    }

    private fun dataCodewords(version: Int) = TOTAL[version - 1] - ECC[version - 1] * BLOCKS[version - 1]

    private fun dataBits(version: Int, data: ByteArray): ByteArray {
        val capacity = dataCodewords(version)
        val bits = ArrayList<Boolean>()
        fun put(value: Int, length: Int) { for (i in length - 1 downTo 0) bits.add(((value ushr i) and 1) == 1) }
        put(0b0100, 4)
        put(data.size, if (version < 10) 8 else 16)
        for (b in data) put(b.toInt() and 0xFF, 8)
        put(0, minOf(4, capacity * 8 - bits.size))
        while (bits.size % 8 != 0) bits.add(false)
        val out = ByteArray(capacity)
        for (i in 0 until bits.size / 8) {
            var v = 0
            for (j in 0 until 8) v = (v shl 1) or (if (bits[i * 8 + j]) 1 else 0)
            out[i] = v.toByte()
        }
        for (i in bits.size / 8 until capacity) out[i] = (if ((i - bits.size / 8) % 2 == 0) 0xEC else 0x11).toByte()
        return out
    }

    /** Splits into blocks, appends each block's Reed-Solomon codewords, interleaves. */
    private fun addEcc(version: Int, data: ByteArray): ByteArray {
        val total = TOTAL[version - 1]
        val eccLen = ECC[version - 1]
        val blockCount = BLOCKS[version - 1]
        val shortBlocks = blockCount - total % blockCount
        val shortLen = total / blockCount
        val divisor = rsDivisor(eccLen)
        val blocks = ArrayList<ByteArray>()
        var k = 0
        for (i in 0 until blockCount) {
            val dataLen = shortLen - eccLen + if (i < shortBlocks) 0 else 1
            val block = data.copyOfRange(k, k + dataLen)
            k += dataLen
            blocks.add(block + rsRemainder(block, divisor))
        }
        val out = ByteArray(total)
        var n = 0
        for (i in 0..shortLen) for ((j, block) in blocks.withIndex()) {
            // short blocks have no data codeword at index shortLen - eccLen
            if (i == shortLen - eccLen && j < shortBlocks) continue
            val index = if (j < shortBlocks && i > shortLen - eccLen) i - 1 else i
            if (index < block.size && n < total) out[n++] = block[index]
        }
        return out
    }

    private fun gfMultiply(x: Int, y: Int): Int {
        var z = 0
        for (i in 7 downTo 0) {
            z = (z shl 1) xor ((z ushr 7) * 0x11D)
            z = z xor (((y ushr i) and 1) * x)
        }
        return z and 0xFF
    }

    private fun rsDivisor(degree: Int): IntArray {
        val result = IntArray(degree)
        result[degree - 1] = 1
        var root = 1
        for (i in 0 until degree) {
            for (j in 0 until degree) {
                result[j] = gfMultiply(result[j], root)
                if (j + 1 < degree) result[j] = result[j] xor result[j + 1]
            }
            root = gfMultiply(root, 0x02)
        }
        return result
    }

    private fun rsRemainder(data: ByteArray, divisor: IntArray): ByteArray {
        val result = IntArray(divisor.size)
        for (b in data) {
            val factor = (b.toInt() and 0xFF) xor result[0]
            System.arraycopy(result, 1, result, 0, result.size - 1)
            result[result.size - 1] = 0
            for (i in result.indices) result[i] = result[i] xor gfMultiply(divisor[i], factor)
        }
        return ByteArray(result.size) { result[it].toByte() }
    }

    private class Matrix(val version: Int) {
        val size = version * 4 + 17
        val modules = Array(size) { BooleanArray(size) }
        private val function = Array(size) { BooleanArray(size) }

        private fun set(x: Int, y: Int, dark: Boolean) {
            modules[y][x] = dark
            function[y][x] = true
        }

        fun draw(codewords: ByteArray) {
            for (i in 0 until size) {
                set(6, i, i % 2 == 0)
                set(i, 6, i % 2 == 0)
            }
            finder(3, 3); finder(size - 4, 3); finder(3, size - 4)
            val positions = alignmentPositions()
            for (i in positions.indices) for (j in positions.indices) {
                val corner = (i == 0 && j == 0) || (i == 0 && j == positions.size - 1) || (i == positions.size - 1 && j == 0)
                if (!corner) for (dy in -2..2) for (dx in -2..2)
                    set(positions[i] + dx, positions[j] + dy, maxOf(Math.abs(dx), Math.abs(dy)) != 1)
            }
            formatBits()
            versionBits()
            data(codewords)
            formatBits()
        }

        private fun finder(cx: Int, cy: Int) {
            for (dy in -4..4) for (dx in -4..4) {
                val x = cx + dx
                val y = cy + dy
                val dist = maxOf(Math.abs(dx), Math.abs(dy))
                if (x in 0 until size && y in 0 until size) set(x, y, dist != 2 && dist != 4)
            }
        }

        private fun alignmentPositions(): IntArray {
            if (version == 1) return IntArray(0)
            val count = version / 7 + 2
            val step = (version * 8 + count * 3 + 5) / (count * 4 - 4) * 2
            val result = IntArray(count)
            result[0] = 6
            for (i in count - 1 downTo 1) result[i] = size - 7 - (count - 1 - i) * step
            return result
        }

        /** Level M (bits 00) with mask 0. */
        private fun formatBits() {
            val data = 0
            var rem = data
            for (i in 0 until 10) rem = (rem shl 1) xor ((rem ushr 9) * 0x537)
            val bits = ((data shl 10) or rem) xor 0x5412
            for (i in 0..5) set(8, i, bit(bits, i))
            set(8, 7, bit(bits, 6)); set(8, 8, bit(bits, 7)); set(7, 8, bit(bits, 8))
            for (i in 9 until 15) set(14 - i, 8, bit(bits, i))
            for (i in 0 until 8) set(size - 1 - i, 8, bit(bits, i))
            for (i in 8 until 15) set(8, size - 15 + i, bit(bits, i))
            set(8, size - 8, true)
        }

        private fun versionBits() {
            if (version < 7) return
            var rem = version
            for (i in 0 until 12) rem = (rem shl 1) xor ((rem ushr 11) * 0x1F25)
            val bits = (version shl 12) or rem
            for (i in 0 until 18) {
                val a = size - 11 + i % 3
                val b = i / 3
                set(a, b, bit(bits, i))
                set(b, a, bit(bits, i))
            }
        }

        /** Zigzag placement of the codeword bits, mask 0 ((x + y) even) applied to data modules. */
        private fun data(codewords: ByteArray) {
            var i = 0
            var right = size - 1
            while (right >= 1) {
                if (right == 6) right = 5
                for (vert in 0 until size) for (j in 0..1) {
                    val x = right - j
                    val upward = ((right + 1) and 2) == 0
                    val y = if (upward) size - 1 - vert else vert
                    if (function[y][x]) continue
                    var dark = false
                    if (i < codewords.size * 8) dark = bit(codewords[i ushr 3].toInt(), 7 - (i and 7))
                    i++
                    modules[y][x] = dark xor ((x + y) % 2 == 0)
                }
                right -= 2
            }
        }

        private fun bit(value: Int, index: Int) = ((value ushr index) and 1) != 0
    }
}
