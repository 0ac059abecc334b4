/*
 * Builds the cache directory path beneath a given directory and writes byte arrays to files
 * through an error-monitoring output stream. The path logic first checks whether the fixed child
 * name is rooted, then decides whether to join it onto the receiver.
 */
package app.files

import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream

fun File.resolveCacheDir(): File {
    val localCacheDir = File("image_cache")

    val path = localCacheDir.path
    val separatorChar = File.separatorChar
    val normalPrefixLength = path.indexOf(separatorChar)

    // Length of the root prefix of the path; zero when the path is relative
    val prefixLength =
        when {
            // A leading separator marks a rooted path; a second one, as in //server/share/x,
            // extends the prefix past the share name and its separator.
            normalPrefixLength == 0 -> {
                when {
                    path.length > 1 && path[1] == separatorChar -> {
                        val slashIndex = path.indexOf(separatorChar, 2)
                        when {
                            slashIndex < 0 -> 1
                            else -> {
                                val nextSlashIndex = path.indexOf(separatorChar, slashIndex + 1)
                                when {
                                    nextSlashIndex >= 0 -> nextSlashIndex + 1
                                    else -> path.length
                                }
                            }
                        }
                    }
                    else -> 1
                }
            }
            normalPrefixLength > 0 -> {
                when {
                    // A separator right after a colon counts as a drive prefix: C:\x has its
                    // separator at 2 and a colon at 1, giving a prefix of 3.
                    path[normalPrefixLength - 1] == ':' -> normalPrefixLength + 1
                    else -> 0
                }
            }
            normalPrefixLength == -1 && path.endsWith(':') -> path.length
            else -> 0
        }

    // The child name has no separator or trailing colon, so the prefix is 0 and this branch runs:
    // receiver /data/cache gives /data/cache/image_cache, and an empty receiver gives image_cache
    // alone.
    return if (prefixLength <= 0) {
        val parentPath = toString()
        if (parentPath.isEmpty() || parentPath.endsWith(separatorChar)) {
            File("$parentPath$localCacheDir")
        } else {
            File("$parentPath$separatorChar$localCacheDir")
        }
    } else {
        localCacheDir
    }
}

/**
 * Opening the stream truncates any existing file, and use closes it even when the write throws.
 */
fun File.writeBytes(bytes: ByteArray) {
    SentryFileOutputStream.Factory.create(FileOutputStream(this), this).use { output ->
        output.write(bytes)
    }
}
