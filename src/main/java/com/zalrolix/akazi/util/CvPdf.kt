/*
 * Turns a CvDocument into a list of styled text lines, wraps long text at a fixed character count,
 * splits the lines into pages and serializes the PDF objects by hand with a cross-reference table.
 * lines() fixes the order and the headings, wrap() breaks paragraphs into rows, and pdf() numbers
 * the objects. Object 1 is the catalog, 2 the page tree, and 3 and 4 the regular and bold fonts.
 * Each page then adds a page object and a content stream, so page i is object 5+2i and its content
 * is 6+2i. Text is encoded as windows-1252 to match WinAnsiEncoding.
 */
package com.zalrolix.akazi.util

import android.content.Context
import com.zalrolix.akazi.R
import com.zalrolix.akazi.domain.CvDocument
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.Charset

/**
 * Writes a CV as a plain A4 PDF (Helvetica text, as many pages as it needs). The file format is
 * written directly, so it works wherever the app runs, without android.graphics.pdf.
 */
object CvPdf {
    /**
     * A4 in PDF points: 595 × 842.
     */
    private const val WIDTH = 595
    private const val HEIGHT = 842
    private const val MARGIN = 50
    /**
     * Points between baselines; one Line always takes one row, whatever its font size.
     */
    private const val LEADING = 15
    /**
     * Row length in characters, not measured width, so rows of wide letters can reach into the
     * right margin.
     */
    private const val WRAP = 90

    /**
     * Defaults to regular 11 pt; an empty text makes a blank row used as spacing.
     */
    private data class Line(val text: String, val bold: Boolean = false, val size: Int = 11)

    /** Writes the CV to cv.pdf in the app's files and returns that file. */
    fun generate(context: Context, cv: CvDocument): File {
        /**
         * getExternalFilesDir returns null when shared storage is unavailable, so the file falls
         * back to internal storage.
         */
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File(dir, "cv.pdf")
        /**
         * Each export overwrites the same cv.pdf.
         */
        file.writeBytes(pdf(lines(context, cv)))
        return file
    }

    private fun lines(context: Context, cv: CvDocument): List<Line> {
        val out = mutableListOf(Line(cv.fullName, bold = true, size = 18))
        // Blank strings add no rows at all, so empty CV fields leave no gaps.
        fun text(s: String) { if (s.isNotBlank()) wrap(s).forEach { out += Line(it) } }
        // Every heading is preceded by an empty row.
        fun heading(res: Int) { out += Line(""); out += Line(context.getString(res), bold = true, size = 13) }
        text(cv.headline)
        // With both fields blank the join gives an empty string, which text() skips.
        text(listOf(cv.email, cv.phone).filter { it.isNotBlank() }.joinToString("  |  "))
        if (cv.summary.isNotBlank()) { heading(R.string.summary); text(cv.summary) }
        if (cv.education.isNotEmpty()) {
            heading(R.string.cv_education)
            // Each entry becomes one comma-joined line without its blank parts, e.g. "BSc Computer
            // Science, University of Rwanda" when the year is empty.
            cv.education.forEach { e -> text(listOf(e.qualification, e.institution, e.year).filter { it.isNotBlank() }.joinToString(", ")) }
        }
        if (cv.experience.isNotEmpty()) {
            heading(R.string.cv_experience)
            cv.experience.forEach { x ->
                out += Line(listOf(x.role, x.company, x.period).filter { it.isNotBlank() }.joinToString(", "), bold = true)
                text(x.details)
            }
        }
        if (cv.skills.isNotEmpty()) { heading(R.string.cv_skills); text(cv.skills.joinToString(", ")) }
        return out
    }

    /**
     * Each source line wraps on its own, and words are split on single spaces only.
     */
    private fun wrap(text: String): List<String> = text.lines().flatMap { para ->
        val rows = mutableListOf<String>()
        var row = ""
        for (word in para.split(' ')) {
            // A row breaks when adding " word" would pass WRAP: a row of 88 characters plus a
            // 3-letter word gives 88+1+3 = 92 > 90. A single word longer than 90 still gets its
            // own unbroken row.
            if (row.isNotEmpty() && row.length + 1 + word.length > WRAP) { rows += row; row = word }
            else row = if (row.isEmpty()) word else "$row $word"
        }
        // The last row is always kept, so an empty paragraph yields one empty row.
        rows + row
    }

    private fun pdf(lines: List<Line>): ByteArray {
        // (842 − 100) / 15 = 49 rows per page, using integer division.
        val perPage = (HEIGHT - 2 * MARGIN) / LEADING
        // With no lines at all, one blank page is still written, so the page tree is never empty.
        val pages = lines.chunked(perPage).ifEmpty { listOf(emptyList()) }
        val objects = mutableListOf<ByteArray>()
        // Returns the 1-based object number, which matches the "n 0 obj" numbering written later.
        fun add(body: ByteArray): Int { objects += body; return objects.size }
        val latin = Charset.forName("windows-1252")
        add("<< /Type /Catalog /Pages 2 0 R >>".toByteArray())
        // Page objects are numbered 5, 7, 9…; kids[i] + 1 is the page's content stream.
        val kids = pages.indices.map { 5 + 2 * it }
        add("<< /Type /Pages /Kids [${kids.joinToString(" ") { "$it 0 R" }}] /Count ${pages.size} >>".toByteArray())
        add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".toByteArray())
        add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>".toByteArray())
        pages.forEachIndexed { i, page ->
            val content = ByteArrayOutputStream()
            page.forEachIndexed { row, line ->
                val y = HEIGHT - MARGIN - (row + 1) * LEADING
                content.write("BT /${if (line.bold) "F2" else "F1"} ${line.size} Tf $MARGIN $y Td (".toByteArray())
                line.text.toByteArray(latin).forEach { b ->
                    if (b == '('.code.toByte() || b == ')'.code.toByte() || b == '\\'.code.toByte()) content.write('\\'.code)
                    content.write(b.toInt())
                }
                content.write(") Tj ET\n".toByteArray())
            }
            add(("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $WIDTH $HEIGHT] " +
                "/Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents ${kids[i] + 1} 0 R >>").toByteArray())
            // Length counts only the content bytes, not the newlines around them.
            add("<< /Length ${content.size()} >>\nstream\n".toByteArray() + content.toByteArray() + "\nendstream".toByteArray())
        }
        val out = ByteArrayOutputStream()
        out.write("%PDF-1.4\n".toByteArray())
        // Records the byte offset where each "n 0 obj" starts, as the xref table needs.
        val offsets = objects.mapIndexed { n, body ->
            val at = out.size()
            out.write("${n + 1} 0 obj\n".toByteArray()); out.write(body); out.write("\nendobj\n".toByteArray())
            at
        }
        val xref = out.size()
        // Entry 0 is the required free-list head. Each entry below is exactly 20 bytes: a 10-digit
        // offset, generation 00000, "n", then space and newline.
        out.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
        // startxref gives the byte offset of the "xref" keyword recorded above.
        out.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        return out.toByteArray()
    }
}
