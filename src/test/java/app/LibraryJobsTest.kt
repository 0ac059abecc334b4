/*
 * Tests small library pieces on the plain JVM: splitting text into delimited ranges, the field
 * setter lambda, and the image cache folder and byte writer.
 */
package app

import app.cupidohelmond.android.network.models.countries.CountryDataItem
import app.files.resolveCacheDir
import app.files.writeBytes
import app.lambdas.FieldSetterLambda
import java.io.File
import java.nio.file.Files
import kotlin.jvm.internal.Ref
import kotlin.text.DelimitedRangeSequence
import org.junit.Assert.*
import org.junit.Test

class LibraryJobsTest {
    /**
     * The lambda gives the next delimiter's start and length, or null when none is left, which
     * ends the last range at the text's end. Each range is then cut out with substring.
     */
    private fun split(text: String, limit: Int = 0, delimiter: String = ",") =
        DelimitedRangeSequence(text, 0, limit) { t, from -> t.indexOf(delimiter, from).takeIf { it >= 0 }?.let { it to delimiter.length } }
            .map { text.substring(it) }.toList()

    @Test fun delimitedRanges() {
        assertEquals(listOf("a", "bb", "", "c"), split("a,bb,,c"))
        // With limit 2 only the first delimiter splits, so the second range keeps "bb,,c" whole.
        assertEquals(listOf("a", "bb,,c"), split("a,bb,,c", 2))
        assertEquals(listOf("", "a", "b", ""), split("ab", delimiter = ""))
    }

    @Test fun fieldSetterStoresOrMatchesCountryCode() {
        val holder = Ref.ObjectRef<String>()
        // With 1 the call stores its argument in holder. With 3 and 4 it takes a country and
        // returns a boolean: true for "NL" and false for "BE" while holder holds "NL".
        FieldSetterLambda(holder, 1)("NL")
        assertEquals("NL", holder.element)
        assertEquals(true, FieldSetterLambda(holder, 3)(CountryDataItem("NL")))
        assertEquals(false, FieldSetterLambda(holder, 4)(CountryDataItem("BE")))
    }

    @Test fun imageCacheFolderAndBytes() {
        val folder = Files.createTempDirectory("cache").toFile()
        assertEquals(File(folder, "image_cache"), folder.resolveCacheDir())
        assertEquals(File("/image_cache"), File("/").resolveCacheDir())
        val file = File(folder.resolveCacheDir().apply { mkdir() }, "logo.png")
        // The explicit import takes precedence, so this is the app.files writeBytes, not the
        // standard library's.
        file.writeBytes(byteArrayOf(1, 2, 3))
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
    }
}
